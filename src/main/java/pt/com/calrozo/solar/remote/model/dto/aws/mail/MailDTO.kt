/*
 * Maps one message record to and from JSON with Gson, using the key named in each @SerializedName.
 * houseId has no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation skips it, and
 * it stays null unless code sets it.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.mail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MailDTO(

    @Expose
    @SerializedName("msgId")
    var msgId: String? = null,

    @Expose
    @SerializedName("redyBoxId")
    var redyBoxId: String? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("messageDate")
    var messageDate: String? = null,

    @Expose
    @SerializedName("isRead")
    var isRead: Boolean? = null,

    @Expose
    @SerializedName("messageType")
    var messageType: String? = null,

    var houseId: String? = null
)
