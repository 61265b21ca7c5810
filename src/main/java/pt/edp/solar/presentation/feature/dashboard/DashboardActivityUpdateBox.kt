/*
 * Forwards a device list, which may be null, to the activity's dashboard data model; this must run
 * inside a coroutine.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO

internal class DashboardActivityUpdateBox(
    private val activity: DashboardActivity,
    private val devices: List<DeviceDTO>?
) {

    suspend fun updateDevices() {
        activity.mDashboardDataModel.updateDevice(devices)
    }

}
