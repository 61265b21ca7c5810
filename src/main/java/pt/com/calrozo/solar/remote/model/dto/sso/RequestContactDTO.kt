/*
 * Mirrors a contact record for Gson, with every JSON key bound explicitly through SerializedName.
 * Each key matches its property name exactly, so renaming a Kotlin property leaves the JSON keys
 * unchanged.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

import com.google.gson.annotations.SerializedName

/**
 * All nineteen fields are non-nullable constructor parameters with no defaults, so building one in
 * Kotlin needs every value. The dates stay raw strings, and the id is the only number.
 */
data class RequestContactDTO(
    @SerializedName("code") val code: String,
    @SerializedName("codeDetail") val codeDetail: String,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("lastModifiedDate") val lastModifiedDate: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("firebaseId") val firebaseId: String,
    @SerializedName("partnerNumber") val partnerNumber: String,
    @SerializedName("name") val name: String,
    @SerializedName("contactEmail") val contactEmail: String,
    @SerializedName("contactPhone") val contactPhone: String,
    @SerializedName("password") val password: String,
    @SerializedName("taxNumber") val taxNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("regionCode") val regionCode: String,
    @SerializedName("status") val status: String,
    @SerializedName("segment") val segment: String,
    @SerializedName("registerType") val registerType: String,
)
