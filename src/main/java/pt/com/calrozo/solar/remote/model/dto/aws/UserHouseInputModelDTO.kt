/*
 * Holds a user's profile and notification preferences for a house, and builds two JSON request
 * bodies from them. createBody sends only the email, the permission role and the four receive
 * flags, while createAddUserInputModelBody also sends the names, the language code and the tax
 * number. houseId goes into neither body.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

data class UserHouseInputModelDTO(
    @Expose
    var email: String? = null,
    @Expose
    var firstName: String? = null,
    @Expose
    var lastName: String? = null,
    @Expose
    var taxNumber: String? =null,
    @Expose
    var receiveReport: Boolean? = null,
    @Expose
    var receiveEmail: Boolean? = null,
    @Expose
    var receivePush: Boolean? = null,
    @Expose
    var receiveMarketing: Boolean? = null,
    @Expose
    var permissionRole: String? = null,
    @Expose
    var houseId: String = "",
    @Expose
    var languageCode: String = ""
) {
    /**
     * Takes a non-null Boolean, so this setter cannot clear the flag back to null.
     */
    fun setReceiveReport(receiveReport: Boolean) {
        this.receiveReport = receiveReport
    }

    fun setReceiveMarketing(receiveMarketing: Boolean) {
        this.receiveMarketing = receiveMarketing
    }

    fun createBody() : JsonObject {
        return JsonObject().apply {
            // addProperty stores a null field as JsonNull, so unset flags still appear as keys.
            addProperty("email", email)
            addProperty("receiveReport", receiveReport)
            addProperty("receiveEmail", receiveEmail)
            addProperty("receivePush", receivePush)
            addProperty("receiveMarketing", receiveMarketing)
            addProperty("permissionRole", permissionRole)
        }
    }

    fun createAddUserInputModelBody() : JsonObject {
        return JsonObject().apply {
            addProperty("email", email)
            addProperty("firstName", firstName)
            addProperty("lastName", lastName)
            // The tax number is sent under the key "nif", not under its field name.
            addProperty("nif", taxNumber)
            addProperty("languageCode", languageCode)
            addProperty("receiveReport", receiveReport)
            addProperty("receiveEmail", receiveEmail)
            addProperty("receivePush", receivePush)
            addProperty("receiveMarketing", receiveMarketing)
            addProperty("permissionRole", permissionRole)
        }
    }
}
