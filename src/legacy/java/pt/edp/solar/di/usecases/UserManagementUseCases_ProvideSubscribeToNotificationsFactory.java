/*
 * Dagger factory that supplies UseCaseSubscribeToNotifications. It holds the module and five
 * providers. Each get() resolves every provider once, in field order, and passes the values to the
 * static proxy, which calls the module's provideSubscribeToNotifications and rejects a null
 * result. create() and the constructor build the same factory from the same arguments.
 */
package pt.edp.solar.di.usecases;

import com.google.android.gms.iid.InstanceID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;

public final class UserManagementUseCases_ProvideSubscribeToNotificationsFactory
    implements Factory<UseCaseSubscribeToNotifications> {
  private final UserManagementUseCases module;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<AccountManagerProtocol> accountManagerProvider;
  /**
   * Supplies the sender id string, which reaches the module method unchanged alongside the
   * InstanceID from gcmIdInstanceProvider.
   */
  private final Provider<String> gcmSenderIdProvider;
  private final Provider<InstanceID> gcmIdInstanceProvider;
  private final Provider<UserManagementRepositoryImpl> messagingRepositoryProvider;

  public UserManagementUseCases_ProvideSubscribeToNotificationsFactory(
      UserManagementUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<String> gcmSenderIdProvider,
      Provider<InstanceID> gcmIdInstanceProvider,
      Provider<UserManagementRepositoryImpl> messagingRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.gcmSenderIdProvider = gcmSenderIdProvider;
    this.gcmIdInstanceProvider = gcmIdInstanceProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
  }

  @Override
  public UseCaseSubscribeToNotifications get() {
    // Nothing is cached, so each call resolves all five providers and runs the module method
    // again.
    return proxyProvideSubscribeToNotifications(module, schedulerProvider.get(), accountManagerProvider.get(), gcmSenderIdProvider.get(), gcmIdInstanceProvider.get(), messagingRepositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideSubscribeToNotificationsFactory create(
      UserManagementUseCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<String> gcmSenderIdProvider,
      Provider<InstanceID> gcmIdInstanceProvider,
      Provider<UserManagementRepositoryImpl> messagingRepositoryProvider) {
    return new UserManagementUseCases_ProvideSubscribeToNotificationsFactory(module, schedulerProvider, accountManagerProvider, gcmSenderIdProvider, gcmIdInstanceProvider, messagingRepositoryProvider);
  }

  /**
   * Being static, it can be called with values already in hand and no providers; the arguments
   * reach the module method in the same order.
   */
  public static UseCaseSubscribeToNotifications proxyProvideSubscribeToNotifications(
      UserManagementUseCases instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol,
      String gcmSenderId,
      InstanceID gcmIdInstance,
      UserManagementRepositoryImpl messagingRepository) {
    // Throws a NullPointerException carrying this message when the module returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSubscribeToNotifications(scheduler, accountManagerProtocol, gcmSenderId, gcmIdInstance, messagingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
