/*
 * Request body for a power-peak query that adds module, time range and resolution strings to
 * BaseRequestModel.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

open class PowerPeekRequestDTO : BaseRequestModel() {
    @Expose
    var moduleId: String = ""
    /**
     * Start and end default to empty strings, and nothing here checks their format.
     */
    @Expose
    var start: String = ""
    @Expose
    var end: String = ""
    @Expose
    var resolution: String = ""
}
