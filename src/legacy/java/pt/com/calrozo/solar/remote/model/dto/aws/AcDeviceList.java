/*
 * Wraps the acDevices JSON array in a holder that Gson fills through field reflection; the list
 * stays null when the key is absent.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcDeviceList {

    @SerializedName("acDevices")
    @Expose
    private List<AcDevice> acDevices = null;

    public List<AcDevice> getAcDevices() {
        return acDevices;
    }

    public void setAcDevices(List<AcDevice> acDevices) {
        this.acDevices = acDevices;
    }
}
