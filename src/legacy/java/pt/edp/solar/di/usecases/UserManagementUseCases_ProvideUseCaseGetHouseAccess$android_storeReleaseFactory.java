/*
 * Supplies UseCaseGetHouseAccess objects through Dagger's Factory interface. The factory keeps a
 * UserManagementUseCases module plus providers for the scheduler, account manager and repository.
 * get resolves those providers and forwards everything to a static proxy, which delegates to the
 * module's provide method and checks the result for null. The static create method and the proxy
 * let other code build the factory, or the use case, without going through get.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;

public final class UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory implements Factory<UseCaseGetHouseAccess> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call queries all three providers again, so whether the dependencies are shared or fresh
   * depends on how those providers behave.
   */
  @Override
  public UseCaseGetHouseAccess get() {
    return proxyProvideUseCaseGetHouseAccess$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetHouseAccess proxyProvideUseCaseGetHouseAccess$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, because the provide method is not marked as nullable.
    return Preconditions.checkNotNull(instance.provideUseCaseGetHouseAccess$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
