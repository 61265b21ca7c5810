/*
 * Builds the production/consumption chart view model with four use cases: energy power chart,
 * energy Soc chart, consumption disaggregation and billing periods. The dashboard injectors
 * install this module both for the chart fragment and for the prediction graph fragment.
 */
package pt.edp.solar.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel

@Module
class ProductionConsumptionFragmentProviderModule {


    @Provides
    fun providesViewModel(
        fragment: ProductionConsumptionChartFragment,
        useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
        useCaseGetEnergySocChart: UseCaseGetEnergySocChart,
        useCaseGetConsumptionDisaggregation: UseCaseGetConsumptionDisaggregation,
        useCaseGetBillingPeriods: UseCaseGetBillingPeriods
    ): ProductionConsumptionChartViewModel {

        // get reuses the view model the fragment already holds, so the lifecycle owner and all
        // four use cases are reassigned on every injection. After the fragment is recreated, the
        // new instance gets the same view model, and lifeCycleOwner is switched to it, replacing
        // the destroyed fragment.
        return ViewModelProviders.of(fragment).get(ProductionConsumptionChartViewModel::class.java).apply {
            lifeCycleOwner = fragment
            this.useCaseGetEnergyPowerChart = useCaseGetEnergyPowerChart
            this.useCaseGetEnergySocChart = useCaseGetEnergySocChart
            this.useCaseGetConsumptionDisaggregation = useCaseGetConsumptionDisaggregation
            this.useCaseGetBillingPeriods = useCaseGetBillingPeriods
        }
    }


}
