/*
 * Makes UseCaseAddUserHouse instances through
 * UserManagementUseCases.provideUseCaseAddUserHouse$android_storeRelease. A scheduler, an account
 * manager and a UserManagementRepositoryImpl come from providers stored at construction. They are
 * fetched inside get() and flow into the static proxy method, which performs the module call and
 * the null check.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse;

public final class UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory implements Factory<UseCaseAddUserHouse> {
  /**
   * The object whose provides method is invoked; it is not checked for null when stored.
   */
  private final UserManagementUseCases module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  /**
   * Lazy handle on the repository, fetched again on each get().
   */
  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseAddUserHouse get() {
    // Arguments follow the module method's parameter order: scheduler, account manager,
    // repository.
    return proxyProvideUseCaseAddUserHouse$android_storeRelease(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Static alternative to the constructor; both produce a factory that resolves nothing until
    // get().
    return new UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static UseCaseAddUserHouse proxyProvideUseCaseAddUserHouse$android_storeRelease(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl repository) {
    // Callable directly with ready-made dependencies; a null return from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUseCaseAddUserHouse$android_storeRelease(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
