package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

/**
 * Request fields of a chart query (module, period and resolution); EnergyPowerChartRequestModel
 * adds historicvar.
 */
open class PowerPeekRequestModel : BaseRequestModel() {
    @Expose
    var moduleId: String = ""
    @Expose
    var start: String = ""
    @Expose
    var end: String = ""
    @Expose
    var resolution: String = ""
}
