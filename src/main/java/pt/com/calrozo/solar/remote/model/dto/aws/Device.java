/*
 * Holds one device record as Gson reads it from JSON, with each field filled from the key named in
 * its @SerializedName annotation. Besides plain accessors, it answers three kind checks by
 * comparing the type string exactly, and reports connectivity from the stored flag.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("deviceLocalId")
    @Expose
    private String deviceLocalId;
    @SerializedName("houseId")
    @Expose
    private String houseId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * Boxed, so a JSON payload without this key leaves it null rather than false.
     */
    @SerializedName("connectionState")
    @Expose
    private Boolean connectionState;
    /**
     * Kept as the raw string from the JSON; no date parsing happens here, and the same holds for
     * creationDate.
     */
    @SerializedName("lastCommunication")
    @Expose
    private String lastCommunication;
    @SerializedName("creationDate")
    @Expose
    private String creationDate;
    @SerializedName("firmwareVersion")
    @Expose
    private String firmwareVersion;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceLocalId() {
        return deviceLocalId;
    }

    public void setDeviceLocalId(String deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Boolean getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(Boolean connectionState) {
        this.connectionState = connectionState;
    }

    public String getLastCommunication() {
        return lastCommunication;
    }

    public void setLastCommunication(String lastCommunication) {
        this.lastCommunication = lastCommunication;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unboxes connectionState, so the result is exactly what the JSON supplied for that key.
     */
    public boolean isConnected() {
        return getConnectionState();
    }

    /**
     * Exact, case-sensitive match on the type field, so "RedyBox" or " redybox" would not count.
     * The wifi and battery checks below follow the same rule.
     */
    public boolean isRedyBox() {
        return type.equals("redybox");
    }

    public boolean isWifi() {
        return type.equals("wifi");
    }

    public boolean isBattery() {
        return type.equals("battery");
    }

}
