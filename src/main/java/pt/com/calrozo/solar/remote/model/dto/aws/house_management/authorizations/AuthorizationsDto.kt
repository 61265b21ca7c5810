/*
 * Wraps the Authorization list, which Gson reads from the capitalized JSON key "Authorizations".
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthorizationsDto(
    @SerializedName("Authorizations") @Expose val authorizations: List<Authorization>
)
