/*
 * Supplies Dagger with nine metering use cases covering energy totals, four charts, power peak,
 * billing periods, a consumption recommendation and consumption disaggregation. Every provider
 * takes the same three dependencies and forwards them positionally to the constructor.
 * MeteringRepositoryImpl is requested as the concrete class. No method carries a scope, so each
 * injection creates a new use case.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.repository.MeteringRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart

@Module
internal class MeteringUsesCases {

    /**
     * Return types are inferred from the constructor calls. Renaming or retyping a use case class
     * therefore changes the binding key with no edit to this line.
     */
    @Provides
    fun provideUseCaseGetEnergyTotals(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetEnergyTotals(scheduler, accountManager, repository)

    @Provides
    fun provideUseCaseGetPredictionChart(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetPredictionChart(scheduler, accountManager, repository)

    /**
     * Dagger keys this binding on UseCaseGetPowerPeek alone, and the ByDay in the method name is
     * not part of the key.
     */
    @Provides
    fun provideUseCaseGetPowerPeekByDay(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetPowerPeek(scheduler, accountManager, repository)

    @Provides
    fun provideUseCaseGetEnergyPowerChart(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetEnergyPowerChart(scheduler, accountManager, repository)

    @Provides
    fun provideUseCaseGetEnergySocChart(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetEnergySocChart(scheduler, accountManager, repository)

    @Provides
    fun provideUseCaseGetCostPerKwhChart(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetCostPerKwhChart(scheduler, accountManager, repository)

    /**
     * The recommendation and disaggregation use cases come from consumption packages, yet both are
     * built from the metering repository, so they need MeteringRepositoryImpl bound.
     */
    @Provides
    fun provideUseCaseGetImproveConsumptionRecommendation(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetImproveConsumptionRecommendation(scheduler, accountManager, repository)

    @Provides
    fun provideUseCaseGetConsumptionDisaggregation(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetConsumptionDisaggregation(scheduler, accountManager, repository)

    /**
     * Like every provider here, this one needs the graph to supply Scheduler,
     * AccountManagerProtocol and MeteringRepositoryImpl, or the build fails with a missing
     * binding.
     */
    @Provides
    fun provideUseCaseGetBillingPeriods(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeteringRepositoryImpl
    ) = UseCaseGetBillingPeriods(scheduler, accountManager, repository)
}
