/*
 * One point of an energy chart, pairing a date string with per-category values and costs read from
 * JSON. The fields are public and are also wrapped by getters and setters. Nested objects stay
 * null when their key is absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyChart {

    @SerializedName("cost")
    @Expose
    public EnergyChartCost cost;
    @SerializedName("value")
    @Expose
    public EnergyChartValue value;
    @SerializedName("date")
    @Expose
    public String date;

    public EnergyChartCost getCost() {
        return cost;
    }

    public void setCost(EnergyChartCost cost) {
        this.cost = cost;
    }

    public EnergyChartValue getValue() {
        return value;
    }

    public void setValue(EnergyChartValue value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
