/*
 * Package-private wrapper that Gson fills with the nested costRate object.
 */
package pt.com.calrozo.solar.remote.model.dto.aws;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Energy {

    @SerializedName("costRate")
    @Expose
    private CostRate costRate;

}
