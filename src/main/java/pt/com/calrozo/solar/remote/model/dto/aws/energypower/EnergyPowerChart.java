/*
 * Models the top-level energy chart response: a list of dated points and a totals object, with a
 * labels array kept beside them.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnergyPowerChart {

    @SerializedName("energyChart")
    @Expose
    public List<EnergyChart> energyChart = null;
    @SerializedName("totals")
    @Expose
    public EnergyChartTotals energyChartTotals;

    private String[] labels;

    public List<EnergyChart> getEnergyChart() {
        return energyChart;
    }

    public void setEnergyChart(List<EnergyChart> energyChart) {
        this.energyChart = energyChart;
    }

    public EnergyChartTotals getEnergyChartTotals() {
        return energyChartTotals;
    }


    /**
     * Returns true only when the totals and their value object both exist and all four getters,
     * which treat null as 0.0, give 0. A missing totals object yields false, not true.
     */
    public boolean allValuesAreZeros()
    {
        boolean allZeros = false;
        if (energyChartTotals != null && energyChartTotals.value != null)
        {
            Double e = energyChartTotals.value.getE();
            Double d = energyChartTotals.value.getD();
            Double n = energyChartTotals.value.getN();
            Double sE = energyChartTotals.value.getsE();

            if (n == 0 && e == 0&&d ==0&&sE==0) {
                allZeros = true;
            }
        }
        return allZeros;
    }

    public void setEnergyChartTotals(EnergyChartTotals energyChartTotals) {
        this.energyChartTotals = energyChartTotals;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }
}
