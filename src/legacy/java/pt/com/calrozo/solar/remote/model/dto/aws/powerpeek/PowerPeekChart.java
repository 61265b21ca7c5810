/*
 * Groups the PowerChart points of a period with the highest value over that period, as Gson maps
 * them from JSON.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PowerPeekChart {

    /**
     * Stays null, not empty, when the JSON lacks "powerChart", so callers must check before
     * iterating.
     */
    @SerializedName("powerChart")
    @Expose
    private List<PowerChart> powerChart = null;
    /**
     * A primitive double, so a missing key leaves 0.0 rather than null.
     */
    @SerializedName("maximumValueOnPeriod")
    @Expose
    private double maximumValueOnPeriod;

    public List<PowerChart> getPowerChart() {
        return powerChart;
    }

    public void setPowerChart(List<PowerChart> powerChart) {
        this.powerChart = powerChart;
    }

    public double getMaximumValueOnPeriod() {
        return maximumValueOnPeriod;
    }

    public void setMaximumValueOnPeriod(double maximumValueOnPeriod) {
        this.maximumValueOnPeriod = maximumValueOnPeriod;
    }

}
