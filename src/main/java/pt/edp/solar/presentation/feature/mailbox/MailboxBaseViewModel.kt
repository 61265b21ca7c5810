/*
 * Loads the default house's mailbox messages through a use case and passes them to a
 * MailboxNavigator, and can mark a list of messages as read and then reload. initMessages keeps
 * only alert, report and marketing entries, tags each with the house id, stores them in a list it
 * owns, and hands the navigator a copy sorted newest first along with the unread count.
 * markAllNotificationsTrue builds a JSON body of msgId/isRead pairs and calls initMessages again
 * only when the update use case returns true. The lateinit type field is left for subclasses to
 * set.
 */
package pt.edp.solar.presentation.feature.mailbox

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.NotificationListDTO
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.feature.mailbox.redymail.MailboxNavigator

open class MailboxBaseViewModel @Inject constructor(private val getMessagesUseCase: UseCaseGetRedyMailList, private val updateAllNotifications: UseCaseUpdateRedyMailList, houseManager: HouseManager) : BaseViewModel<MailboxNavigator>(houseManager) {
    private var cursor: String? = null
    private var messageCount = 0
    protected lateinit var type: String
    private var notificationDTOBoxes: MutableList<NotificationDTO> = mutableListOf()

    fun initMessages() {
        // Resetting before the request means a reload, such as the one after marking messages
        // read, starts from an empty list and a zero count.
        notificationDTOBoxes.clear()
        messageCount = 0
        val houseId = houseManager.getDefaultHouseId()
        launch {
            val dto = getMessagesUseCase.execute(Pair(Pair(houseId, ""), Pair("20", null))) as NotificationListDTO
            val notificationDTOS = dto.notificationDTOS.filter {
                it.messageType in listOf("alerts", "reports", "marketing")
            }
            // Counted on the filtered list, so unread messages of other types do not add to it.
            val unreadAlars = notificationDTOS.count { it.isRead == false }
            // A reply with no matching messages and no cursor only ends loading and shows the empty view.
            if (notificationDTOS.isNotEmpty() || dto.cursor != null) {
                cursor = dto.cursor
                if (notificationDTOS.isNotEmpty()) {
                    notificationDTOS.forEach {
                        it.houseId = houseId
                    }
                    // Replaces rather than appends, so the stored list holds only this reply's
                    // messages.
                    notificationDTOBoxes.clear()
                    notificationDTOBoxes.addAll(notificationDTOS)
                    // Only the navigator's copy is sorted; the stored list keeps the reply's
                    // order.
                    navigator.swapData(notificationDTOBoxes.sortedByDescending { it.messageDate }.toMutableList(), unreadAlars)
                    messageCount += notificationDTOS.size
                }
                // Loading ends only when there is no cursor or more than 20 messages were counted.
                // For example, a reply of 15 messages that carries a cursor leaves isLoading and
                // refreshing untouched here.
                if (cursor == null || messageCount > "20".toInt()) {
                    isLoading.set(false)
                    messageCount = 0
                    navigator.showOrHideEmptyView()
                    navigator.stopRefreshing()
                }
            } else {
                isLoading.set(false)
                navigator.showOrHideEmptyView()
                navigator.stopRefreshing()
            }
        }
    }

    fun markAllNotificationsTrue(notificationList: List<NotificationDTO>) {
       val date = mutableListOf<String>()
        for (notification in notificationList) {
            notification.messageDate?.let { date.add(it) }
        }

        val houseId = houseManager.getDefaultHouseId()
        val rootObject = JsonObject()
        val body = JsonArray()
        var jsonObject: JsonObject
        // Every message passed in is marked read, whether or not it already was.
        for (contact in notificationList){
            jsonObject = JsonObject()
            jsonObject.addProperty("msgId", contact.msgId)
            jsonObject.addProperty("isRead", true)
            body.add(jsonObject)
        }

        rootObject.add("messages", body)
        print(rootObject)

        launch {
            // A true result refetches the list so the view and unread count show the new read
            // state; a false result leaves the screen as it was.
            val data = updateAllNotifications.execute(Pair(houseId, rootObject))
            if (data) {
                initMessages()
            }
        }

    }

}
