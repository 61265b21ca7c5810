/*
 * Provides the consumption disaggregation view model from the activity's ViewModelStore, set up
 * with the activity as lifecycle owner, its catalog and an action-sending use case.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel

@Module
class ConsumptionDisaggregationModule {

    @Provides
    fun provideViewModel(
        activity: ConsumptionDisaggregationActivity,
        useCaseSendActions: UseCaseSendActions
    ) = ViewModelProviders.of(activity)
        .get(ConsumptionDisaggregationViewModel::class.java).apply {
            this.lifeCycleOwner = activity
            // The catalog is read from the activity at injection time, so it must be set before
            // the activity is injected.
            this.setParams(activity.consumptionDisaggregationCatalog)
            this.useCaseSendActions = useCaseSendActions
        }
}
