/*
 * Persists house data in the app's private SharedPreferences file named after the package. Most
 * keys and string values pass through encryptString on write, and string values are read back
 * through decodeString. The house list is kept as one encrypted JSON string. getCurrentHouse and
 * getDefaultHouse both scan that list for the stored default ID. The battery flag is the
 * exception: it uses a plain key and value. saveHasBattery notifies whatever callback the latest
 * hasBattery call registered. The RedyBox, gas meter and MAC values are only written by this
 * class.
 */
package pt.edp.solar.domain.manager.house

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.core.Encryption

class HouseManagerImpl @Inject constructor(context: Context) : HouseManager {
    companion object {
        private const val DEFAULT_HOUSE_ID = "DEFAULT_HOUSE_ID"
        private const val HOUSES_IDS = "HOUSES_IDS"
        private const val HOUSES_MAP = "HOUSES_MAP"
        private const val DEFAULT_REDYBOX_ID = "DEFAULT_REDYBOX_ID"
        private const val DEFAULT_LONG_REDYBOX_ID = "DEFAULT_LONG_REDYBOX_ID"
        private const val DEFAULT_GAS_METER = "DEFAULT_GAS_METER"
        private const val DEFAULT_LONG_GAS_METER = "DEFAULT_LONG_GAS_METER"
        private const val USER_HAS_BATTERY = "USER_HAS_BATTERY"
        private const val USER_GAS_MAC = "USER_GAS_MAC"
    }

    private val mPreferences =
        context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    private val mPBEKey = Encryption.getDefaultEncryption(context)!!
    private val gson = Gson()
    /**
     * Holds only the callback from the most recent hasBattery call; a call with null clears it.
     */
    private var onChangeHasBattery: ((Boolean) -> Unit)? = null

    override fun saveDefaultHouseId(houseId: String) {
        mPreferences.edit()
            .putString(mPBEKey.encryptString(DEFAULT_HOUSE_ID), mPBEKey.encryptString(houseId))
            .apply()
    }

    /**
     * When nothing is saved, the empty default is handed to decodeString; a null result throws
     * from !!.
     */
    override fun getDefaultHouseId(): String {
        val stringInfo =
            mPreferences.getString(mPBEKey.encryptString(DEFAULT_HOUSE_ID), "")
        return mPBEKey.decodeString(stringInfo)!!
    }

    /**
     * Returns the first house whose houseId equals the default ID, or null. The ID is decoded
     * again for every house compared. For example, houses A and B with default "B" return B.
     */
    override fun getCurrentHouse(): HouseDTO? {
        val houses: List<HouseDTO> = getHouses()
        if (houses.isNotEmpty()) {
            for (currentHouse in houses) {
                if (getDefaultHouseId() == currentHouse.houseId) {
                    return currentHouse
                }
            }
        }

        return null
    }

    /**
     * The key is built before encryption, e.g. id "42" gives "HOUSES_MAP_42". The stored value is
     * returned without decodeString, or as an empty string when absent.
     */
    override fun getHouseByUserId(id: String): String = mPreferences
        .getString(mPBEKey.encryptString("${HOUSES_MAP}_$id"), "")!!

    override fun getDefaultHouse(): HouseDTO? {
        val houses = getHouses()
        return defaultHouse(houses)
    }

    /**
     * Serialises the whole list to JSON and encrypts it as one value, replacing any previously
     * saved list.
     */
    override fun saveHouses(houses: List<HouseDTO>) {
        val strHouses = gson.toJson(houses)
        mPreferences.edit()
            .putString(mPBEKey.encryptString(HOUSES_IDS), mPBEKey.encryptString(strHouses))
            .apply()
    }

    /**
     * An empty decoded string, including the never-saved case, returns a new empty list without
     * calling Gson.
     */
    override fun getHouses(): List<HouseDTO> {
        val strHouses = mPreferences.getString(mPBEKey.encryptString(HOUSES_IDS), "")
        val houses = mPBEKey.decodeString(strHouses)!!
        return if (houses.isEmpty()) {
            ArrayList()
        } else {
            // The TypeToken carries the generic element type, which Gson cannot get from a plain
            // class reference because of erasure.
            val listType = object : TypeToken<ArrayList<HouseDTO>>() {
            }.type
            gson.fromJson<List<HouseDTO>>(houses, listType)!!
        }
    }

    override fun saveDefaultRedyBoxId(id: String) {
        mPreferences.edit()
            .putString(
                mPBEKey.encryptString(DEFAULT_REDYBOX_ID),
                mPBEKey.encryptString(id)
            )
            .apply()
    }

    override fun saveDefaultLongRedyBoxId(id: String) {
        mPreferences.edit()
            .putString(
                mPBEKey.encryptString(DEFAULT_LONG_REDYBOX_ID),
                mPBEKey.encryptString(id)
            )
            .apply()
    }

    override fun saveDefaultGasMeter(id: String) {
        mPreferences.edit()
            .putString(
                mPBEKey.encryptString(DEFAULT_GAS_METER),
                mPBEKey.encryptString(id)
            )
            .apply()
    }

    override fun saveDefaultLongGasMeter(id: String) {
        mPreferences.edit()
            .putString(
                mPBEKey.encryptString(DEFAULT_LONG_GAS_METER),
                mPBEKey.encryptString(id)
            )
            .apply()
    }

    /**
     * Unlike the other entries, the key and value are stored unencrypted. The callback runs
     * synchronously on the caller's thread with the new value, even if it is unchanged.
     */
    override fun saveHasBattery(value: Boolean) {
        mPreferences.edit()
            .putBoolean(USER_HAS_BATTERY, value)
            .apply()
        onChangeHasBattery?.invoke(value)
    }

    /**
     * Reads false when the flag was never saved. Every call replaces the registered listener,
     * including with null by default.
     */
    override fun hasBattery(onChange: ((Boolean) -> Unit)?): Boolean {
        onChangeHasBattery = onChange
        return mPreferences.getBoolean(USER_HAS_BATTERY, false)
    }

    override fun saveGasDeviceMAC(gasMac: String) {
        mPreferences.edit()
            .putString(
                mPBEKey.encryptString(USER_GAS_MAC),
                mPBEKey.encryptString(gasMac)
            )
            .apply()
    }

    /**
     * Gives the same result as getCurrentHouse: the first match by houseId, decoding the default
     * ID once per element checked.
     */
    private fun defaultHouse(houses: List<HouseDTO>): HouseDTO? = houses
        .find { it.houseId == getDefaultHouseId() }
}
