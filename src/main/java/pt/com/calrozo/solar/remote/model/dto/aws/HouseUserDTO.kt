/*
 * Holds one house member's role, notification settings and contact details as Gson-exposed
 * strings, mostly defaulting to empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

open class HouseUserDTO (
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
    var receiveMarketing: String = "",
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
     * Joins first and last name with one space, so two empty names give a single space.
     */
    val formattedName: String get() = "$firstName $lastName"
}
