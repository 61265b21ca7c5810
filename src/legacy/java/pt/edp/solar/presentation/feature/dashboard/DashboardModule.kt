/*
 * Builds the dashboard view model for Dagger, plus a browser service, both tied to the dashboard
 * activity. The view model comes from the activity's view model store rather than from a
 * constructor. Dagger resolves each use case as a parameter, and the apply block copies them onto
 * the instance's properties. Parameters prefixed with m map to properties without the prefix, and
 * a few are renamed. Adding or removing a use case means editing the parameter list and its
 * assignment together.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.core.BrowserService
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.routines.UseCaseExecuteRoutine
import pt.edp.solar.domain.usecase.routines.UseCaseGetRoutines
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime

@Module
class DashboardModule {

    /**
     * Every parameter needs a binding in the component that installs this module, or Dagger fails
     * at build time; the activity itself also comes from that graph.
     */
    @Provides
    fun provideViewModel(activity: DashboardActivity,
                         useCaseChangeHouse:UseCaseChangeHouse,
                         useCaseGetRoutines: UseCaseGetRoutines,
                         useCaseExecuteRoutine: UseCaseExecuteRoutine,
                         useCaseGetBatterySOC: UseCaseGetBatterySOC,
                         useCaseGetDynamicEms: UseCaseGetDynamicEms,
                         useCaseSetDynamicEms: UseCaseSetDynamicEms,
                         useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
                         mUseCaseGetStructure: UseCaseGetStructure,
                         mUseCaseGetBanners: UseCaseGetBanners,
                         mUseCaseUpdateBanners: UseCaseUpdateBanners,
                         mUseCaseGetWaterHeaterRealtime: GetWaterHeaterRealtime,
                         mUseCaseGetHeatpumpRealtime: GetHeatpumpRealtime,
                         mUseCaseSendActions: UseCaseSendActions,
                         mUseCaseGetConsumptionRecommendation: UseCaseGetImproveConsumptionRecommendation,
                         mUseCaseGetModules: UseCaseGetModules,
                         mUseCaseGetDevices: UseCaseGetDevice,
                         mUseCaseGetHeatPumpSmartCharging: UseCaseGetHeatPumpSmartCharging,
                         mUseCaseHasSolarWalletData: UseCaseHasSolarWalletData,
                         useCaseGetEnergyTotals: UseCaseGetEnergyTotals
    ): DashboardViewModel {
        // The default factory creates the view model itself, so dependencies are assigned as
        // properties after get. On a retained instance, such as after a configuration change,
        // these assignments replace the previous activity and use cases.
        return ViewModelProviders.of(activity).get(DashboardViewModel::class.java).apply {
            // The view model keeps a reference to the activity as its lifecycle owner, reset on
            // each provide.
            this.lifeCycleOwner = activity
            this.useCaseGetRoutines = useCaseGetRoutines
            this.useCaseExecuteRoutine = useCaseExecuteRoutine
            this.useCaseGetEnergyPowerChart = useCaseGetEnergyPowerChart
            this.useCaseGetBatterySOC = useCaseGetBatterySOC
            this.useCaseGetDynamicEms = useCaseGetDynamicEms
            this.useCaseSetDynamicEms = useCaseSetDynamicEms
            this.useCaseGetStructure = mUseCaseGetStructure
            this.useCaseGetBanners = mUseCaseGetBanners
            this.useCaseUpdateBanners = mUseCaseUpdateBanners
            this.useCaseGetWaterHeaterRealtime = mUseCaseGetWaterHeaterRealtime
            this.useCaseGetHeatpumpRealtime = mUseCaseGetHeatpumpRealtime
            this.useCaseSendActions = mUseCaseSendActions
            // The recommendation parameter lands on the improve-consumption property, whose name
            // differs from the parameter's.
            this.useCaseGetImproveConsumptionRecommendation = mUseCaseGetConsumptionRecommendation
            this.useCaseGetModules = mUseCaseGetModules
            // Plural parameter name, singular property: both hold one UseCaseGetDevice.
            this.useCaseGetDevice = mUseCaseGetDevices
            this.useCaseGetHeatPumpSmartCharging = mUseCaseGetHeatPumpSmartCharging
            this.useCaseHasSolarWalletData = mUseCaseHasSolarWalletData
            this.useCaseChangeHouse = useCaseChangeHouse
            this.useCaseGetEnergyTotals = useCaseGetEnergyTotals
        }
    }

    /**
     * Unscoped, so every injection point asking for BrowserService gets a new instance bound to
     * the activity passed in.
     */
    @Provides
    fun provideCustomTabService(activity: DashboardActivity): BrowserService{
        return BrowserService(activity)
    }
}
