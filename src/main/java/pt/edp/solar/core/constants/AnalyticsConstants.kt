/*
 * Holds fixed display labels for activities and screens as compile-time string constants, written
 * in Portuguese or English as each label stands.
 */
package pt.edp.solar.core.constants

object AnalyticsConstants {
    // Activity names
    const val ACTIVITY_DASHBOARD = "Dashboard de entrada"
    const val ACTIVITY_HOUSE_CHARACTERIZATION = "Caracterização da casa"
    const val ACTIVITY_BATTERY = "Bateria Solar"
    const val ACTIVITY_HEAT_PUMP = "Bomba de calor"
    const val ACTIVITY_BANNER = "Banner - Info"
    const val ACTIVITY_WATER_HEATER = "Termoacumulador"
    const val ACTIVITY_CONSUMPTION_DISAGGREGATION = "Desagregação de consumos"
    const val ACTIVITY_DYNAMIC_EMS_WALKTHROUGH = "Dynamic EMS Walkthrough"
    /**
     * The wording differs from AppConstants.ACTIVITY_METER_RECONNECTION, so the two constants are
     * not interchangeable.
     */
    const val ACTIVITY_METER_RECONNECTION = "Meter Reconnection Walkthrough"

    // Login activity name
    const val ONLIQUID_LOGIN = "Login"

    // Screen names
    const val SCREEN_PRIVACY_POLICY = "Políticas de Privacidade"
    const val SCREEN_SOLAR_PLUS = "Solar Plus Energia"
}
