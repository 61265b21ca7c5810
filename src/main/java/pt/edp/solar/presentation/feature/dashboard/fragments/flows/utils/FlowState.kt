/*
 * Energy flow states: production, consumption, injection or offline.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.flows.utils

enum class FlowState {
    PRODUCTION,
    CONSUMPTION,
    INJECTION,
    OFFLINE
}
