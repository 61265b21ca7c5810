/*
 * Declares persistence for the signed-in user: the identifier, profile, contracted power,
 * subscriptions, and login and forced-logout flags, plus a default house per user id. Nullable
 * getters return null when nothing usable is stored.
 */
package pt.edp.solar.domain.manager.user

import java.util.HashMap

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.edp.solar.data.base.network.CSideAppServiceSub

interface UserManager {

    fun saveUserIdentifier(email: String)

    fun getUserIdentifier(): String

    fun setDefaultHouseByUser(id: String, house: String)

    fun saveUserData(user: SubscriberDTO)

    fun getUserData(): SubscriberDTO?

    fun saveContractedPower(contractedPower: Float)

    fun getContractedPower(): Float?

    fun getSubs(): HashMap<String, CSideAppServiceSub>

    fun saveAuthUserState(isLoggedIn: Boolean)

    fun getAuthUserState(): Boolean

    fun saveLogOutState(forceLogoutInServer: Boolean)

    fun getLogOutState(): Boolean

}
