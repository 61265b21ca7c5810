/*
 * Holds total values for the N, E, SE and D keys as boxed doubles, so the fields keep track of
 * which keys were absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyChartValueTotals {

    @SerializedName("N")
    @Expose
    public Double n;
    @SerializedName("E")
    @Expose
    public Double e;
    @SerializedName("SE")
    @Expose
    public Double sE;
    @SerializedName("D")
    @Expose
    public Double d;


    /**
     * Each getter maps a null field to 0.0, so totals code can add or compare values without null
     * checks, while the raw field still shows whether the key was present.
     */
    public Double getN() {
        return n == null ? 0.0 : n;
    }

    public void setN(Double n) {
        this.n = n;
    }

    public Double getE() {
        return e == null ? 0.0 : e;
    }

    public void setE(Double e) {
        this.e = e;
    }

    public Double getsE() {
        return sE == null ? 0.0 : sE;
    }

    public void setsE(Double sE) {
        this.sE = sE;
    }

    public Double getD() {
        return d == null ? 0.0 : d;
    }

    public void setD(Double d) {
        this.d = d;
    }

}
