/*
 * Provides UseCaseGetUserInfo instances to Dagger. A UserManagementUseCases module does the actual
 * construction. This class supplies it with a Scheduler, an AccountManagerProtocol and a
 * UserManagementRepositoryImpl, taken from providers captured when the factory is built. Control
 * passes from create or the constructor, to get, to the static proxy, to the module's provide
 * method, whose result is checked for null before it is returned.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;

public final class UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory implements Factory<UseCaseGetUserInfo> {
  private final UserManagementUseCases module;

  /**
   * The scheduler is the first dependency resolved in get. It is stored as a provider, so the
   * lookup waits until a use case is requested.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetUserInfo get() {
    return proxyProvideUseCaseGetUserInfo$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * The module is passed in explicitly rather than read from a field, so this method can be called
   * without a factory instance.
   */
  public static UseCaseGetUserInfo proxyProvideUseCaseGetUserInfo$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetUserInfo$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
