/*
 * Holds one house user's settings and turns them into Gson JSON request bodies. createBody writes
 * only the notification flags and role, while createAddUserInputModelBody also writes the name and
 * language fields. houseId is kept on the object but is written into neither body.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.JsonObject

data class UserHouseInputModel(
    var email: String? = null,
    var receiveReport: Boolean? = null,
    var isReceiveEmail: Boolean? = null,
    var isReceivePush: Boolean? = null,
    var permissionRole: String? = null,
    var houseId: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    var languageCode: String = ""
) {

    /**
     * Null fields are still added, and Gson's JsonObject stores them as JSON null rather than
     * leaving the key out. The isReceiveEmail and isReceivePush values go out under the keys
     * without the "is" prefix.
     */
    fun createBody(): JsonObject {
        val body = JsonObject()
        body.addProperty("email", email)
        body.addProperty("receiveReport", receiveReport)
        body.addProperty("receiveEmail", isReceiveEmail)
        body.addProperty("receivePush", isReceivePush)
        body.addProperty("permissionRole", permissionRole)
        return body
    }

    fun createAddUserInputModelBody(): JsonObject {
        val body = JsonObject()
        body.addProperty("email", email)
        body.addProperty("receiveReport", receiveReport)
        body.addProperty("receiveEmail", isReceiveEmail)
        body.addProperty("receivePush", isReceivePush)
        body.addProperty("permissionRole", permissionRole)
        body.addProperty("firstName", firstName)
        body.addProperty("lastName", lastName)
        body.addProperty("languageCode", languageCode)
        return body
    }

    /**
     * Takes a non-null Boolean, so this path can never put null back into receiveReport.
     */
    fun setReceiveReport(receiveReport: Boolean) {
        this.receiveReport = receiveReport
    }
}
