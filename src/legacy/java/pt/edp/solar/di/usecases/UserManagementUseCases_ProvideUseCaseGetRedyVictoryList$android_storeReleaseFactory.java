/*
 * Builds UseCaseGetRedyVictoryList objects for dependency injection. It stores a
 * UserManagementUseCases module with providers for the Scheduler, AccountManagerProtocol and
 * UserManagementRepositoryImpl the use case needs. get draws one value from each provider and
 * passes them through the static proxy, where the module's provide method constructs the use case.
 * A null from that method becomes a NullPointerException, so callers of get need no null check of
 * their own.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyVictoryList;

public final class UserManagementUseCases_ProvideUseCaseGetRedyVictoryList$android_storeReleaseFactory implements Factory<UseCaseGetRedyVictoryList> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  /**
   * Takes all four collaborators up front. Nothing is validated here, so a null module or provider
   * shows up only on the first get.
   */
  public UserManagementUseCases_ProvideUseCaseGetRedyVictoryList$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calling get twice queries the providers twice and asks the module for two results.
   */
  @Override
  public UseCaseGetRedyVictoryList get() {
    return proxyProvideUseCaseGetRedyVictoryList$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static UserManagementUseCases_ProvideUseCaseGetRedyVictoryList$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetRedyVictoryList$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetRedyVictoryList proxyProvideUseCaseGetRedyVictoryList$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetRedyVictoryList$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
