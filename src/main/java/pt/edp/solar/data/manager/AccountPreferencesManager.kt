/*
 * Persists session data in a private preferences file named after the app package, encrypting both
 * entry names and values with pBEKey. Lookups depend on encryptString returning the same output
 * for the same input, because each read encrypts the name again to find the entry. Credentials are
 * stored as encrypted JSON and read back with Gson. clearAccountData removes the whole set of
 * session entries in one edit.
 */
package pt.edp.solar.data.manager

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import pt.edp.solar.core.Encryption
import pt.edp.solar.data.base.network.OAuthCredentials
import pt.edp.solar.domain.protocols.AccountManagerProtocol

/**
 * Helper class used to store data on shared preferences referent to the user's account session.
 */
class AccountPreferencesManager @Inject constructor(context: Context) {
    /**
     * Building the variables to manage the Shared Preferences.
     */
    private val mPreferences: SharedPreferences =
        context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)

    /**
     * Instance of the Encryption helper class.
     */
    val pBEKey: Encryption = Encryption.getDefaultEncryption(context)!!

    /**
     * Instance of [Gson] helper class.
     */
    private val gson = Gson()

    /**
     * Returns null when no entry exists; otherwise the stored text is decoded with pBEKey and
     * parsed as OAuthCredentials JSON.
     */
    val oAuthCredentials: OAuthCredentials?
        get() {
            var credentials: OAuthCredentials? = null
            // If the same name encrypted differently on each call, the stored credentials would
            // never be found.
            mPreferences.getString(pBEKey.encryptString(OAUTH), null)?.let {
                credentials = gson.fromJson(pBEKey.decodeString(it), OAuthCredentials::class.java)
            }
            return credentials
        }

    /**
     * The setter writes the encrypted text of AccountType.value, and the getter decodes it, parses
     * it to Int and maps it back with fromValue; a missing entry gives Unknown.
     */
    var accountType: AccountManagerProtocol.AccountType
        get() {
            val encryptedAccountType =
                mPreferences.getString(pBEKey.encryptString(ACCOUNT_TYPE), null)
            encryptedAccountType?.let {
                val decryptedAccountType = pBEKey.decodeString(encryptedAccountType)
                return AccountManagerProtocol.AccountType.fromValue(decryptedAccountType!!.toInt())
            }
            return AccountManagerProtocol.AccountType.Unknown
        }
        set(accountType) {
            // The key and the value are encrypted separately, so a reader finds the entry by the
            // encrypted key and must then decode the value.
            mPreferences
                .edit()
                .putString(
                    pBEKey.encryptString(ACCOUNT_TYPE),
                    pBEKey.encryptString(accountType.value.toString())
                )
                .apply()
        }

    /**
     * Method called to clear all the stored sessions data from the shared preferences.
     */
    fun clearAccountData() {
        // Each removal must use the exact key that was written: names passed through encryptString
        // match encrypted entries, and plain names match entries stored as they are. All removals
        // take effect together through a single asynchronous apply.
        mPreferences.edit().remove(pBEKey.encryptString(OAUTH))
            .remove(pBEKey.encryptString(REPORTS_OAUTH))
            .remove(pBEKey.encryptString(USER_SUBSCRIPTIONS))
            .remove(pBEKey.encryptString(USER_DATA))
            .remove(pBEKey.encryptString(USER_CONTRACTED_POWER))
            .remove(pBEKey.encryptString("GCM_TOKEN_REGISTERED"))
            .remove(USER_HAS_BATTERY).remove(COST_PLAN_TAXES_LAST_UPDATE)
            .remove(COST_PLAN_TAXES)
            .remove("DASHBOARD_SELECTED_TAB")
            .remove(pBEKey.encryptString(USER_DEVICES))
            .remove(pBEKey.encryptString(USER_GAS_MAC))
            .remove("KEY_IGNORE_UPDATES")
            .remove(KEY_IGNORE_APP_VERSION)
            .remove(pBEKey.encryptString(OAUTH_AWS_TOKEN))
            .remove(pBEKey.encryptString(HOUSES_IDS))
            .remove(pBEKey.encryptString(DEFAULT_HOUSE_ID))
            .remove(pBEKey.encryptString(ACCOUNT_TYPE))
            .remove(pBEKey.encryptString(MODULE_STATE_VARIABLES))
            .remove(pBEKey.encryptString(DEFAULT_REDYBOX_ID))
            .remove(pBEKey.encryptString(DEFAULT_LONG_REDYBOX_ID))
            .remove(pBEKey.encryptString(DEFAULT_SMART_METER_ID))
            .remove(pBEKey.encryptString(DEFAULT_PRODUCTION_SMART_METER_ID))
            .remove(pBEKey.encryptString(DEFAULT_GAS_METER))
            .remove(pBEKey.encryptString(DEFAULT_LONG_GAS_METER))
            .apply()
    }

    /**
     * Entry names used as preference keys, in most places only after encryption.
     */
    companion object {
        private const val OAUTH = "OAUTH"
        private const val ACCOUNT_TYPE = "ACCOUNT_TYPE"
        private const val OAUTH_AWS_TOKEN = "OAUTH_TOKEN"
        private const val DEFAULT_HOUSE_ID = "DEFAULT_HOUSE_ID"
        private const val DEFAULT_REDYBOX_ID = "DEFAULT_REDYBOX_ID"
        private const val DEFAULT_LONG_REDYBOX_ID = "DEFAULT_LONG_REDYBOX_ID"
        private const val DEFAULT_SMART_METER_ID = "DEFAULT_SMART_METER_ID"
        private const val DEFAULT_PRODUCTION_SMART_METER_ID = "DEFAULT_PRODUCTION_SMART_METER_ID"
        private const val DEFAULT_GAS_METER = "DEFAULT_GAS_METER"
        private const val DEFAULT_LONG_GAS_METER = "DEFAULT_LONG_GAS_METER"
        private const val HOUSES_IDS = "HOUSES_IDS"
        private const val MODULE_STATE_VARIABLES = "MODULE_STATE_VARIABLES"
        private const val REPORTS_OAUTH = "REPORTS_OAUTH"
        private const val COST_PLAN_TAXES = "COST_PLAN_TAXES"
        private const val COST_PLAN_TAXES_LAST_UPDATE = "COST_PLAN_TAXES_LAST_UPDATE"
        private const val USER_SUBSCRIPTIONS = "USER_SUBSCRIPTIONS"
        private const val USER_DATA = "USER_DATA"
        private const val USER_CONTRACTED_POWER = "USER_CONTRACTED_POWER"
        private const val USER_DEVICES = "USER_DEVICES"
        private const val USER_GAS_MAC = "USER_GAS_MAC"
        private const val USER_HAS_BATTERY = "USER_HAS_BATTERY"
        private const val KEY_IGNORE_APP_VERSION = "KEY_IGNORE_APP_VERSION"
    }
}
