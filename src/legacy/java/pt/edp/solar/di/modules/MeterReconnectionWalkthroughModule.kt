/*
 * Provides a new StepByStepNavigator per request and the walkthrough view model from the
 * activity's ViewModelStore. The view model is configured with the activity, an action-sending use
 * case, the active flag, a dial helper and the activity's navigator.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator
import pt.edp.solar.presentation.utils.DialContactImpl

@Module
class MeterReconnectionWalkthroughModule {

    @Provides
    fun provideNavigator() = StepByStepNavigator()

    @Provides
    fun provideViewModel(
        activity: MeterReconnectionWalkthroughActivity,
        newUseCaseSendActions: NewUseCaseSendActions
    ): MeterReconnectionWalkthroughViewModel =
        ViewModelProviders.of(activity)
            .get(MeterReconnectionWalkthroughViewModel::class.java)
            .apply {
                this.lifeCycleOwner = activity
                this.newUseCaseSendActions = newUseCaseSendActions
                // The active flag and the navigator are read from the activity when this runs, so
                // both must be set before injection.
                this.setIsMeterReconnectionActive(activity.isMeterReconnectionActive)
                this.dialUtil = DialContactImpl(activity)
                this.viewModelNavigator = activity.navigator
            }
}
