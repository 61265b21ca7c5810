/*
 * One chart point: a nullable peak value and a date string defaulting to empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose

class PowerChartDTO {

    @Expose
    var value: PowerPeekValueDTO? = null

    @Expose
    var date: String = ""
}
