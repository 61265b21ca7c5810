/*
 * Holds one power chart point as Gson reads it from JSON. Gson creates the object with the no-arg
 * constructor and fills the fields from the "date", "value" and "billingInformation" keys; the
 * getters and setters only read or replace them.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.powerpeek;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PowerChart {

    @SerializedName("billingInformation")
    @Expose
    private BillingInformation billingInformation;

    /**
     * Kept as the raw JSON string; nothing here parses or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("value")
    @Expose
    private PowerPeekValue value;

    /**
     * No args constructor for use in serialization
     */
    public PowerChart() {
    }

    public PowerPeekValue getValue() {
        return this.value;
    }

    public void setValue(PowerPeekValue value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public BillingInformation getBillingInformation() {
        return billingInformation;
    }

    public void setBillingInformation(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }
}
