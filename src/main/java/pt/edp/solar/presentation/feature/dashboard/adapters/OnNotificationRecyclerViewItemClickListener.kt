/*
 * Callback for a tap on a notification row, passing its position and NotificationDTO.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationDTO

interface OnNotificationRecyclerViewItemClickListener {
    fun onRecyclerViewItemClicked(position: Int, notification: NotificationDTO)
}
