package pt.com.calrozo.solar.remote.model.dto.aws.victories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of victory messages, paged like the mail list (messages, messageCount, cursor).
 */
data class VictoryList(
    @Expose
    @SerializedName("messages")
    var victories: List<Victory> = emptyList(),
    @Expose
    @SerializedName("messageCount")
    var count: Int = 0,
    @Expose
    @SerializedName("cursor")
    var cursor: String? = null,
)
