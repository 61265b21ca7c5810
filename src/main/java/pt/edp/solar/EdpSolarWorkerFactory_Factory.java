/*
 * Dagger calls get() whenever an EdpSolarWorkerFactory is needed. get() pulls one value from each
 * of the three providers and hands them to newInstance in constructor order. create() and
 * newInstance() are static, so a component can build either the factory or the object directly.
 */
package pt.edp.solar;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;

/**
 * Dagger factory for EdpSolarWorkerFactory. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class EdpSolarWorkerFactory_Factory implements Factory<EdpSolarWorkerFactory> {
  private final Provider<UseCaseSubscribeToNotifications> useCaseSubscribeToNotificationsProvider;

  private final Provider<ClientManager> clientManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() is called.
   */
  public EdpSolarWorkerFactory_Factory(Provider<UseCaseSubscribeToNotifications> useCaseSubscribeToNotificationsProvider, Provider<ClientManager> clientManagerProvider, Provider<AccountManagerProtocol> accountManagerProvider) {
    this.useCaseSubscribeToNotificationsProvider = useCaseSubscribeToNotificationsProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EdpSolarWorkerFactory get() {
    // Each get() asks every provider again, so two instances may hold different objects for
    // unscoped dependencies.
    return newInstance(useCaseSubscribeToNotificationsProvider.get(), clientManagerProvider.get(), accountManagerProvider.get());
  }

  public static EdpSolarWorkerFactory_Factory create(Provider<UseCaseSubscribeToNotifications> useCaseSubscribeToNotificationsProvider, Provider<ClientManager> clientManagerProvider, Provider<AccountManagerProtocol> accountManagerProvider) {
    return new EdpSolarWorkerFactory_Factory(useCaseSubscribeToNotificationsProvider, clientManagerProvider, accountManagerProvider);
  }

  /**
   * The argument order must match EdpSolarWorkerFactory's primary constructor: use case, client
   * manager, account manager.
   */
  public static EdpSolarWorkerFactory newInstance(UseCaseSubscribeToNotifications useCaseSubscribeToNotifications, ClientManager clientManager, AccountManagerProtocol accountManager) {
    return new EdpSolarWorkerFactory(useCaseSubscribeToNotifications, clientManager, accountManager);
  }
}
