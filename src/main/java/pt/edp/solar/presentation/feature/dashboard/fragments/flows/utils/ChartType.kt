/*
 * Chart kinds for production, consumption, smart home and prediction series.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils

enum class ChartType {
    PRODUCTION,
    CONSUMPTION,
    SOLAR_PRODUCTION,
    POWER_CONSUMPTION,
    SMART_HOME_CONSUMPTION,
    PRODUCTION_CONSUMPTION,
    PREDICTION_CONSUMPTION
}
