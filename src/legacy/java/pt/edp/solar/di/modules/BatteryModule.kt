/*
 * Builds the battery screen's view model from the activity's ViewModelStore and gives it two use
 * cases and the battery readings the activity holds.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.activity.BatteryActivity
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel

@Module
class BatteryModule {
    /**
     * A repeat provision for the same activity returns the stored instance, yet the apply block
     * runs again and overwrites its use cases and readings.
     */
    @Provides
    fun provideViewModel(
            activity: BatteryActivity,
            useCaseSetDynamicEms: UseCaseSetDynamicEms,
            useCaseSendActions: NewUseCaseSendActions
    ): BatteryViewModel =
            ViewModelProviders
                    .of(activity)
                    .get(BatteryViewModel::class.java)
                    .apply {
                        this.useCaseSetDynamicEms = useCaseSetDynamicEms
                        this.useCaseSendActions = useCaseSendActions
                        // All six values are read from the activity when this provider runs, so
                        // they must be set before injection; later changes on the activity do not
                        // reach the view model through this call.
                        this.setParams(
                                activity.batteryPower,
                                activity.batteryStateOfCharge,
                                activity.isCharging,
                                activity.isOnline,
                                activity.isDynamicEmsActive,
                                activity.supportsDynamicEms
                        )
                    }
}
