/*
 * Provides UseCaseGetHouseCharacterization objects to the dependency graph as a Dagger Factory. It
 * stores the HouseManagementUseCases module together with scheduler, account manager and
 * house-management repository providers. Resolution is deferred to get(), which forwards the
 * resolved objects to a static proxy. That proxy invokes the module's provides method and refuses
 * a null result, so consumers always receive an instance.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;

public final class HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory implements Factory<UseCaseGetHouseCharacterization> {
  private final HouseManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManagementRepositoryImpl> repositoryProvider;

  public HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetHouseCharacterization get() {
    // The argument order must match the proxy's parameters: scheduler, account manager,
    // repository. The providers are asked in that same order.
    return proxyProvideUseCaseGetHouseCharacterization$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory create(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    return new HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * The static form lets the same construction path run with dependencies supplied directly. The
   * module is passed in explicitly as the receiver of the provides call.
   */
  public static UseCaseGetHouseCharacterization proxyProvideUseCaseGetHouseCharacterization$android_storeRelease(
      HouseManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HouseManagementRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideUseCaseGetHouseCharacterization$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
