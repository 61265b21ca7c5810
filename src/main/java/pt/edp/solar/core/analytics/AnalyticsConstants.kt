/*
 * Holds one analytics activity-name constant, exposed through the interface's companion object.
 */
package pt.edp.solar.core.analytics

interface AnalyticsConstants {

    companion object {
        const val ACTIVITY_METER_RECONNECTION = "Reconecção dos meters"
    }
}
