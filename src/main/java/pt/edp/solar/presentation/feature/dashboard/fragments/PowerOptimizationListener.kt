/*
 * Callback that a host implements to run a power optimization once the user confirms it.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

interface PowerOptimizationListener {
    fun performPowerOptimization()
}
