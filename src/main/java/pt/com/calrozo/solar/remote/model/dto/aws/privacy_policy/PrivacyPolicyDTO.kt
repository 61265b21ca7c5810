/*
 * Carries the user's privacy-policy acceptance flag as a one-field Gson body.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.privacy_policy

import com.google.gson.annotations.Expose


data class PrivacyPolicyDTO (

    @Expose
    val acceptedPrivacyPolicy : Boolean
)
