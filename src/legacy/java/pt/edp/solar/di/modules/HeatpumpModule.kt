/*
 * Wires the heat pump screen: Dagger supplies eight use cases, and this provider fetches the
 * HeatpumpViewModel kept in the activity's ViewModelStore. It then stores the activity, the device
 * identifiers and those use cases on that view model. ViewModelProviders keeps one instance per
 * store, so calling the provider again for the same activity reconfigures the existing view model
 * and does not create a new one.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpHolidaysMode
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpSetpoint
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpWaterMaxTemp
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.activity.HeatPumpActivity
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatpumpViewModel

@Module
class HeatpumpModule {
    @Provides
    fun provideViewModel(
        activity: HeatPumpActivity,
        useCaseGetHeatpumpRealtime: GetHeatpumpRealtime,
        useCaseGetHeatpumpSettings: GetHeatpumpSettings,
        useCaseSetHeatpumpSetpoint: SetHeatpumpSetpoint,
        usecaseSetHeatpumpWaterMaxTemp: SetHeatpumpWaterMaxTemp,
        useCaseSetHeatpumpHolidaysMode: SetHeatpumpHolidaysMode,
        useCaseGetHeatPumpSmartCharging: UseCaseGetHeatPumpSmartCharging,
        useCaseSetHeatPumpSmartCharging: UseCaseSetHeatPumpSmartCharging,
        useCaseSendActions: UseCaseSendActions
    ): HeatpumpViewModel =
        ViewModelProviders
            .of(activity)
            .get(HeatpumpViewModel::class.java)
            .apply {
                this.lifeCycleOwner = activity
                // houseId, deviceId_2, moduleId and moduleName are read from the activity at
                // injection time, so the activity must hold them before it is injected.
                this.setParams(activity.houseId, activity.deviceId_2, activity.moduleId, activity.moduleName)
                this.useCaseGetHeatpumpRealtime = useCaseGetHeatpumpRealtime
                this.useCaseGetHeatpumpSettings = useCaseGetHeatpumpSettings
                this.useCaseSetHeatpumpSetpoint = useCaseSetHeatpumpSetpoint
                // The water max temperature use case parameter is stored on the property named
                // useCaseSetHeatpumpMaxTemp, so the two names differ.
                this.useCaseSetHeatpumpMaxTemp = usecaseSetHeatpumpWaterMaxTemp
                this.useCaseSetHeatpumpHolidaysMode = useCaseSetHeatpumpHolidaysMode
                this.useCaseGetHeatPumpSmartCharging = useCaseGetHeatPumpSmartCharging
                this.useCaseSetHeatPumpSmartCharging = useCaseSetHeatPumpSmartCharging
                this.useCaseSendActions = useCaseSendActions
            }
}
