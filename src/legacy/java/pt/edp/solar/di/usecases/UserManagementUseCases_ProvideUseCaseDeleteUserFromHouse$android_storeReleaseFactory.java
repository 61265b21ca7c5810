/*
 * Builds UseCaseDeleteUserFromHouse instances for Dagger by pairing a UserManagementUseCases
 * module with providers for a Scheduler, an AccountManagerProtocol and a
 * UserManagementRepositoryImpl. The container gets the factory through create or the constructor,
 * then calls get. get pulls one value from each provider and passes them, with the module, to the
 * static proxy method. That method calls the module's provide method and turns a null result into
 * an exception, so get either returns a non-null use case or throws.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse;

public final class UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory implements Factory<UseCaseDeleteUserFromHouse> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  /**
   * Stores the module and providers as given, with no null checks. A null argument only fails
   * later, when get dereferences it.
   */
  public UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseDeleteUserFromHouse get() {
    // The providers are resolved left to right on every call, and the module's provide method runs
    // again each time.
    return proxyProvideUseCaseDeleteUserFromHouse$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseDeleteUserFromHouse proxyProvideUseCaseDeleteUserFromHouse$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseDeleteUserFromHouse$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
