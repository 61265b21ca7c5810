/*
 * Builds ConfigurationsViewModel instances for Dagger. get pulls one value from each of five
 * providers, in the order the view model's constructor takes them, and passes them to newInstance,
 * which calls that constructor. Nothing is cached, so every get yields a new view model. The
 * constructor and create only store providers and request nothing until get runs.
 */
package pt.edp.solar.presentation.configurations;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;

public final class ConfigurationsViewModel_Factory implements Factory<ConfigurationsViewModel> {
  private final Provider<UseCaseUnsubscribeFromNotifications> mUnsubscribeFromNotificationsUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClientManager> clientManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ConfigurationsViewModel_Factory(
      Provider<UseCaseUnsubscribeFromNotifications> mUnsubscribeFromNotificationsUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.mUnsubscribeFromNotificationsUseCaseProvider = mUnsubscribeFromNotificationsUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ConfigurationsViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // any later provider is asked.
    return newInstance(mUnsubscribeFromNotificationsUseCaseProvider.get(), userManagerProvider.get(), clientManagerProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same argument order; returns a new factory on
   * each call.
   */
  public static ConfigurationsViewModel_Factory create(
      Provider<UseCaseUnsubscribeFromNotifications> mUnsubscribeFromNotificationsUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ConfigurationsViewModel_Factory(mUnsubscribeFromNotificationsUseCaseProvider, userManagerProvider, clientManagerProvider, accountManagerProvider, houseManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly; the arguments
   * go to the constructor unchanged, with no checks here.
   */
  public static ConfigurationsViewModel newInstance(
      UseCaseUnsubscribeFromNotifications mUnsubscribeFromNotificationsUseCase,
      UserManager userManager, ClientManager clientManager, AccountManagerProtocol accountManager,
      HouseManager houseManager) {
    return new ConfigurationsViewModel(mUnsubscribeFromNotificationsUseCase, userManager, clientManager, accountManager, houseManager);
  }
}
