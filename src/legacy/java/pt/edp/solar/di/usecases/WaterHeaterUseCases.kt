/*
 * Supplies water-heater use cases to the Dagger graph from a Scheduler, an AccountManagerProtocol
 * and the concrete WaterHeaterRepositoryImpl. The two read use cases, realtime and settings, also
 * receive a WaterHeaterMapper, while the three setters get only the first three dependencies.
 * Every provider is unscoped, so each injection gets a new use case object.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.mapper.WaterHeaterMapper
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterSetpoint
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp

@Module
class WaterHeaterUseCases {

    /**
     * Needs WaterHeaterMapper as well, so the graph must be able to provide that type or neither
     * getter will resolve.
     */
    @Provides
    internal fun provideUseCaseGetWaterHeaterRealtime(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: WaterHeaterRepositoryImpl,
        mapper: WaterHeaterMapper
    ): GetWaterHeaterRealtime = GetWaterHeaterRealtime(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
        mapper = mapper,
    )

    @Provides
    internal fun provideUseCaseGetWaterHeaterSettings(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: WaterHeaterRepositoryImpl,
        mapper: WaterHeaterMapper
    ): GetWaterHeaterSettings = GetWaterHeaterSettings(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
        mapper = mapper,
    )

    /**
     * The setters are built without a mapper, and named arguments route accountManager into
     * accountPreferences.
     */
    @Provides
    internal fun provideUseCaseSetWaterHeaterSetpoint(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: WaterHeaterRepositoryImpl
    ): SetWaterHeaterSetpoint = SetWaterHeaterSetpoint(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Dagger keys this binding on the return type SetWaterHeaterWaterMaxTemp, so the method name
     * has no effect on which type it provides.
     */
    @Provides
    internal fun provideUseCaseSetWaterHeaterMaxTemp(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: WaterHeaterRepositoryImpl
    ): SetWaterHeaterWaterMaxTemp = SetWaterHeaterWaterMaxTemp(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Constructed the same way as the other two setters.
     */
    @Provides
    internal fun provideUseCaseSetWaterHeaterHolidaysMode(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: WaterHeaterRepositoryImpl
    ): SetWaterHeaterHolidaysMode = SetWaterHeaterHolidaysMode(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )
}
