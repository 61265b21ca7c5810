/*
 * Mirrors ReportDTO but with a numeric id and non-null defaults, so a key missing from the JSON
 * keeps 0 or an empty string.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName


data class ReportDTO_KT (
    @Expose
    var id : Int? = 0,
    @Expose
    var campaign : String? = "",
    @Expose
    @SerializedName("send_at")
    @JvmField
    var sendAt: String? = "",
    @Expose
    @SerializedName("report_month")
    var reportMonth: String? = ""
)
