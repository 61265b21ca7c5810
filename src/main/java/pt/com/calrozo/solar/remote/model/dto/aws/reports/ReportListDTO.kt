/*
 * Is itself the list of reports, so it matches a top-level JSON array, and finds the latest by
 * sendAt.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.reports

import org.threeten.bp.Instant


class ReportListDTO : ArrayList<ReportDTO>() {

    val mostRecent : ReportDTO? get() {
        var lastDate : Instant? = null
        var found : ReportDTO? = null
        for(report in this){
            // A null or non-ISO sendAt makes Instant.parse throw, ending the search.
            val date = Instant.parse(report?.sendAt)
            // Strict isAfter keeps the earlier entry on ties; an empty list yields null.
            if(lastDate == null || date.isAfter(lastDate)) {
                lastDate = date
                found = report
            }
        }
        return found
    }
}
