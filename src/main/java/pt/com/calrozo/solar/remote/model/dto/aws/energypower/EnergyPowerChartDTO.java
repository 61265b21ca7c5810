package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET .../energy/graph: the chart points and their totals. isError is set by the use
 * case when the request failed; it is not part of the response.
 */
public class EnergyPowerChartDTO {

    @SerializedName("energyChart")
    @Expose
    public List<EnergyChartDTO> energyChart = new ArrayList<>();

    @SerializedName("totals")
    @Expose
    public EnergyChartTotalsDTO energyChartTotals;

    private boolean isError;

    public List<EnergyChartDTO> getEnergyChart() {
        return energyChart;
    }

    public List<EnergyChartDTO> getEnergyChartDTO() {
        return energyChart;
    }

    public EnergyChartTotalsDTO getEnergyChartTotals() {
        return energyChartTotals;
    }

    public EnergyChartTotalsDTO getEnergyChartTotalsDTO() {
        return energyChartTotals;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }
}
