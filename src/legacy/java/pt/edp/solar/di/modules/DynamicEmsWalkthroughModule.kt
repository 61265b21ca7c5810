/*
 * Provides the dynamic EMS walkthrough view model from the activity's ViewModelStore, giving it
 * the activity as lifecycle owner and an action-sending use case.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel

@Module
class DynamicEmsWalkthroughModule {

    @Provides
    fun provideViewModel(
            activity: DynamicEmsWalkthroughActivity,
            newUseCaseSendActions: NewUseCaseSendActions
    ): DynamicEmsWalkthroughViewModel =
            ViewModelProviders
                    .of(activity)
                    .get(DynamicEmsWalkthroughViewModel::class.java)
                    .apply {
                        this.lifeCycleOwner = activity
                        this.newUseCaseSendActions = newUseCaseSendActions
                        // The active flag is copied from the activity when this provider runs;
                        // another provision for the same activity reapplies it to the stored
                        // instance.
                        this.setIsDynamicEmsActive(activity.isDynamicEmsActive)
                    }

}
