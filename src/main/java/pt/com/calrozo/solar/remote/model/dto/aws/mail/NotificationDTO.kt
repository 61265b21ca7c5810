/*
 * Gson model of one notification message. Every field is nullable and defaults to null, so a key
 * missing from the JSON stays null and callers must check each one.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.mail

import com.google.gson.annotations.Expose

data class NotificationDTO(

    @Expose
    var msgId: String? = null,
    @Expose
    var houseId: String? = null,
    @Expose
    var title: String? = null,
    @Expose
    var message: String? = null,
    @Expose
    var messageDate: String? = null,
    @Expose
    var isRead: Boolean? = null,
    @Expose
    var messageType: String? = null,
    @Expose
    var url: String? = null

)
