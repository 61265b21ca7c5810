/*
 * Maps three token fields from Gson-annotated JSON names and exposes the token type with its first
 * character title-cased.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale
import pt.com.calrozo.solar.remote.model.base.BaseResponse

data class AccessTokenDTO(
    @SerializedName("access_token") @Expose val accessToken: String? = null,
    @SerializedName("token_type") @Expose private var _tokenType: String? = null,
    @SerializedName("refresh_token") @Expose val refreshToken: String? = null
): BaseResponse() {

    val tokenType: String
        get() {
            var tokenType = _tokenType ?: ""
            // A missing or empty type yields "", and one already starting with an uppercase letter
            // is returned unchanged; for example "bearer" becomes "Bearer", using the default
            // locale.
            if (tokenType.isNotEmpty() && !tokenType[0].isUpperCase() && tokenType.isNotEmpty()) {
                tokenType = StringBuilder()
                    .append(if (tokenType[0].isLowerCase()) tokenType[0].titlecase(Locale.getDefault()) else tokenType[0].toString())
                    .append(
                        tokenType.substring(
                            1
                        )
                    )
                    .toString()
            }
            return tokenType
        }
}
