/*
 * Yields UseCaseDeleteRedyMail instances assembled by
 * UserManagementUseCases.provideUseCaseDeleteRedyMail$android_storeRelease. The factory stores the
 * module plus providers for a scheduler, an account manager and a UserManagementRepositoryImpl.
 * get() fetches one value from each and routes them through the static proxy method, which makes
 * the module call and rejects a null use case.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteRedyMail;

public final class UserManagementUseCases_ProvideUseCaseDeleteRedyMail$android_storeReleaseFactory implements Factory<UseCaseDeleteRedyMail> {
  /**
   * A single module instance is used by every get(); because the field is final, using a different
   * module requires a new factory.
   */
  private final UserManagementUseCases module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  /**
   * Resolved on each get(), so the repository object is whatever this provider returns at that
   * moment.
   */
  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseDeleteRedyMail$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseDeleteRedyMail get() {
    // Provider calls run left to right; the first one to throw ends the call with that exception.
    return proxyProvideUseCaseDeleteRedyMail$android_storeRelease(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseDeleteRedyMail$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Plain static factory over the constructor, with the arguments in the same order.
    return new UserManagementUseCases_ProvideUseCaseDeleteRedyMail$android_storeReleaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static UseCaseDeleteRedyMail proxyProvideUseCaseDeleteRedyMail$android_storeRelease(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl repository) {
    // Null from the module becomes a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideUseCaseDeleteRedyMail$android_storeRelease(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
