/*
 * Supplies UseCaseGetRedyVictory instances through Dagger's Factory interface, with a
 * UserManagementUseCases module doing the building. The constructor captures the module and
 * providers for a Scheduler, an AccountManagerProtocol and a UserManagementRepositoryImpl. get
 * later resolves those providers and forwards their values, with the module, to a static proxy.
 * The proxy calls the module's provide method and rejects null, so a successful get returns a
 * non-null object.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyVictory;

public final class UserManagementUseCases_ProvideUseCaseGetRedyVictory$android_storeReleaseFactory implements Factory<UseCaseGetRedyVictory> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * This provider is typed to the concrete UserManagementRepositoryImpl, so the graph must supply
   * that exact type; a binding for an interface alone does not satisfy it.
   */
  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetRedyVictory$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetRedyVictory get() {
    return proxyProvideUseCaseGetRedyVictory$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseGetRedyVictory$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetRedyVictory$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * get uses this static entry point. It takes values that are already resolved, so it does no
   * provider lookups of its own.
   */
  public static UseCaseGetRedyVictory proxyProvideUseCaseGetRedyVictory$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetRedyVictory$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
