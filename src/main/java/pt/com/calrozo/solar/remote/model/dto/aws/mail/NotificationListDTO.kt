/*
 * Gson model of a page of notifications that maps the JSON keys messages, messageCount and
 * unreadMessageCount onto differently named fields. The cursor is nullable.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.mail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationListDTO(

	@Expose
	@SerializedName("messages")
	var notificationDTOS: List<NotificationDTO> = emptyList(),

	@Expose
	@SerializedName("messageCount")
	var count: Int = 0,

	@Expose
	@SerializedName("unreadMessageCount")
	var unreadMessageCount: Number = 0,

	@Expose
	var cursor: String? = null

)
