/*
 * Re-runs initModuleList on the existing dashboard data model with new modules and devices. It
 * relies on initialLoad having already assigned mDashboardDataModel.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

fun DashboardActivity.refreshModuleList(list: List<ModuleDTO>, devices: List<DeviceDTO>?) {
    mDashboardDataModel.initModuleList(list, devices)
}
