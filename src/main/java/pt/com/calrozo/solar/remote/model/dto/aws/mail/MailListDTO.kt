/*
 * Wraps a list of MailDTO read from "messages", along with the "messageCount" number and a
 * "cursor" string. Kotlin construction defaults to an empty list and zero.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.mail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MailListDTO(
    @Expose
    @SerializedName("messages")
    var mailDTOS: List<MailDTO> = emptyList(),
    @Expose
    @SerializedName("messageCount")
    var count: Int = 0,
    @Expose
    @SerializedName("cursor")
    var cursor: String? = null,
)
