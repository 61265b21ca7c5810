/*
 * Adds one extra string, historicvar, to the inherited power peek request parameters, held through
 * a plain getter and setter.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekRequestModel;

public class EnergyPowerChartRequestModel extends PowerPeekRequestModel {

    private String historicvar;

    public String getHistoricvar() {
        return historicvar;
    }

    public void setHistoricvar(String historicvar) {
        this.historicvar = historicvar;
    }

}
