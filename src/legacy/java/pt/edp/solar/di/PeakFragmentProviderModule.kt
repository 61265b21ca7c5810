/*
 * Builds the peak power view model for the peak graph fragment and hands it the power-peek and
 * billing-period use cases.
 */
package pt.edp.solar.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment
import pt.edp.solar.presentation.feature.energy.power.PeakPowerViewModel

@Module
class PeakFragmentProviderModule {

    @Provides
    fun providesViewModel(
      fragment: PeakGraphFragment,
      useCaseGetPowerPeek: UseCaseGetPowerPeek,
      useCaseGetBillingPeriods: UseCaseGetBillingPeriods): PeakPowerViewModel {
        // The view model comes from the fragment's ViewModel store, so an instance kept from
        // before still gets fresh dependencies. The fields are set in apply before the fragment
        // receives the view model.
        return ViewModelProviders.of(fragment).get(PeakPowerViewModel::class.java).apply {
            lifeCycleOwner = fragment
            this.useCaseGetPowerPeek = useCaseGetPowerPeek
            this.useCaseGetBillingPeriods = useCaseGetBillingPeriods
        }
    }
}
