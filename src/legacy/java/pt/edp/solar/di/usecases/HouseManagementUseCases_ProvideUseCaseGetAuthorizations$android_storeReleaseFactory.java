/*
 * Builds the UseCaseGetAuthorizations house-management use case for the dependency graph. It pairs
 * the HouseManagementUseCases module with providers for a scheduler, an account manager and a
 * HouseManagementRepositoryImpl. get() resolves those providers in order and hands the results to
 * the static proxy. The proxy calls the module's provides method and guarantees a non-null return.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;

public final class HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory implements Factory<UseCaseGetAuthorizations> {
  private final HouseManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * The repository type here is HouseManagementRepositoryImpl, not the heatpump repository, which
   * ties this Factory to the house-management module.
   */
  private final Provider<HouseManagementRepositoryImpl> repositoryProvider;

  public HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetAuthorizations get() {
    // Each invocation resolves the providers afresh and reruns the module method. Nothing is
    // cached inside this Factory.
    return proxyProvideUseCaseGetAuthorizations$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory create(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    return new HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetAuthorizations proxyProvideUseCaseGetAuthorizations$android_storeRelease(
      HouseManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HouseManagementRepositoryImpl repository) {
    // checkNotNull returns the module's result unchanged when it is non-null. It throws a
    // NullPointerException with this message when the result is null.
    return Preconditions.checkNotNull(instance.provideUseCaseGetAuthorizations$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
