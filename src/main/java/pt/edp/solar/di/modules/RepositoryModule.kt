/*
 * Maps each domain repository interface to its concrete data-layer class, so code that injects an
 * interface receives that implementation. Every method here is an abstract @Binds alias. Dagger
 * builds nothing in this module and gets the concrete instance from whatever binding supplies that
 * class, such as the @Singleton providers in ServicesModule. The scope of that binding therefore
 * carries over to the interface, so every injection of the interface shares the one cached
 * instance.
 */
package pt.edp.solar.di.modules

import dagger.Binds
import dagger.Module
import pt.edp.solar.data.repository.AlertsRepositoryImpl
import pt.edp.solar.data.repository.BatteryRepositoryImpl
import pt.edp.solar.data.repository.CheckSolarContractRepositoryImpl
import pt.edp.solar.data.repository.ConfirmOwnershipRepositoryImpl
import pt.edp.solar.data.repository.EquipmentRepositoryImpl
import pt.edp.solar.data.repository.HeatPumpRepositoryImpl
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl
import pt.edp.solar.data.repository.InterfaceRepositoryImpl
import pt.edp.solar.data.repository.MeterRepositoryImpl
import pt.edp.solar.data.repository.MeteringRepositoryImpl
import pt.edp.solar.data.repository.ReportRepositoryImpl
import pt.edp.solar.data.repository.ReportsRepositoryImpl
import pt.edp.solar.data.repository.RequestContactRepositoryImpl
import pt.edp.solar.data.repository.RuleRepositoryImpl
import pt.edp.solar.data.repository.SingleSignOnRepositoryImpl
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl
import pt.edp.solar.data.repository.StructureRepositoryImpl
import pt.edp.solar.data.repository.TipsRepositoryImpl
import pt.edp.solar.data.repository.UserManagementRepositoryImpl
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.repository.BatteryRepository
import pt.edp.solar.domain.repository.ConfirmOwnershipRepository
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.repository.HeatPumpRepository
import pt.edp.solar.domain.repository.HouseManagementRepository
import pt.edp.solar.domain.repository.InterfaceRepository
import pt.edp.solar.domain.repository.MeterRepository
import pt.edp.solar.domain.repository.MeteringRepository
import pt.edp.solar.domain.repository.ReportRepository
import pt.edp.solar.domain.repository.ReportsRepository
import pt.edp.solar.domain.repository.RequestContactRepository
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.repository.SingleSignOnRepository
import pt.edp.solar.domain.repository.SolarContractRepository
import pt.edp.solar.domain.repository.SolarWalletRepository
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.repository.TipsRepository
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.repository.WaterHeaterRepository

@Module
abstract class RepositoryModule {

    /**
     * Dagger keys each binding on the return type and the parameter type. The method name plays no
     * part in lookup.
     */
    @Binds
    abstract fun bindsEquipmentRepository(equipmentRepositoryImpl: EquipmentRepositoryImpl): EquipmentRepository

    @Binds
    abstract fun bindsMeteringRepository(meteringRepositoryImpl: MeteringRepositoryImpl): MeteringRepository

    @Binds
    abstract fun bindsInterfaceRepository(interfaceRepositoryImpl: InterfaceRepositoryImpl): InterfaceRepository

    @Binds
    abstract fun bindsRuleRepository(ruleRepositoryImpl: RuleRepositoryImpl): RuleRepository

    @Binds
    abstract fun bindsUserManagementRepository(userManagementRepositoryImpl: UserManagementRepositoryImpl): UserManagementRepository

    @Binds
    abstract fun bindsAlertsRepository(alertsRepositoryImpl: AlertsRepositoryImpl): AlertsRepository

    /**
     * ReportsRepository and ReportRepository are separate keys with separate implementations. A
     * rename that made them collide would break one of the two bindings.
     */
    @Binds
    abstract fun bindsReportsRepository(reportsRepositoryImpl: ReportsRepositoryImpl): ReportsRepository

    @Binds
    abstract fun bindsReportRepository(reportRepositoryImpl: ReportRepositoryImpl): ReportRepository

    @Binds
    abstract fun bindsTipsRepository(tipsRepositoryImpl: TipsRepositoryImpl): TipsRepository

    @Binds
    abstract fun bindsBatteryRepository(batteryRepositoryImpl: BatteryRepositoryImpl): BatteryRepository

    @Binds
    abstract fun bindsStructureRepository(structureRepositoryImpl: StructureRepositoryImpl): StructureRepository

    @Binds
    abstract fun bindsSolarWalletRepository(solarWalletRepositoryImpl: SolarWalletRepositoryImpl): SolarWalletRepository

    @Binds
    abstract fun bindsWaterHeaterRepository(waterHeaterRepositoryImpl: WaterHeaterRepositoryImpl): WaterHeaterRepository

    /**
     * The parameter is spelled heatpump, but Dagger matches only its type, HeatPumpRepositoryImpl,
     * against the HeatPumpRepository return type.
     */
    @Binds
    abstract fun bindsHeatpumpRepository(heatpumpRepositoryImpl: HeatPumpRepositoryImpl): HeatPumpRepository

    @Binds
    abstract fun bindsHouseManagementRepository(houseManagementRepositoryImpl: HouseManagementRepositoryImpl): HouseManagementRepository

    @Binds
    abstract fun bindsMeterRepository(meterRepositoryImpl: MeterRepositoryImpl): MeterRepository

    /**
     * This method lacks the binds prefix, which makes no difference. Its signature alone registers
     * ConfirmOwnershipRepository.
     */
    @Binds
    abstract fun confirmOwnershipRepository(confirmOwnershipRepositoryImpl: ConfirmOwnershipRepositoryImpl): ConfirmOwnershipRepository

    @Binds
    abstract fun bindsSingleSignOnRepository(singleSignOnRepositoryImpl: SingleSignOnRepositoryImpl): SingleSignOnRepository

    /**
     * The implementation and interface names differ here. Consumers must inject
     * SolarContractRepository, because this module declares no CheckSolarContractRepository type.
     */
    @Binds
    abstract fun bindsCheckSolarContractRepository(checkSolarContractRepositoryImpl: CheckSolarContractRepositoryImpl): SolarContractRepository

    @Binds
    abstract fun bindsRequestContactRepository(requestContactRepositoryImpl: RequestContactRepositoryImpl): RequestContactRepository
}
