/*
 * Carries an analytics reply's status code and message, filled by Gson through reflection since
 * both setters are private.
 */
package pt.com.calrozo.solar.remote.model.dto.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnalyticsResponseDTO {
    @SerializedName(value = "code", alternate = ["status"])
    @Expose
    var status: Int? = null
        private set

    @Expose
    var message: String? = null
        private set
}
