/*
 * Holds one mutable flag shared across the process.
 */
package pt.edp.solar.presentation.feature.dashboard

object DashboardHelper {
    /**
     * Starts true, and any caller may change it.
     */
    var shouldReload: Boolean = true
}
