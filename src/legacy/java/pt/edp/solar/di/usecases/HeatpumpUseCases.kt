/*
 * Registers Dagger factory methods for the heat pump use cases: two readers that also take a
 * HeatpumpMapper, and three writers that do not. Each method passes its arguments straight into
 * the use case constructor in positional order. Dagger selects each method by its inferred return
 * type. None carries a scope annotation, so every injection point gets a fresh use case.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.mapper.HeatpumpMapper
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpHolidaysMode
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpSetpoint
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpWaterMaxTemp

@Module
internal class HeatpumpUseCases {

    /**
     * The component installing this module must supply Scheduler, AccountManagerProtocol, the
     * concrete HeatpumpRepositoryImpl and HeatpumpMapper, or Dagger fails at build time with a
     * missing binding.
     */
    @Provides
    internal fun provideUseCaseGetHeatpumpRealtime(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HeatpumpRepositoryImpl,
        mapper: HeatpumpMapper
    ) = GetHeatpumpRealtime(scheduler, accountManager, repository, mapper)

    @Provides
    internal fun provideUseCaseGetHeatpumpSettings(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HeatpumpRepositoryImpl,
        mapper: HeatpumpMapper
    ) = GetHeatpumpSettings(scheduler, accountManager, repository, mapper)

    @Provides
    internal fun provideUseCaseSetHeatpumpSetpoint(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HeatpumpRepositoryImpl
    ) = SetHeatpumpSetpoint(scheduler, accountManager, repository)

    /**
     * The binding key is the inferred type SetHeatpumpWaterMaxTemp, so the method name plays no
     * part in injection.
     */
    @Provides
    internal fun provideUseCaseSetHeatpumpMaxTemp(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HeatpumpRepositoryImpl
    ) = SetHeatpumpWaterMaxTemp(scheduler, accountManager, repository)

    @Provides
    internal fun provideUseCaseSetHeatpumpHolidaysMode(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HeatpumpRepositoryImpl
    ) = SetHeatpumpHolidaysMode(scheduler, accountManager, repository)
}
