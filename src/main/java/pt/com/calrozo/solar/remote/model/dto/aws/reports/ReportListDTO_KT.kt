/*
 * Holds reports under a reports key and picks the most recently sent one in a single pass.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.reports

import com.google.gson.annotations.Expose
import org.threeten.bp.Instant


data class ReportListDTO_KT (
    @Expose
    val reports : ArrayList<ReportDTO> = ArrayList()
){

    /**
     * Returns null for an empty list; when two reports share the latest sendAt, the first one
     * stays chosen.
     */
    fun getMostRecent() : ReportDTO? {
        var lastDate : Instant? = null
        var found : ReportDTO? = null
        for(report in this.reports){
            // Throws on a null or non-ISO-8601 sendAt.
            val date = Instant.parse(report?.sendAt)
            if(lastDate == null || date.isAfter(lastDate)) {
                lastDate = date
                found = report
            }
        }
        return found
    }
}
