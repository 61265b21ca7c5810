/*
 * Gson model of one user's link to a house: role, notification, report, email and push flags, name
 * and language. Flags are kept as strings, not booleans. The class is open so other types can
 * extend it.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

open class HouseUser(
    @Expose
    var houseId: String = "",
    @Expose
    var permissionRole: String = "",
    @Expose
    var notify: String = "",
    @Expose
    var receiveReport: String = "",
    @Expose
    var receiveEmail: String = "",
    @Expose
    var receivePush: String = "",
    @Expose
    var firstName: String = "",
    @Expose
    var lastName: String = "",
    @Expose
    var email: String? = null,
    @Expose
    var languageCode: String? = ""
) {
    /**
     * Joins first and last name with one space, so empty parts leave a stray space.
     */
    val formattedName: String
        get() = "$firstName $lastName"
}
