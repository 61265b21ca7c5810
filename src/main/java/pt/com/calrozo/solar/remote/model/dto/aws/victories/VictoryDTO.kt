/*
 * Carries one message record, with its title, text, date and read and visible flags, as fields
 * Gson can map.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.victories

import com.google.gson.annotations.Expose

/**
 * Every default is an empty string or false; isExpanded is the only non-nullable field.
 */
data class VictoryDTO(

    @Expose
    var msgId: String? = "",

    @Expose
    var redyBoxId: String? = "",

    @Expose
    var title: String? = "",

    @Expose
    var message: String? = "",

    @Expose
    var messageDate: String? = "",

    @Expose
    var isRead: Boolean? = false,

    @Expose
    var isVisible: Boolean? = false,

    @Expose
    var messageType: String? = "",

    @Expose
    var isExpanded : Boolean = false
)
