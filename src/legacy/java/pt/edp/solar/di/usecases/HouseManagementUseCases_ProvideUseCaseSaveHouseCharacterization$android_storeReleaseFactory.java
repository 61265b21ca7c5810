/*
 * Creates UseCaseSaveHouseCharacterization, the house-characterization write use case, when the
 * container requests it. The constructor and create() keep the HouseManagementUseCases module and
 * three providers without resolving them. Calling get() pulls a scheduler, an account manager and
 * a house-management repository, then passes them to the static proxy. The proxy delegates to the
 * module and rejects a null result with a NullPointerException.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;

public final class HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory implements Factory<UseCaseSaveHouseCharacterization> {
  private final HouseManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManagementRepositoryImpl> repositoryProvider;

  public HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSaveHouseCharacterization get() {
    return proxyProvideUseCaseSaveHouseCharacterization$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory create(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    // No provider is invoked at creation time. A dependency that cannot be produced therefore
    // fails only at the first get(), not here.
    return new HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseSaveHouseCharacterization proxyProvideUseCaseSaveHouseCharacterization$android_storeRelease(
      HouseManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HouseManagementRepositoryImpl repository) {
    // The module's return value is passed through as is when non-null. A null return raises a
    // NullPointerException with the given message instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideUseCaseSaveHouseCharacterization$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
