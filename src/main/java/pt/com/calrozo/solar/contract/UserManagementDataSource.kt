/*
 * Declares user-level account operations and per-house operations for house users and access, mail
 * messages and victory messages. Every method returns an RxJava Observable. Writes take Gson
 * JsonObject bodies, plain Strings or nothing, and emit a Boolean. User-level calls take no house
 * id, while all the rest take one as the first argument.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.HouseAccess
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUsersResponse
import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoResponseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.MailDTO
import pt.com.calrozo.solar.remote.model.dto.aws.mail.MailListDTO
import pt.com.calrozo.solar.remote.model.dto.aws.privacy_policy.PrivacyPolicyDTO
import pt.com.calrozo.solar.remote.model.dto.aws.victories.Victory
import pt.com.calrozo.solar.remote.model.dto.aws.victories.VictoryList

/**
 * Interface created to define dataSource contract.
 */
interface UserManagementDataSource {

    //<editor-fold desc="User">
    fun getUserInfo(): Observable<UserInfoResponseDTO>

    fun updateUser(updateUserModel: JsonObject): Observable<Boolean>

    /**
     * Takes email, password and newPassword as three Strings. The compiler cannot catch a swapped
     * password and newPassword.
     */
    fun accountConfirmation(
        email: String,
        password: String,
        newPassword: String,
    ): Observable<Boolean>

    /**
     * Registration and deleteRegistration are keyed by the same deviceToken String, so removing a
     * device needs the token it was registered with.
     */
    fun deviceRegistration(deviceToken: String): Observable<Boolean>

    fun deleteRegistration(deviceToken: String): Observable<Boolean>

    fun acceptPrivacyPolicy(): Observable<Boolean>

    fun getPrivacyPolicy(): Observable<PrivacyPolicyDTO>
    //</editor-fold>

    //<editor-fold desc="User Access">
    fun getHouseUsers(houseId: String): Observable<HouseUsersResponse>

    fun addHouseUser(
        houseId: String,
        addUserInputModel: JsonObject,
    ): Observable<Boolean>

    fun updateHouseUser(
        houseId: String,
        editUserAccessInputModel: JsonObject,
    ): Observable<Boolean>

    /**
     * Removes a user by email, while adding and updating take a JsonObject body.
     */
    fun deleteHouseUser(
        houseId: String,
        email: String,
    ): Observable<Boolean>

    fun getUserAccess(houseId: String): Observable<HouseAccess>
    //</editor-fold>

    //<editor-fold desc="Redy Mail">
    fun getRedyMail(
        houseId: String,
        messageId: String,
    ): Observable<MailDTO>

    fun deleteRedyMail(
        houseId: String,
        messageId: String,
    ): Observable<Boolean>

    /**
     * The paging inputs type, quantity and cursor are all Strings, so counts are passed as text.
     * getRedyVictoryList takes the same shape.
     */
    fun getRedyMailList(
        houseId: String,
        type: String,
        quantity: String,
        cursor: String,
    ): Observable<MailListDTO>

    fun updateRedyMail(
        houseId: String,
        messageId: String,
        updateRedyMailMessageInputModel: JsonObject,
    ): Observable<Boolean>

    fun updateRedyMailList(
        houseId: String,
        messagesBody: JsonObject,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Victory">
    fun getRedyVictory(
        houseId: String,
        messageId: String,
    ): Observable<Victory>

    fun getRedyVictoryList(
        houseId: String,
        messageType: String,
        quantity: String,
        cursor: String,
    ): Observable<VictoryList>

    fun updateRedyVictory(
        houseId: String,
        messageId: String,
        updateRedyVictoryInputModel: JsonObject,
    ): Observable<Boolean>
    //</editor-fold>
}
