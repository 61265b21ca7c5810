package pt.com.calrozo.solar.remote.model.dto.aws.energypower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Totals per tariff. A null field means the tariff is absent (the chart labels test the public
 * fields); the getters map null to 0.0 for sums.
 */
public class EnergyChartValueTotalsDTO {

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

    public Double getN() {
        return n == null ? 0.0 : n;
    }

    public Double getE() {
        return e == null ? 0.0 : e;
    }

    public Double getsE() {
        return sE == null ? 0.0 : sE;
    }

    public Double getD() {
        return d == null ? 0.0 : d;
    }
}
