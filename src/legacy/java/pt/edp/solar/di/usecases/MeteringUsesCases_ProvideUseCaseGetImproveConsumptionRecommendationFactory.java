/*
 * Produces UseCaseGetImproveConsumptionRecommendation for a Dagger graph from the
 * MeteringUsesCases module, which receives a scheduler, an account manager and a metering
 * repository. The instance fields hold the module and one provider for each dependency, fixed at
 * construction. get resolves the providers and sends the values through the static proxy, where
 * the module builds the use case and a null result is rejected. create is a static shortcut to the
 * constructor with identical arguments.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation;

public final class MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory implements Factory<UseCaseGetImproveConsumptionRecommendation> {
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory(
      MeteringUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetImproveConsumptionRecommendation get() {
    // The provider lookups happen at call time, not at construction, so the dependencies each call
    // receives are whatever the providers yield at that moment.
    return proxyProvideUseCaseGetImproveConsumptionRecommendation(
        module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory create(
      MeteringUsesCases module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory(
        module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Exposed statically so the module call and its null check can be used with already-resolved
   * arguments, apart from any factory instance.
   */
  public static UseCaseGetImproveConsumptionRecommendation proxyProvideUseCaseGetImproveConsumptionRecommendation(
      MeteringUsesCases instance,
      Scheduler scheduler,
      AccountManagerProtocol accountManager,
      MeteringRepositoryImpl repository) {
    // A null from provideUseCaseGetImproveConsumptionRecommendation becomes a NullPointerException
    // with this message instead of a null in the graph.
    return Preconditions.checkNotNull(
        instance.provideUseCaseGetImproveConsumptionRecommendation(scheduler, accountManager, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
