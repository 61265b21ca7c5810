/*
 * Holds one air conditioner's capability description as read from JSON by Gson, with each field
 * tied to its key by @SerializedName and plain getters and setters around it. Nothing is checked
 * or defaulted, so every field is only as complete as the incoming document.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcCapabilities {

    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Declared as List<Object>, so Gson picks the element types itself: JSON numbers become
     * Double, strings become String and objects become maps, and callers must cast each element.
     */
    @SerializedName("supportHSwing")
    @Expose
    private List<Object> supportHSwing = null;
    /**
     * Boxed so that a missing key stays null rather than 0; the same holds for minTemp.
     */
    @SerializedName("maxTemp")
    @Expose
    private Integer maxTemp;
    /**
     * Lists default to null, not empty, so callers must null-check before iterating when the key
     * is missing.
     */
    @SerializedName("supportFanSpeed")
    @Expose
    private List<String> supportFanSpeed = null;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("encoder")
    @Expose
    private String encoder;
    @SerializedName("supportedOperationModes")
    @Expose
    private List<String> supportedOperationModes = null;
    @SerializedName("minTemp")
    @Expose
    private Integer minTemp;
    @SerializedName("supportVSwing")
    @Expose
    private List<String> supportVSwing = null;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<Object> getSupportHSwing() {
        return supportHSwing;
    }

    public void setSupportHSwing(List<Object> supportHSwing) {
        this.supportHSwing = supportHSwing;
    }

    public Integer getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(Integer maxTemp) {
        this.maxTemp = maxTemp;
    }

    public List<String> getSupportFanSpeed() {
        return supportFanSpeed;
    }

    public void setSupportFanSpeed(List<String> supportFanSpeed) {
        this.supportFanSpeed = supportFanSpeed;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getEncoder() {
        return encoder;
    }

    public void setEncoder(String encoder) {
        this.encoder = encoder;
    }

    public List<String> getSupportedOperationModes() {
        return supportedOperationModes;
    }

    public void setSupportedOperationModes(List<String> supportedOperationModes) {
        this.supportedOperationModes = supportedOperationModes;
    }

    public Integer getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(Integer minTemp) {
        this.minTemp = minTemp;
    }

    public List<String> getSupportVSwing() {
        return supportVSwing;
    }

    public void setSupportVSwing(List<String> supportVSwing) {
        this.supportVSwing = supportVSwing;
    }

}
