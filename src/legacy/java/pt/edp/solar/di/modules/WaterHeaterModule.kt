/*
 * Provides the water heater screen's view model from the activity's ViewModelStore. It gives the
 * view model the activity, four device identifiers and five use cases for reading and changing the
 * heater. Unlike HeatpumpModule, it passes no action-sending use case.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterSetpoint
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp
import pt.edp.solar.presentation.activity.WaterHeaterActivity
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel

@Module
class WaterHeaterModule {
    @Provides
    fun provideViewModel(
        activity: WaterHeaterActivity,
        useCaseGetWaterHeaterRealtime: GetWaterHeaterRealtime,
        useCaseGetWaterHeaterSettings: GetWaterHeaterSettings,
        useCaseSetWaterHeaterSetpoint: SetWaterHeaterSetpoint,
        useCaseSetWaterHeaterWaterMaxTemp: SetWaterHeaterWaterMaxTemp,
        useCaseSetWaterHeaterHolidaysMode: SetWaterHeaterHolidaysMode
    ): WaterHeaterViewModel =
        ViewModelProviders
            .of(activity)
            .get(WaterHeaterViewModel::class.java)
            .apply {
                this.lifeCycleOwner = activity
                // These four values come from the activity at injection time, so the activity must
                // hold them before it is injected; the argument order matches the heat pump's
                // setParams call.
                this.setParams(activity.houseId, activity.deviceId_2, activity.moduleId, activity.moduleName)
                this.useCaseGetWaterHeaterRealtime = useCaseGetWaterHeaterRealtime
                this.useCaseGetWaterHeaterSettings = useCaseGetWaterHeaterSettings
                this.useCaseSetWaterHeaterSetpoint = useCaseSetWaterHeaterSetpoint
                // The water max temperature use case is stored on the property named
                // useCaseSetWaterHeaterMaxTemp, so the two names differ.
                this.useCaseSetWaterHeaterMaxTemp = useCaseSetWaterHeaterWaterMaxTemp
                this.useCaseSetWaterHeaterHolidaysMode = useCaseSetWaterHeaterHolidaysMode
            }
}
