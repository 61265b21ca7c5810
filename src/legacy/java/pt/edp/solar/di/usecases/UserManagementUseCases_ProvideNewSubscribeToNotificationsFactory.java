/*
 * Produces UseCaseSubscribeToNotifications objects for dependency injection by combining a
 * scheduler, an account manager and a UserManagementRepositoryImpl through
 * UserManagementUseCases.provideNewSubscribeToNotifications. The constructor and create only store
 * the module and three providers. The work happens in get(), which delegates to the static proxy
 * method that calls the module and rejects null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;

public final class UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory implements Factory<UseCaseSubscribeToNotifications> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  /**
   * Typed to the concrete UserManagementRepositoryImpl, so whatever supplies this provider has to
   * yield that class, not an interface.
   */
  private final Provider<UserManagementRepositoryImpl> messagingRepositoryProvider;

  public UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> messagingRepositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
  }

  @Override
  public UseCaseSubscribeToNotifications get() {
    // Nothing is cached here: each invocation requests a value from every provider, and whether
    // those values repeat depends on how the providers were set up.
    return proxyProvideNewSubscribeToNotifications(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), messagingRepositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> messagingRepositoryProvider) {
    // Equivalent to calling the constructor; no argument is checked for null at this point.
    return new UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, messagingRepositoryProvider);
  }

  public static UseCaseSubscribeToNotifications proxyProvideNewSubscribeToNotifications(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl messagingRepository) {
    // Throws NullPointerException with the shown message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideNewSubscribeToNotifications(processorScheduler, accountManager, messagingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
