/*
 * Supplies use-case objects to a Dagger graph. Each provider takes a Scheduler, an
 * AccountManagerProtocol and one repository from the graph; the water-heater and heat-pump
 * providers also take a mapper. It passes them in order to the use case's constructor. No provider
 * carries a scope annotation, so Dagger calls the method again for every injection of its return
 * type and each consumer gets a fresh use case. The module holds no state; any sharing comes only
 * from how the injected arguments are bound elsewhere in the component.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.mapper.HeatpumpMapper
import pt.edp.solar.data.mapper.WaterHeaterMapper
import pt.edp.solar.data.repository.BatteryRepositoryImpl
import pt.edp.solar.data.repository.EquipmentRepositoryImpl
import pt.edp.solar.data.repository.InterfaceRepositoryImpl
import pt.edp.solar.data.repository.ReportsRepositoryImpl
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.HeatpumpRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms
import pt.edp.solar.domain.usecase.equipment.UseCaseClientHasSmartMeter
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseIsRedyBoxOnline
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime

/**
 * Dagger binds each provider by its return type, not its method name, so a second binding for any
 * of these types in the same component is a compile-time duplicate-binding error.
 */
@Module
class MiscellaneousUseCaseModule {

    /**
     * This asks for the concrete EquipmentRepositoryImpl rather than an interface, so that class
     * itself must be injectable in the component. The smart-meter, box-status and change-house
     * providers below use the same type, and whether they share one instance depends on how it is
     * bound.
     */
    @Provides
    fun provideUseCaseGetHouses(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetHouses {
        return UseCaseGetHouses(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseGetModulesStateVariables(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: InterfaceRepositoryImpl
    ): UseCaseGetModulesStateVariables {
        return UseCaseGetModulesStateVariables(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseClientHasSmartMeter(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseClientHasSmartMeter {
        return UseCaseClientHasSmartMeter(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseGetReportAuthCredentials(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: ReportsRepositoryImpl
    ): UseCaseGetReportAuthCredentials {
        return UseCaseGetReportAuthCredentials(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseGetReports(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: ReportsRepositoryImpl
    ): UseCaseGetReports {
        return UseCaseGetReports(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseIsRedyBoxOnline(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseIsRedyBoxOnline {
        return UseCaseIsRedyBoxOnline(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseChangeHouse(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseChangeHouse {
        return UseCaseChangeHouse(scheduler, accountManager, repository)
    }

    /**
     * The three battery providers all draw on BatteryRepositoryImpl; the get and set dynamic-EMS
     * use cases are separate unscoped bindings, so each injection creates its own instance.
     */
    @Provides
    fun provideUseCaseGetBatterySOC(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: BatteryRepositoryImpl
    ): UseCaseGetBatterySOC {
        return UseCaseGetBatterySOC(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseGetDynamicEms(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: BatteryRepositoryImpl
    ): UseCaseGetDynamicEms {
        return UseCaseGetDynamicEms(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseSetDynamicEms(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: BatteryRepositoryImpl
    ): UseCaseSetDynamicEms {
        return UseCaseSetDynamicEms(scheduler, accountManager, repository)
    }

    /**
     * The method name and the return type differ here, and consumers request
     * GetWaterHeaterRealtime. The WaterHeaterMapper is passed fourth, after the repository,
     * matching the constructor's parameter order.
     */
    @Provides
    fun provideUseCaseGetWaterHeaterRealtime(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: WaterHeaterRepositoryImpl,
        mapper: WaterHeaterMapper
    ): GetWaterHeaterRealtime {
        return GetWaterHeaterRealtime(scheduler, accountManager, repository, mapper)
    }

    /**
     * Unlike the others, this provider takes the HeatpumpRepository interface, so something in the
     * component must bind that interface to an implementation, or Dagger rejects the graph at
     * compile time.
     */
    @Provides
    fun provideUseCaseGetHeatpumpRealtime(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HeatpumpRepository,
        mapper: HeatpumpMapper
    ): GetHeatpumpRealtime {
        return GetHeatpumpRealtime(scheduler, accountManager, repository, mapper)
    }
}
