/*
 * Groups the chart's total values and total costs, and sums each of them across the four
 * categories.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyChartTotals {

    @SerializedName("cost")
    @Expose
    public EnergyChartCostTotals cost;
    @SerializedName("value")
    @Expose
    public EnergyChartValueTotals value;

    public EnergyChartCostTotals getCost() {
        return cost;
    }

    public void setCost(EnergyChartCostTotals cost) {
        this.cost = cost;
    }

    public EnergyChartValueTotals getValue() {
        return value;
    }

    public void setValue(EnergyChartValueTotals value) {
        this.value = value;
    }

    /**
     * Uses the value getters, which turn null entries into 0.0. With N=1.5, E=2, SE absent and
     * D=0.5 the result is 4.0, and a missing value object gives 0.
     */
    public float sumValues() {
        float result = 0;
        if (this.getValue() != null)
            result = (float) (this.getValue().getN() + this.getValue().getE() + this.getValue().getsE() + this.getValue().getD());
        return result;
    }

    /**
     * Reads the primitive cost fields directly and narrows the double sum to float; a missing cost
     * object gives 0.
     */
    public float sumCosts() {
        float result = 0;
        if (this.getCost() != null)
            result = (float) (this.getCost().n + this.getCost().e + this.getCost().sE + this.getCost().d);
        return result;
    }
}
