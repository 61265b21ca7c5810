package pt.edp.solar.extensions

import java.security.KeyStore
import timber.log.Timber

/**
 * Loads the Android key store before the AWS IoT connection starts: the AWS SDK keeps its cached
 * credentials encrypted with a key from that store. Where the store is missing, the failure is
 * logged and the connection goes on without it.
 */
fun initializeKeyStore() {
    try {
        KeyStore.getInstance("AndroidKeyStore").load(null)
    } catch (e: Exception) {
        Timber.e(e, "AndroidKeyStore could not be loaded")
    }
}
