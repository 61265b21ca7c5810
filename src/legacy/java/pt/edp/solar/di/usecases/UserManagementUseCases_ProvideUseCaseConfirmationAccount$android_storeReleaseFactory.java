/*
 * Delivers UseCaseConfirmationAccount objects on request. It keeps the UserManagementUseCases
 * module and three providers. Each get() draws a scheduler, an account manager and a repository
 * from them and calls the static proxy method. That method invokes
 * provideUseCaseConfirmationAccount$android_storeRelease on the module and throws if the result is
 * null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseConfirmationAccount;

public final class UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory implements Factory<UseCaseConfirmationAccount> {
  /**
   * Kept for the factory's lifetime and used as the receiver of the provides call.
   */
  private final UserManagementUseCases module;

  /**
   * Its value becomes the module method's first parameter.
   */
  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseConfirmationAccount get() {
    // The work happens here, not in the constructor: providers are resolved only when a use case
    // is actually requested.
    return proxyProvideUseCaseConfirmationAccount$android_storeRelease(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Performs no validation; a null provider fails later, when get() dereferences it.
    return new UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static UseCaseConfirmationAccount proxyProvideUseCaseConfirmationAccount$android_storeRelease(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl repository) {
    // Non-null results pass through unchanged; null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUseCaseConfirmationAccount$android_storeRelease(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
