/*
 * Keeps the signed-in account's state in memory and derives its account type, passing most
 * persistence on to the user, house and notification managers and to AccountPreferencesManager.
 * The user, credentials and subscriptions load lazily: reading user or oAuthCredentials while
 * unset pulls them from storage. restore reloads the user and subscriptions and then recomputes
 * the type. invalidateToken drops the cached credentials and subscriptions and wipes the stored
 * session data.
 */
package pt.edp.solar.data.manager

import android.content.SharedPreferences

import java.util.Locale

import pt.com.calrozo.solar.core.ApiConstants
import pt.com.calrozo.solar.remote.model.dto.ProfileDTO
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.data.base.network.CSideAppServiceSub
import pt.edp.solar.data.base.network.OAuthCredentials
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.notification.NotificationManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.protocols.AccountManagerProtocol.AccountType

/**
 * Class used to cache data referent to the user's account.
 */
class AccountManager(
    private val mSharedPreferences: SharedPreferences,
    private val houseManager: HouseManager,
    private val userManager: UserManager,
    private val notificationManager: NotificationManager,
    private val accountPreferencesManager: AccountPreferencesManager
) : AccountManagerProtocol {

    private var mOAuthCredentials: OAuthCredentials? = null
    /**
     * Subscriptions keyed by app code; updateClientType reloads them only while this is null, so
     * an empty map counts as already loaded.
     */
    private var mUserSubscriptions: HashMap<String, CSideAppServiceSub>? = null
    private var mProfileShortcuts: ArrayList<ProfileDTO>? = null
    private var mUsername = ""
    private var mAccountType: AccountType = AccountType.Unknown

    /**
     * Flag to define if the token of the push notification provider has already been registered in
     * the UIAPI.
     */
    override var isGcmTokenRegisteredUIAPI = false
        private set

    /**
     * Property containing the user's data.
     */
    private var mUser: SubscriberDTO? = null

    /**
     * Compares case-insensitively with "ES"; with no user or portal code the result is false,
     * never null.
     */
    override val isSpanishUser: Boolean?
        get() = "ES" == user?.portalCodeName?.uppercase(Locale.getDefault())

    /**
     * Reads the stored credentials only while the cache is null, so after invalidateToken the next
     * access loads them again; the result stays null if nothing is stored.
     */
    override val oAuthCredentials: OAuthCredentials? get() {
        if (mOAuthCredentials == null) {
            mOAuthCredentials = accountPreferencesManager.oAuthCredentials
        }
        return mOAuthCredentials
    }

    /**
     * The push preference is stored per user pkid; with no user or pkid the getter reports false
     * and the setter does nothing.
     */
    override var receivePushNotifications: Boolean
        get() {
            val userPkId = user?.pkid
            return userPkId?.let { notificationManager.getReceivePushNotification(userPkId) } ?: false
        }
        set(value) {
            val userPkId = user?.pkid
            userPkId?.let {
                notificationManager.saveReceivePushNotifications(userPkId, value)
            }
        }

    override fun setIsGcmTokenRegisteredUIAPI(value: Boolean) {
        isGcmTokenRegisteredUIAPI = value
    }

    override fun saveUserIdentifier(email: String) =
        userManager.saveUserIdentifier(email)

    override val userIdentifier: String?
        get() = userManager.getUserIdentifier()

    override fun saveAuthUserState(isLoggedIn: Boolean) =
        userManager.saveAuthUserState(isLoggedIn)

    override val userAuthState: Boolean
        get() = userManager.getAuthUserState()

    override fun saveLogOutState(forceLogoutInServer: Boolean) =
        userManager.saveLogOutState(forceLogoutInServer)

    override val logOutState: Boolean
        get() = userManager.getLogOutState()

    override fun saveDefaultHouseId(houseId: String) =
        houseManager.saveDefaultHouseId(houseId)

    override val defaultHouseId: String get() =
        houseManager.getDefaultHouseId()

    override fun saveHouses(houses: List<HouseDTO>) =
        houseManager.saveHouses(houses)

    override val houses: List<HouseDTO>? get() = null

    /**
     * If no user is cached, restore loads it; when nothing is stored the user stays null and every
     * read retries the load.
     */
    override var user: SubscriberDTO?
    get() {
        if (mUser == null) {
            restore()
        }
        return mUser
    }
    set(user) {
        // Assigning null clears the cached user but leaves both the username and the saved user
        // data unchanged.
        setUsername(user)
        mUser = user
        user?.let {
            userManager.saveUserData(it)
        }
    }

    private fun setUsername(user: SubscriberDTO?) {
        // Keeps the first and last space-separated words: "first middle last" gives "first last",
        // and a single word gives just that word; a user without a name keeps the previous
        // username.
        user?.name?.let { name ->
            val names = name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (names.isNotEmpty()) {
                mUsername = names[0]
            }
            if (names.size > 1) {
                mUsername += " " + names[names.size - 1]
            }
        }
    }

    override val username: String
        get() = mUsername

    /**
     * A production subscription wins as Producer; a consumption one gives SelfConsumer when the
     * portal code is "selfconsumption" or "storage", and Consumer otherwise; with neither, the
     * type is Unknown.
     */
    override fun updateClientType() {
        if (mUserSubscriptions == null) {
            mUser = userManager.getUserData()
            setUsername(mUser)
            mUserSubscriptions = userManager.getSubs()
        }

        if (mUserSubscriptions == null) {
            mUserSubscriptions = HashMap()
        }

        mAccountType = if (mUserSubscriptions!!.containsKey(ApiConstants.ENERGY_PRODUCTION_APP_CODE))
            AccountType.Producer
        else if (mUserSubscriptions!!.containsKey(ApiConstants.ENERGY_CONSUMPTION_APP_CODE)) {
            if (mUser != null) {
                if ("selfconsumption" == mUser!!.portalCodeName || "storage" == mUser!!.portalCodeName) {
                    AccountType.SelfConsumer
                } else {
                    AccountType.Consumer
                }
            } else {
                AccountType.Consumer
            }
        } else
            AccountType.Unknown

        // Stored as an int under the plain key "ACCOUNT_TYPE", separate from the encrypted entry
        // behind the accountType property.
        mSharedPreferences.edit().putInt("ACCOUNT_TYPE", mAccountType.value)
            .apply()
    }

    override var accountType: AccountType
        get() {
            return accountPreferencesManager.accountType
        }
        set(accountType) {
            accountPreferencesManager.accountType = accountType
        }

    /**
     * Afterwards the subscription map is empty but not null, so updateClientType neither reloads
     * it nor finds an app code and yields Unknown until restore runs; the cached user is kept.
     */
    override fun invalidateToken() {
        mOAuthCredentials = null
        if (mUserSubscriptions == null) {
            mUserSubscriptions = HashMap()
        } else {
            mUserSubscriptions!!.clear()
        }

        if (mProfileShortcuts != null) {
            mProfileShortcuts!!.clear()
            mProfileShortcuts = null
        }

        //clear the account data from shared preferences
        accountPreferencesManager.clearAccountData()
        isGcmTokenRegisteredUIAPI = false
    }

    /**
     * Subscriptions are made non-null before updateClientType, so it skips its own reload and only
     * recomputes the type.
     */
    override fun restore() {
        mUser = userManager.getUserData()
        setUsername(mUser)
        mUserSubscriptions = userManager.getSubs()
        if (mUserSubscriptions == null) {
            mUserSubscriptions = HashMap()
        }
        updateClientType()
    }

    override fun acceptedTermsAndConditions(login: String, appCodeVersion: String) {
        val mSharedPreferencesEditor = mSharedPreferences.edit()
        mSharedPreferencesEditor.putString(login, appCodeVersion)
        mSharedPreferencesEditor.apply()
    }

    /**
     * True only when the value stored under this login parses to 2302; a missing login or an empty
     * value gives false.
     */
    override fun hasAcceptedTermsAndConditions(login: String): Boolean {
        if (mSharedPreferences.contains(login)) {
            val termsVersion = mSharedPreferences.getString(login, "")
            if (termsVersion != null && termsVersion.isEmpty()) {
                return false
            }

            return 2302 == (termsVersion?.toInt() ?: 0)
        }
        return false
    }

    /**
     * The id is encrypted with the shared pBEKey before saving, while the key name stays plain.
     */
    override fun saveAuthUserId(authUserId: String) {
        mSharedPreferences
            .edit()
            .putString("AUTH_USER_ID", accountPreferencesManager.pBEKey.encryptString(authUserId))
            .apply()
    }
}
