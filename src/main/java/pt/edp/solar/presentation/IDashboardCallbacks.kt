/*
 * Exposes the current dashboard data, or null when there is none.
 */
package pt.edp.solar.presentation

import pt.edp.solar.presentation.base.DashboardDataModel

interface IDashboardCallbacks {
    val data: DashboardDataModel?
}
