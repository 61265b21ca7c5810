/*
 * Wraps the acCapabilities JSON object so Gson can read a response whose capabilities sit one
 * level down; the field stays null if the key is absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcModel {

    @SerializedName("acCapabilities")
    @Expose
    private AcCapabilities acCapabilities;

    public AcCapabilities getAcCapabilities() {
        return acCapabilities;
    }

    public void setAcCapabilities(AcCapabilities acCapabilities) {
        this.acCapabilities = acCapabilities;
    }

}
