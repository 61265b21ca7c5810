/*
 * Creates UseCaseGetPrivacyPolicy instances for injection. Calling create or the constructor
 * records a UserManagementUseCases module and providers for the Scheduler, AccountManagerProtocol
 * and UserManagementRepositoryImpl dependencies. get must be called after that to obtain a use
 * case. get pulls the three dependencies and routes them through the static proxy, which invokes
 * the module's provide method and throws if it returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;

public final class UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory implements Factory<UseCaseGetPrivacyPolicy> {
  private final UserManagementUseCases module;

  /**
   * The providers are kept rather than their values, so each dependency is looked up on every get
   * call, not when the factory is built.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetPrivacyPolicy get() {
    // Arguments are passed in the proxy's parameter order: module, scheduler, account manager,
    // repository.
    return proxyProvideUseCaseGetPrivacyPolicy$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Can be called directly with an explicit module and dependencies, bypassing the providers; the
   * null check still applies.
   */
  public static UseCaseGetPrivacyPolicy proxyProvideUseCaseGetPrivacyPolicy$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetPrivacyPolicy$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
