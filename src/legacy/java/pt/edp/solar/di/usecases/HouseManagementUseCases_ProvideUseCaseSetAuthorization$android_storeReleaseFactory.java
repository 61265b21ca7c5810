/*
 * Builds a UseCaseSetAuthorization on demand by passing a scheduler, an account manager and a
 * HouseManagementRepositoryImpl to provideUseCaseSetAuthorization$android_storeRelease on a
 * HouseManagementUseCases module. The constructor or create captures the module and three
 * providers. Each get() then pulls one value from every provider and routes them through the
 * static proxy, which calls the module and rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization;

public final class HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory implements Factory<UseCaseSetAuthorization> {
  /**
   * The same module instance serves every get(), so any state it holds is shared by all use cases
   * built through this factory.
   */
  private final HouseManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManagementRepositoryImpl> repositoryProvider;

  public HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory(HouseManagementUseCases module,
      Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseSetAuthorization get() {
    // Java evaluates arguments left to right, so the scheduler is requested first, then the
    // account manager, then the repository. Nothing here caches the result, so each call reaches
    // the module again.
    return proxyProvideUseCaseSetAuthorization$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory create(
      HouseManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManagementRepositoryImpl> repositoryProvider) {
    return new HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseSetAuthorization proxyProvideUseCaseSetAuthorization$android_storeRelease(
      HouseManagementUseCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol,
      HouseManagementRepositoryImpl repositoryImpl) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null use case.
    return Preconditions.checkNotNull(instance.provideUseCaseSetAuthorization$android_storeRelease(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
