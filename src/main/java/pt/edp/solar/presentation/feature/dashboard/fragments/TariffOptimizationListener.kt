package pt.edp.solar.presentation.feature.dashboard.fragments

/**
 * Implemented by the host of NavigationTariffOptimizationConfirmation, which casts its context to
 * this type on attach.
 */
interface TariffOptimizationListener {
    fun performTariffOptimization()
}
