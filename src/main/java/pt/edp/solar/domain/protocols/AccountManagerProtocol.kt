/*
 * Declares the contract for an account manager that exposes session, user and house data.
 * Implementations provide credentials, the account type, the subscriber, the houses and flags for
 * login, logout, push notifications and token registration. The nested AccountType enum turns
 * integer codes into account kinds through fromValue. Many save methods pair with a property over
 * the same data, such as saveHouses with houses or saveDefaultHouseId with defaultHouseId.
 */
package pt.edp.solar.domain.protocols

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.data.base.network.OAuthCredentials

interface AccountManagerProtocol {
    /**
     * Each constant's value matches its declaration position, running from 0 to 11.
     */
    enum class AccountType(val value: Int) {
        Undefined(0), //0
        Unknown(1), //1
        ControlProfile(2), //2
        Consumer(3), //3
        SelfConsumer(4), //4
        Producer(5), //5
        ConsumerES(6), //6
        SelfConsumerBattery(7), //7
        MicroGeneration(8), //8
        CommunityProduction(9), //9
        CommunityConsumption(10), //10
        CommunitySelfconsumption(11); //11

        companion object {
            // Values outside the known range map to Unknown
            fun fromValue(value: Int): AccountType = when (value) {
                0 -> Undefined
                // Code 1 and any unlisted code, for example 12 or -1, all yield Unknown, so
                // fromValue(x).value equals x only for codes 0 to 11.
                1 -> Unknown
                2 -> ControlProfile
                3 -> Consumer
                4 -> SelfConsumer
                5 -> Producer
                6 -> ConsumerES
                7 -> SelfConsumerBattery
                8 -> MicroGeneration
                9 -> CommunityProduction
                10 -> CommunityConsumption
                11 -> CommunitySelfconsumption
                else -> Unknown
            }
        }
    }

    val oAuthCredentials: OAuthCredentials?
    var accountType: AccountType
    val username: String
    val userAuthState: Boolean
    var user: SubscriberDTO?
    val houses: List<HouseDTO>?
    val defaultHouseId: String
    var receivePushNotifications: Boolean
    val isGcmTokenRegisteredUIAPI: Boolean
    val logOutState: Boolean
    val userIdentifier: String?

    fun setIsGcmTokenRegisteredUIAPI(value: Boolean)
    val isSpanishUser: Boolean?
    fun saveUserIdentifier(email: String)
    fun saveAuthUserId(authUserId: String)
    fun saveDefaultHouseId(houseId: String)
    fun saveHouses(houses: List<HouseDTO>)
    fun invalidateToken()
    fun restore()
    fun saveAuthUserState(isLoggedIn: Boolean)
    fun saveLogOutState(forceLogoutInServer: Boolean)
    fun updateClientType()
    /**
     * Both methods take a login string; only acceptedTermsAndConditions also takes an appVersion.
     */
    fun hasAcceptedTermsAndConditions(login: String): Boolean
    fun acceptedTermsAndConditions(login: String, appVersion: String)
}
