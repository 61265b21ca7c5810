/*
 * Wraps a single number that Gson reads and writes under the JSON key D.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PowerPeekValueDTO {
    @SerializedName("D")
    @Expose
    @JvmField
    var d: Double = 0.0
}
