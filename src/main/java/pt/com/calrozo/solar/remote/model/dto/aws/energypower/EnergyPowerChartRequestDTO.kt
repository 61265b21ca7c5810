/*
 * Chart request that inherits PowerPeekRequestDTO's fields and adds a historicvar string, empty by
 * default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower

import com.google.gson.annotations.Expose
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestDTO

class EnergyPowerChartRequestDTO : PowerPeekRequestDTO() {

    @Expose
    var historicvar: String = "";
}
