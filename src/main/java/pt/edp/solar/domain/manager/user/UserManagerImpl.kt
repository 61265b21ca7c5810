/*
 * Implements UserManager on the same package-named private preferences file and routes most
 * entries through the shared Encryption instance. Keys and string values pass through
 * encryptString and are read back with decodeString. Profile data and subscriptions are turned
 * into JSON with Gson before they are encrypted. Each lookup relies on encryptString turning a
 * given key name into the same stored key every time. The login and forced-logout flags use plain
 * key names, and contracted power is stored as a plain float under an encrypted key.
 */
package pt.edp.solar.domain.manager.user

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.edp.solar.core.Encryption
import pt.edp.solar.data.base.network.CSideAppServiceSub

import timber.log.Timber

class UserManagerImpl @Inject constructor(context: Context): UserManager {

    private val mPreferences: SharedPreferences = context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    /**
     * Construction fails with a NullPointerException if no default encryption is returned.
     */
    private val mPBEKey = Encryption.getDefaultEncryption(context)!!

    override fun saveUserIdentifier(email: String) = mPreferences.edit()
            .putString(mPBEKey.encryptString(USER_IDENTIFIER), mPBEKey.encryptString(email)).apply()

    override fun getUserIdentifier() = mPBEKey.decodeString(mPreferences.getString(mPBEKey.encryptString(USER_IDENTIFIER), ""))!!.lowercase(Locale.getDefault())

    /**
     * Stores the house string without encryption, under an encrypted key made from HOUSES_MAP, an
     * underscore and the user id.
     */
    override fun setDefaultHouseByUser(id: String, house: String) = mPreferences.edit()
            .putString(mPBEKey.encryptString(HOUSES_MAP + "_" + id), house).apply()

    override fun saveUserData(user: SubscriberDTO) {
        val userJson: String = gson.toJson(user)
        mPreferences.edit()
                .putString(mPBEKey.encryptString(USER_DATA), mPBEKey.encryptString(userJson)).apply()
    }

    override fun getUserData(): SubscriberDTO? {
        return try {
            // A missing entry returns null at once, and any decoding or JSON error is logged and
            // also gives null.
            val userPreferences = mPreferences.getString(mPBEKey.encryptString(USER_DATA), null) ?: return null
            val decodedUserPreferences  = mPBEKey.decodeString(userPreferences)
            gson.fromJson(decodedUserPreferences, SubscriberDTO::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Error decoding user data")
            null
        }
    }

    override fun saveContractedPower(contractedPower: Float) =  mPreferences.edit()
            .putFloat(mPBEKey.encryptString(USER_CONTRACTED_POWER), contractedPower)
            .apply()

    override fun getContractedPower() : Float? {
        // -1 marks an absent value, so a power that was never saved and a saved power of exactly
        // -1 both come back as null.
        val power = mPreferences.getFloat(mPBEKey.encryptString(USER_CONTRACTED_POWER), -1f)
        return if (power == -1f) null else power
    }

    override fun getSubs(): HashMap<String, CSideAppServiceSub> {
        return try {
            val subscriptions =
                mPreferences.getString(mPBEKey.encryptString(USER_SUBSCRIPTIONS), null) ?: return hashMapOf()
            val decodedSubscriptions = mPBEKey.decodeString(subscriptions)
            gson.fromJson(decodedSubscriptions, mSubscriptionMapType)
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Error decoding user subs")
            hashMapOf()
        } catch (e: Exception) {
            Timber.e(e, "Error decoding user subs")
            hashMapOf()
        }
    }

    override fun saveAuthUserState(isLoggedIn: Boolean) {
        mPreferences.edit().putBoolean(USER_IS_LOGGED_IN, isLoggedIn).apply()
    }

    override fun getAuthUserState() = mPreferences.getBoolean(USER_IS_LOGGED_IN, false)

    override fun saveLogOutState(forceLogoutInServer: Boolean) {
        mPreferences.edit().putBoolean(USER_FORCE_LOGOUT, forceLogoutInServer).apply()
    }

    /**
     * Defaults to true when nothing has been saved, while the login flag defaults to false.
     */
    override fun getLogOutState() = mPreferences.getBoolean(USER_FORCE_LOGOUT, true)

    private val gson = Gson()
    /**
     * The anonymous TypeToken subclass keeps the full generic map type, so Gson builds
     * CSideAppServiceSub values instead of plain maps.
     */
    private val mSubscriptionMapType: Type = object: TypeToken<HashMap<String, CSideAppServiceSub>>() {}.type

    companion object {
        private const val USER_IDENTIFIER = "USER_IDENTIFIER"
        private const val HOUSES_MAP = "HOUSES_MAP"
        private const val USER_DATA = "USER_DATA"
        private const val USER_CONTRACTED_POWER = "USER_CONTRACTED_POWER"
        private const val USER_SUBSCRIPTIONS = "USER_SUBSCRIPTIONS"
        private const val USER_IS_LOGGED_IN = "USER_IS_LOGGED_IN"
        private const val USER_FORCE_LOGOUT = "USER_FORCE_LOGOUT"
    }
}
