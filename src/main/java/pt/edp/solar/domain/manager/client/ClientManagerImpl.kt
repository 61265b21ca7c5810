/*
 * Stores two booleans in the app's private SharedPreferences file named after the package. Each
 * key is passed through encryptString before use. Reads find what was written only if
 * encryptString maps a constant to the same string every time.
 */
package pt.edp.solar.domain.manager.client

import android.content.Context
import javax.inject.Inject
import pt.edp.solar.core.Encryption

class ClientManagerImpl @Inject constructor(context: Context) : ClientManager {

    companion object {
        private const val VALID_GCM_TOKEN = "VALID_GCM_TOKEN"
        private const val CLEAN_CACHE = "CLEAN_CACHE"
    }

    private val mPreferences =
        context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    /**
     * Construction fails with a NullPointerException if no default encryption is returned.
     */
    private val mPBEKey = Encryption.getDefaultEncryption(context)!!

    override fun setValidGcmToken(value: Boolean) {
        mPreferences.edit()
            .putBoolean(mPBEKey.encryptString(VALID_GCM_TOKEN), value)
            .apply()
    }

    /**
     * Defaults to false when the flag has never been saved.
     */
    override fun isGcmTokenValid(): Boolean = mPreferences
        .getBoolean(
            mPBEKey.encryptString(VALID_GCM_TOKEN),
            false
        )

    /**
     * Reads true until a value is stored, so a fresh install reports that the cache should be
     * cleaned. Writes use apply, which commits asynchronously.
     */
    override var shouldCleanCache: Boolean
        get() = mPreferences.getBoolean(mPBEKey.encryptString(CLEAN_CACHE), true)
        set(value) = mPreferences.edit()
            .putBoolean(mPBEKey.encryptString(CLEAN_CACHE), value)
            .apply()
}
