/*
 * Hands out UseCaseUnsubscribeFromNotifications instances built by
 * UserManagementUseCases.provideUnsubscribeFromNotifications from a scheduler, an account manager
 * and a UserManagementRepositoryImpl. The constructor and create just record the module and
 * providers. Each get() then resolves the providers and goes through the static proxy method,
 * which calls the module and refuses a null return.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;

public final class UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory implements Factory<UseCaseUnsubscribeFromNotifications> {
  /**
   * Shared by every get() on this factory, so all use cases it builds come from the same module
   * object.
   */
  private final UserManagementUseCases module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  /**
   * Resolved per get() call and passed to the module as its third argument.
   */
  private final Provider<UserManagementRepositoryImpl> messagingRepositoryProvider;

  public UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> messagingRepositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
  }

  @Override
  public UseCaseUnsubscribeFromNotifications get() {
    // If a provider throws, the exception propagates and the module method is not called.
    return proxyProvideUnsubscribeFromNotifications(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), messagingRepositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> messagingRepositoryProvider) {
    // Static counterpart of the constructor, with the same argument order.
    return new UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, messagingRepositoryProvider);
  }

  public static UseCaseUnsubscribeFromNotifications proxyProvideUnsubscribeFromNotifications(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl messagingRepository) {
    // Rejects null from the module with NullPointerException, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(instance.provideUnsubscribeFromNotifications(processorScheduler, accountManager, messagingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
