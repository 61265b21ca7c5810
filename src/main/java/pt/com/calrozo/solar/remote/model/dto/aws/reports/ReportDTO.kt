/*
 * Holds one report's identifier, campaign, send time and month as nullable strings that Gson fills
 * from snake_case keys.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName


class ReportDTO {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("campaign")
    var campaign: String? = null

    /**
     * ReportListDTO parses this with Instant.parse, so it needs ISO-8601 UTC instant text.
     */
    @Expose
    @SerializedName("send_at")
    @JvmField
    var sendAt: String? = null

    @Expose
    @SerializedName("report_month")
    var reportMonth: String? = null

}
