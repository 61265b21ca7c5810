/*
 * Builds the prediction chart view model for the prediction graph fragment, scoped to that
 * fragment's ViewModel store.
 */
package pt.edp.solar.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment
import pt.edp.solar.presentation.feature.energy.prediction.PredictionChartViewModel

@Module
class PredictionFragmentProviderModule {

    @Provides
    fun providesViewModel(fragment: PredictionGraphFragment, useCaseGetPredictionChart: UseCaseGetPredictionChart): PredictionChartViewModel {

        return ViewModelProviders.of(fragment).get(PredictionChartViewModel::class.java).apply {
            lifeCycleOwner = fragment
            // The prediction use case is stored in the view model's field named useCaseForChart.
            this.useCaseForChart = useCaseGetPredictionChart
        }
    }
}
