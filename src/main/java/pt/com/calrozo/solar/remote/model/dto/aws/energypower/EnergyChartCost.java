/*
 * Holds one chart point's cost split across the N, E, SE and D keys. The fields are primitive
 * doubles, so a key missing from the JSON reads as 0.0 rather than null. The sE accessors keep the
 * field's lower-case first letter as it stands.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyChartCost {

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
