package pt.com.calrozo.solar.remote.model.dto.aws.victories

import com.google.gson.annotations.Expose

/**
 * A victory message, as returned by the user-management API (same fields as VictoryDTO).
 */
data class Victory(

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
    var messageType: String? = ""
)
