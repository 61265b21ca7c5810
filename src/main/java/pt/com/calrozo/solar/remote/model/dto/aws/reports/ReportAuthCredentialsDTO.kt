/*
 * Holds the result of a report login, built either by Gson using the auth_token name or by hand
 * from a JsonObject whose token and username entries become null when absent or JSON null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.reports

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName


data class ReportAuthCredentialsDTO (
    @Expose
    var success : Boolean? = null,
    @Expose
    @SerializedName("auth_token")
    var authToken : String? = null,
    @Expose
    var username: String? = null
){

    /**
     * Sets both strings to empty rather than null, unlike the JsonObject path.
     */
    constructor(success: Boolean?) : this(success, "", "")


    // Success is derived from the presence of a non-null "token" entry
    constructor(it: JsonObject) : this(
        if(it["token"] != null) !it["token"].isJsonNull else false,
        it["token"]?.takeUnless { t -> t.isJsonNull }?.asString,
        it["username"]?.takeUnless { u -> u.isJsonNull }?.asString
    )
}
