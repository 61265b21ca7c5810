/*
 * Provides UseCaseGetRedyMailList objects to Dagger. The class holds a UserManagementUseCases
 * module and providers for the scheduler, account manager and repository. get fetches one value
 * from each provider, in that order, and calls the static proxy, which lets the module construct
 * the use case and throws on null. The static create and proxy methods expose the same
 * construction path to callers that already hold the module or the dependencies.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;

public final class UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory implements Factory<UseCaseGetRedyMailList> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetRedyMailList get() {
    // Java evaluates these arguments left to right. If any provider throws, the providers after it
    // are not queried and no use case is created.
    return proxyProvideUseCaseGetRedyMailList$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Returns a new factory on each call; nothing is cached between factories.
    return new UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetRedyMailList proxyProvideUseCaseGetRedyMailList$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetRedyMailList$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
