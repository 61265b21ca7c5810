/*
 * Package-private holder for three float rates read from the ENV, ENP and ENC keys; absent keys
 * leave the rates at 0.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class CostRate {

    @SerializedName("ENV")
    @Expose
    private float env;
    @SerializedName("ENP")
    @Expose
    private float enp;
    @SerializedName("ENC")
    @Expose
    private float enc;

}
