/*
 * Persists two smart-meter ids, a default one and a production one, in the SharedPreferences file
 * named after the app package. Both the key name and the id are encrypted. Each getter decrypts
 * the stored id and returns an empty string when none has been saved.
 */
package pt.edp.solar.domain.manager.smartMeter

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import pt.edp.solar.core.Encryption

class SmartMeterManagerImpl @Inject constructor(context: Context) : SmartMeterManager {
    companion object {
        private const val DEFAULT_SMART_METER_ID = "DEFAULT_SMART_METER_ID"
        private const val DEFAULT_PRODUCTION_SMART_METER_ID = "DEFAULT_PRODUCTION_SMART_METER_ID"
    }

    private val mPreferences: SharedPreferences =
        context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    /**
     * Construction fails with a NullPointerException if no default Encryption is returned.
     */
    private val mPBEKey: Encryption = Encryption.getDefaultEncryption(context)!!

    override fun saveSmartMeterId(id: String) {
        mPreferences.edit().putString(mPBEKey.encryptString(DEFAULT_SMART_METER_ID), mPBEKey.encryptString(id)).apply()
    }

    override fun getSmartMeterId(): String {
        return mPreferences.getString(mPBEKey.encryptString(DEFAULT_SMART_METER_ID), null)?.let {
            // A null result from decodeString throws here instead of falling through to the empty
            // default.
            mPBEKey.decodeString(it)!!
        } ?: ""
    }

    override fun saveProductionSmartMeterId(id: String) {
        // This uses the same scheme under a separate key, so the two ids are saved and read
        // independently.
        mPreferences.edit().putString(mPBEKey.encryptString(DEFAULT_PRODUCTION_SMART_METER_ID), mPBEKey.encryptString(id))
            .apply()
    }

    override fun getProductionSmartMeterId(): String {
        return mPreferences.getString(mPBEKey.encryptString(DEFAULT_PRODUCTION_SMART_METER_ID), null)?.let {
            mPBEKey.decodeString(it)!!
        } ?: ""
    }

}
