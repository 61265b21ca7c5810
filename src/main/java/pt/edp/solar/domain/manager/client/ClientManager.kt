/*
 * Declares stored flags for GCM token validity and cache cleaning.
 */
package pt.edp.solar.domain.manager.client

interface ClientManager {
    fun setValidGcmToken(value: Boolean)
    fun isGcmTokenValid(): Boolean
    var shouldCleanCache: Boolean
}
