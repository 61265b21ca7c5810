/*
 * Declares navigation callbacks for the breakdown screen: showing progress, leaving, and opening
 * configuration.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation

import pt.edp.solar.presentation.base.BaseNavigator

interface ConsumptionDisaggregationNavigator : BaseNavigator {

    fun showProgress(show : Boolean)
    fun exit()
    fun openConfig()
}
