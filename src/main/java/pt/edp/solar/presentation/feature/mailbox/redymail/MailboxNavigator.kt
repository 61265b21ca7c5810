/*
 * Defines the screen callbacks that MailboxBaseViewModel drives: initMessages calls swapData with
 * the sorted list and unread count, then showOrHideEmptyView and stopRefreshing when loading ends.
 */
package pt.edp.solar.presentation.feature.mailbox.redymail

import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface MailboxNavigator : BaseNavigator {
    fun showProgressBar(show: Boolean)

    fun showOrHideEmptyView()

    fun clear()

    fun stopRefreshing()

    fun addData(notificationDTOS: List<NotificationDTO>)

    fun swapData(notificationDTOS: List<NotificationDTO>, unreadNotifications: Int)

    fun showMessage(message: NotificationDTO, pos: Int)
}
