/*
 * Holds one chart point's values for the N, E, SE and D keys.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyChartValue {

    @SerializedName("N")
    @Expose
    public double n;
    @SerializedName("E")
    @Expose
    public double e;
    @SerializedName("SE")
    @Expose
    public double sE;
    /**
     * Unlike the other three fields, D is boxed, so getD returns null when the key is absent and
     * callers must check before unboxing. setD still takes a primitive, which is boxed when
     * stored.
     */
    @SerializedName("D")
    @Expose
    public Double d;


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

    public Double getD() {
        return d;
    }

    public void setD(double d) {
        this.d = d;
    }

}
