/*
 * Produces UseCaseGetHouseUsers objects on demand for Dagger. A UserManagementUseCases module and
 * three providers are captured once, at construction. Each get call then fetches a scheduler, an
 * account manager and a repository from those providers and hands them to the static proxy. The
 * proxy asks the module to build the use case and refuses a null result. The module does the
 * construction, so this class adds only the wiring and the null check.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;

public final class UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory implements Factory<UseCaseGetHouseUsers> {
  /**
   * The same module reference is reused by every get call, so any state it holds is shared across
   * all use cases this factory produces.
   */
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHouseUsers get() {
    return proxyProvideUseCaseGetHouseUsers$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor with the same four arguments.
   */
  public static UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetHouseUsers proxyProvideUseCaseGetHouseUsers$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetHouseUsers$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
