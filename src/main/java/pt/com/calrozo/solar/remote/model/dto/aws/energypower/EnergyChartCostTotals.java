/*
 * Holds the cost totals for the N, E, SE and D keys, with the same layout as the per-point cost
 * class. Primitive doubles make a missing key read as 0.0, which lets sumCosts add the fields
 * without null checks.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyChartCostTotals {

    @SerializedName("N")
    @Expose
    public double n;
    @SerializedName("E")
    @Expose
    public double e;
    @SerializedName("SE")
    @Expose
    public double sE;
    @SerializedName("D")
    @Expose
    public double d;


    public double getN() {
        return n;
    }

    public void setN(double n) {
        this.n = n;
    }

    public double getE() {
        return e;
    }

    public void setE(double e) {
        this.e = e;
    }

    public double getsE() {
        return sE;
    }

    public void setsE(double sE) {
        this.sE = sE;
    }

    public double getD() {
        return d;
    }

    public void setD(double d) {
        this.d = d;
    }

}
