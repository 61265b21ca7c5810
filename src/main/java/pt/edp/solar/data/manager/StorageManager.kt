/*
 * Keeps account, house, device and user-preference data in one private SharedPreferences file, and
 * StorageManagerProtocol is how callers reach it. Most entries have their key name passed through
 * encryptString, and many also have their string value encrypted on save and decoded with
 * decodeString on read. A few keys or values stay plain text. Objects and lists are turned into
 * JSON with Gson first, and the TypeToken subclasses supply the generic types for reading them
 * back. A read finds its entry only when it builds the key exactly as the matching write did, in
 * the same plain or encrypted form. The Encryption instance sits in the companion object, so every
 * instance shares it, and each construction assigns it again.
 */
package pt.edp.solar.data.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.House
import pt.com.calrozo.solar.remote.model.dto.aws.Module
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariables
import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportAuthCredentialsDTO
import pt.edp.solar.core.Encryption
import pt.edp.solar.data.base.network.CSideAppServiceSub
import pt.edp.solar.data.base.network.OAuthCredentials
import pt.edp.solar.domain.protocols.AccountManagerProtocol.AccountType
import pt.edp.solar.domain.protocols.StorageManagerProtocol
import timber.log.Timber

class StorageManager(context: Context) : StorageManagerProtocol {
    /**
     * These string values are the names stored on disk, not just labels. Changing one leaves
     * existing entries behind under the old name, so it is no longer read or cleared.
     */
    private val OAUTH = "OAUTH"
    private val ACCOUNT_TYPE = "ACCOUNT_TYPE"
    /**
     * The stored name is "OAUTH_TOKEN" even though the constant is OAUTH_AWS_TOKEN;
     * clearAccountData removes it by this value.
     */
    private val OAUTH_AWS_TOKEN = "OAUTH_TOKEN"
    private val DEFAULT_HOUSE_ID = "DEFAULT_HOUSE_ID"
    private val DEFAULT_REDYBOX_ID = "DEFAULT_REDYBOX_ID"
    private val DEFAULT_LONG_REDYBOX_ID = "DEFAULT_LONG_REDYBOX_ID"
    private val DEFAULT_SMART_METER_ID = "DEFAULT_SMART_METER_ID"
    private val DEFAULT_GAS_METER = "DEFAULT_GAS_METER"
    private val DEFAULT_LONG_GAS_METER = "DEFAULT_LONG_GAS_METER"
    private val DEFAULT_PRODUCTION_SMART_METER_ID = "DEFAULT_PRODUCTION_SMART_METER_ID"
    private val HOUSES_IDS = "HOUSES_IDS"
    private val MODULE_STATE_VARIABLES = "MODULE_STATE_VARIABLES"
    private val MODULES = "MODULES"
    private val REPORTS_OAUTH = "REPORTS_OAUTH"
    private val COST_PLAN_TAXES = "COST_PLAN_TAXES"
    private val COST_PLAN_TAXES_LAST_UPDATE = "COST_PLAN_TAXES_LAST_UPDATE"
    private val VALID_GCM_TOKEN = "VALID_GCM_TOKEN"
    private val USER_SUBSCRIPTIONS = "USER_SUBSCRIPTIONS"
    private val USER_DATA = "USER_DATA"
    private val USER_CONTRACTED_POWER = "USER_CONTRACTED_POWER"
    private val USER_DEVICES = "USER_DEVICES"
    private val USER_GAS_MAC = "USER_GAS_MAC"
    private val USER_HAS_BATTERY = "USER_HAS_BATTERY"
    private val USER_IDENTIFIER = "USER_IDENTIFIER"
    private val WALKTHROUGH_SEEN = "WALKTHROUGH_SEEN"
    private val SCHEDULE_COACHMARK_SEEN = "SCHEDULE_COACHMARK_SEEN"
    private val KEY_IGNORE_APP_VERSION = "KEY_IGNORE_APP_VERSION"
    private val RECEIVE_PUSHNOTIFCATIONS = "RECEIVE_PUSHNOTIFCATIONS"
    private val HOUSES_MAP = "HOUSES_MAP"
    private val NOTIFICATIONS_MAP = "NOTIFICATIONS_MAP"
    private val TAX_INCLUDED = "TAX_INCLUDED"
    /**
     * The reflected HashMap<String, CSideAppServiceSub> type is computed once here and reused by
     * getSubs on every read.
     */
    private val mSubscriptionMapType = SubscriptionMapType().type

    /**
     * The preferences file is named after the application package and opened in MODE_PRIVATE;
     * every method in this class reads and writes this one file.
     */
    private val mPreferences = context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    private val gson = Gson()

    init {
        // The companion's shared key is set here, and the non-null assertion makes construction
        // throw if getDefault returns null. Every encrypted lookup depends on encryptString giving
        // the same output for the same input, or reads would miss what writes stored.
        mPBEKey = Encryption.getDefault(context.applicationInfo.packageName, "Salt", ByteArray(16))!!
    }

    override fun getPBEKey(): Encryption {
        return mPBEKey
    }

    override fun saveUserIdentifier(email: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(USER_IDENTIFIER), mPBEKey.encryptString(email))
                .apply()
    }

    override fun getUserIdentifier(): String {
        val result = mPreferences.getString(mPBEKey.encryptString(USER_IDENTIFIER), "")
        // The decoded identifier is lowercased with the device's default locale, so a value saved
        // in mixed case is always returned in lowercase.
        return mPBEKey.decodeString(result)!!.lowercase(Locale.getDefault())
    }

    override fun saveDefaultHouseId(houseId: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(DEFAULT_HOUSE_ID), mPBEKey.encryptString(houseId))
                .apply()
    }

    override fun getDefaultHouseId(): String {
        val result = mPreferences.getString(mPBEKey.encryptString(DEFAULT_HOUSE_ID), "")
        return mPBEKey.decodeString(result)!!
    }

    override fun saveHouses(houses: List<House>) {
        val housesJson = gson.toJson(houses)
        mPreferences.edit()
                .putString(mPBEKey.encryptString(HOUSES_IDS), mPBEKey.encryptString(housesJson))
                .apply()
    }

    override fun getHouses(): List<House> {
        val houses = mPreferences.getString(mPBEKey.encryptString(HOUSES_IDS), "")
        // The decoded text must not be null, or the assertion throws. If it is empty, the method
        // returns an empty list instead of calling Gson.
        val decodeString = mPBEKey.decodeString(houses)!!
        val housesObject: List<House>
        if (decodeString.isEmpty())
            housesObject = ArrayList()
        else {
            val listType: Type = HousesListType().type
            // Gson builds the list from HousesListType's reflected type, because a plain List
            // class would lose the House element type.
            housesObject = gson.fromJson(decodeString, listType) as List<House>
        }
        return housesObject
    }

    override fun getCurrentHouse(): House? {
        // The method reads all saved houses and returns the first one whose houseId equals the
        // stored default id, or null if none matches or no houses are saved. The default id is
        // read again from preferences on each loop pass.
        val houses = getHouses()
        if (houses.isNotEmpty()) {
            for (house in houses) {
                if (getDefaultHouseId() == house.houseId) return house
            }
        }
        return null
    }

    override fun getHouseByUserId(id: String): String {
        // The key is the encrypted "HOUSES_MAP_<id>", for example "HOUSES_MAP_42" for id 42. The
        // value is stored and returned as plain text, and the method returns "" when the key is
        // absent.
        val defaultIdForUser = mPreferences.getString(mPBEKey.encryptString("$HOUSES_MAP" + "_$id"), "")
        return defaultIdForUser!!
    }

    override fun setDefaultHouseByUser(id: String, house: String) {
        mPreferences.edit()
            .putString(mPBEKey.encryptString("$HOUSES_MAP" + "_$id"), house)
            .apply()
    }

    override fun saveDefaultRedyBoxId(id: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(DEFAULT_REDYBOX_ID), mPBEKey.encryptString(id))
                .apply()
    }

    override fun saveDefaultLongRedyBoxId(id: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(DEFAULT_LONG_REDYBOX_ID), mPBEKey.encryptString(id))
                .apply()
    }

    override fun saveDefaultGasMeter(id: String) {
        mPreferences.edit().putString(mPBEKey.encryptString(DEFAULT_GAS_METER), mPBEKey.encryptString(id)).apply()
    }

    override fun saveDefaultLongGasMeter(id: String) {
        mPreferences.edit().putString(mPBEKey.encryptString(DEFAULT_LONG_GAS_METER), mPBEKey.encryptString(id)).apply()
    }

    override fun getOAuthCredentials(): OAuthCredentials {
        // A missing entry makes let return null, and JSON that Gson parses to null does the same;
        // in both cases the trailing assertion throws. Callers must only call this after OAuth
        // credentials have been stored.
        return mPreferences.getString(mPBEKey.encryptString(OAUTH), null)?.let {
            val credentialsJson = mPBEKey.decodeString(it)
            gson.fromJson(credentialsJson, OAuthCredentials::class.java)
        }!!
    }

    override fun saveReportsOAuthCredentials(credentials: ReportAuthCredentialsDTO) {
        // The credentials are turned into JSON first and then encrypted, and
        // getReportsOAuthCredentials reverses this by decoding and then parsing.
        val encryptedCredentials = mPBEKey.encryptString(gson.toJson(credentials))
        mPreferences.edit().putString(mPBEKey.encryptString(REPORTS_OAUTH), encryptedCredentials).apply()
    }

    override fun getReportsOAuthCredentials(): ReportAuthCredentialsDTO {
        return mPreferences.getString(mPBEKey.encryptString(REPORTS_OAUTH), null)?.let {
            val credentialsJson = mPBEKey.decodeString(it)
            gson.fromJson(credentialsJson, ReportAuthCredentialsDTO::class.java)
        }!!
    }

    override fun saveGasDeviceMAC(gasMac: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(USER_GAS_MAC), mPBEKey.encryptString(gasMac))
                .apply()
    }

    override fun saveHasBattery(value: Boolean) {
        // Unlike most entries, this key name is stored in plain text, and clearAccountData removes
        // it by the plain name.
        mPreferences.edit().putBoolean(USER_HAS_BATTERY, value).apply()
    }

    override fun saveReceivePushNotifications(userId: String, value: Boolean) {
        // Each user has their own flag under the encrypted "RECEIVE_PUSHNOTIFCATIONS_<userId>";
        // getReceivePushNotification returns false until it is set.
        mPreferences.edit()
                .putBoolean(mPBEKey.encryptString("$RECEIVE_PUSHNOTIFCATIONS" + "_$userId"), value)
                .apply()
    }

    override fun getReceivePushNotification(userId: String): Boolean {
        return mPreferences.getBoolean(mPBEKey.encryptString("$RECEIVE_PUSHNOTIFCATIONS" + "_$userId"), false)
    }

    override fun saveNotificationsByHouse(userId: String, value: Map<String, Boolean>) {
        // The map's JSON is stored without value encryption, and only the per-user key name
        // "NOTIFICATIONS_MAP_<userId>" is encrypted.
        val mapObject = gson.toJson(value)
        mPreferences.edit()
            .putString(mPBEKey.encryptString("$NOTIFICATIONS_MAP" + "_$userId"), mapObject)
            .apply()
    }

    override fun getNotificationByHouse(userId: String): Map<String, Boolean> {
        val map = mPreferences.getString(mPBEKey.encryptString("$NOTIFICATIONS_MAP" + "_$userId"), "")
        val converted: MutableMap<String, Boolean>
        // A missing entry falls back to "" and produces a new empty HashMap; otherwise the plain
        // JSON is parsed with NotificationByHouseType.
        if (map == "") converted = HashMap()
        else {
            val listType: Type = NotificationByHouseType().type
            converted = gson.fromJson(map, listType)
        }
        return converted
    }

    override fun getShouldCleanCache(): Boolean {
        // This defaults to true, so it reports that the cache should be cleaned until
        // setShouldCleanCache(false) has been stored.
        return mPreferences.getBoolean(mPBEKey.encryptString("clean_cache"), true)
    }

    override fun setShouldCleanCache(value: Boolean) {
        mPreferences.edit().putBoolean(mPBEKey.encryptString("clean_cache"), value).apply()
    }

    override fun setValidGcmToken(value: Boolean) {
        mPreferences.edit().putBoolean(mPBEKey.encryptString(VALID_GCM_TOKEN), value).apply()
    }

    override fun isGcmTokenValid(): Boolean {
        return mPreferences.getBoolean(mPBEKey.encryptString(VALID_GCM_TOKEN), false)
    }

    override fun isWalkthroughSeen(): Boolean {
        // This key is read by its plain name, and a missing entry reads as false.
        return mPreferences.getBoolean(WALKTHROUGH_SEEN, false)
    }

    override fun isScheduleCoachmarkSeen(userId: String): Boolean {
        // The flag is per user, under the encrypted name "SCHEDULE_COACHMARK_SEEN_<userId>", and
        // defaults to false.
        return mPreferences.getBoolean(mPBEKey.encryptString(SCHEDULE_COACHMARK_SEEN + "_$userId"), false)
    }

    override fun clearAccountData() {
        // All removals happen in one editor and are committed together by apply, which updates
        // memory at once and writes to disk in the background. Each key must be given in the same
        // form it was written with: plain for USER_HAS_BATTERY and the cost-plan keys, encrypted
        // for the others. Entries keyed by user or house id, such as HOUSES_MAP_,
        // NOTIFICATIONS_MAP_ and TAX_INCLUDED_, are not in this list and remain after clearing.
        mPreferences.edit()
            .remove(mPBEKey.encryptString(OAUTH))
            .remove(mPBEKey.encryptString(REPORTS_OAUTH))
            .remove(mPBEKey.encryptString(USER_SUBSCRIPTIONS))
            .remove(mPBEKey.encryptString(USER_DATA))
            .remove(mPBEKey.encryptString(USER_CONTRACTED_POWER))
            .remove(mPBEKey.encryptString("GCM_TOKEN_REGISTERED"))
            .remove(USER_HAS_BATTERY)
            .remove(COST_PLAN_TAXES_LAST_UPDATE)
            .remove(COST_PLAN_TAXES)
            .remove("DASHBOARD_SELECTED_TAB")
            .remove(mPBEKey.encryptString(USER_DEVICES))
            .remove(mPBEKey.encryptString(USER_GAS_MAC))
            .remove("KEY_IGNORE_UPDATES")
            .remove(KEY_IGNORE_APP_VERSION)
            .remove(mPBEKey.encryptString(OAUTH_AWS_TOKEN))
            .remove(mPBEKey.encryptString(HOUSES_IDS))
            .remove(mPBEKey.encryptString(DEFAULT_HOUSE_ID))
            .remove(mPBEKey.encryptString(ACCOUNT_TYPE))
            .remove(mPBEKey.encryptString(MODULE_STATE_VARIABLES))
            .remove(mPBEKey.encryptString(DEFAULT_REDYBOX_ID))
            .remove(mPBEKey.encryptString(DEFAULT_LONG_REDYBOX_ID))
            .remove(mPBEKey.encryptString(DEFAULT_SMART_METER_ID))
            .remove(mPBEKey.encryptString(DEFAULT_PRODUCTION_SMART_METER_ID))
            .remove(mPBEKey.encryptString(DEFAULT_GAS_METER))
            .remove(mPBEKey.encryptString(DEFAULT_LONG_GAS_METER))
            .apply()
    }

    override fun saveContractedPower(contractedPower: Float) {
        mPreferences.edit().putFloat(mPBEKey.encryptString(USER_CONTRACTED_POWER), contractedPower).apply()
    }

    override fun getContractedPower(): Float? {
        // The value -1f marks "not stored", so saving exactly -1f also reads back as null. For
        // example, after saving 6.9f the method returns 6.9f, and after saving -1f it returns
        // null.
        val power: Float = mPreferences.getFloat(mPBEKey.encryptString(USER_CONTRACTED_POWER), -1f)
        return if (power != -1f) power else null
    }

    override fun saveUserData(user: SubscriberDTO) {
        val userJson = gson.toJson(user)
        mPreferences.edit()
                .putString(mPBEKey.encryptString(USER_DATA), mPBEKey.encryptString(userJson))
                .apply()
    }

    override fun getUserData(): SubscriberDTO? {
        // A missing entry gives null through let. Any exception thrown while decoding or parsing
        // is logged and also turned into null, so callers cannot tell a corrupt entry from one
        // that was never saved.
        return try {
            mPreferences.getString(mPBEKey.encryptString(USER_DATA), null)?.let {
                val subsJson = mPBEKey.decodeString(it)
                gson.fromJson(subsJson, SubscriberDTO::class.java)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error decoding user data")
            null
        }
    }

    override fun getSubs(): HashMap<String, CSideAppServiceSub> {
        return try {
            mPreferences.getString(mPBEKey.encryptString(USER_SUBSCRIPTIONS), null)?.let {
                val subsJson = mPBEKey.decodeString(it)
                // If Gson returns null, the assertion throws a NullPointerException, which the
                // general Exception handler below catches, so the result is an empty map. A
                // missing entry also gives an empty map through the elvis operator.
                gson.fromJson<HashMap<String, CSideAppServiceSub>>(subsJson, mSubscriptionMapType)!!
            } ?: HashMap()
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Error decoding user subs")
            HashMap()
        } catch (e: Exception) {
            Timber.e(e, "Error decoding user subs")
            HashMap()
        }
    }

    override fun getAccountType(): AccountType {
        val accountTypeValue = mPreferences.getString(mPBEKey.encryptString(ACCOUNT_TYPE), null)
        if (accountTypeValue != null) {
            // The account type is stored as the encrypted text of its integer value, and here it
            // is decoded and mapped back with fromValue. Text that is not a number makes toInt
            // throw, and this method does not catch that exception.
            val accountType = mPBEKey.decodeString(accountTypeValue)!!
            return AccountType.fromValue(accountType.toInt())
        }
        return AccountType.Unknown
    }

    override fun setAccountType(accountType: AccountType) {
        // The enum is stored as its integer value turned into a string, then encrypted, which
        // matches what getAccountType expects.
        mPreferences.edit().putString(mPBEKey.encryptString(ACCOUNT_TYPE), mPBEKey.encryptString(accountType.value.toString())).apply()
    }

    override fun getModulesStateVariables(): List<ModuleStateVariables> {
        return mPreferences.getString(mPBEKey.encryptString(MODULE_STATE_VARIABLES), null)?.let {
            val housesJson = mPBEKey.decodeString(it)
            val listType: Type = ModulesStateVariablesListType().type
            // an empty list is stored as "", which Gson parses to null
            gson.fromJson<List<ModuleStateVariables>>(housesJson, listType) ?: ArrayList()
        } ?: ArrayList()
    }

    override fun saveModulesStateVariables(models: List<ModuleStateVariables>) {
        // An empty list is written as "" rather than "[]"; getModulesStateVariables relies on this
        // when it treats a null parse result as an empty list.
        val objects = if (models.isEmpty()) "" else gson.toJson(models)
        mPreferences.edit()
                .putString(mPBEKey.encryptString(MODULE_STATE_VARIABLES), mPBEKey.encryptString(objects))
                .apply()
    }

    override fun getRawModules(): List<Module>? {
        val modules = mPreferences.getString(mPBEKey.encryptString(MODULES), null)
        // A missing entry returns an empty list. A stored entry is parsed without a null fallback,
        // so a list saved empty (stored as "") returns null, and that is why the return type is
        // nullable.
        return if (modules != null) {
            val housesJson = mPBEKey.decodeString(modules)
            val listType: Type = RawModulesListType().type
            gson.fromJson<List<Module>>(housesJson, listType)
        } else ArrayList()
    }

    override fun getModule(id: String): Module? {
        // A null module list ends the search at once. Otherwise the method returns the first
        // module whose moduleId equals id, and null if none does.
        val rawModules = getRawModules() ?: return null
        for (i in rawModules.indices) {
            val module = rawModules[i]
            if (module.moduleId == id) {
                return rawModules[i]
            }
        }
        return null
    }

    override fun saveRawModules(models: List<Module>) {
        val objects = if (models.isEmpty()) "" else gson.toJson(models)
        mPreferences.edit()
                .putString(mPBEKey.encryptString(MODULES), mPBEKey.encryptString(objects))
                .apply()
    }

    override fun saveSmartMeterId(id: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(DEFAULT_SMART_METER_ID), mPBEKey.encryptString(id))
                .apply()
    }

    override fun getSmartMeterId(): String {
        // The decoded id must not be null or the assertion throws; a missing entry returns "".
        // getProductionSmartMeterId below follows the same pattern.
        return mPreferences.getString(mPBEKey.encryptString(DEFAULT_SMART_METER_ID), null)?.let {
            val defaultSmId = mPBEKey.decodeString(it)!!
            defaultSmId
        } ?: ""
    }

    override fun saveProductionSmartMeterId(id: String) {
        mPreferences.edit()
                .putString(mPBEKey.encryptString(DEFAULT_PRODUCTION_SMART_METER_ID), mPBEKey.encryptString(id))
                .apply()
    }

    override fun getProductionSmartMeterId(): String {
        return mPreferences.getString(mPBEKey.encryptString(DEFAULT_PRODUCTION_SMART_METER_ID), null)?.let {
            val defaultSmId = mPBEKey.decodeString(it)!!
            defaultSmId
        } ?: ""
    }

    override fun setIsTaxIncluded(houseId: String, value: Boolean) {
        // Both the key "TAX_INCLUDED_<houseId>" and the value are stored in plain text, one flag
        // per house.
        mPreferences.edit().putBoolean("${TAX_INCLUDED}_$houseId", value).apply()
    }

    override fun isTaxIncluded(houseId: String): Boolean {
        // The default is true, so a house counts as tax-included until false has been stored for
        // it.
        return mPreferences.getBoolean("${TAX_INCLUDED}_$houseId", true)
    }

    companion object {
        /**
         * This is static across all StorageManager instances, and reading it before any instance
         * has been constructed throws UninitializedPropertyAccessException.
         */
        private lateinit var mPBEKey: Encryption
    }
}
