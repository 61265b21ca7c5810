/*
 * Lists the string keys of navigation routes, grouped into the registration and login flow and the
 * meter reconnection flow.
 */
package pt.edp.solar.core.constants

object RouteConstants {
    const val SPLASH_SCREEN = "splash_screen"
    const val REGISTER_INSERT_TAX_NUMBER_SCREEN = "register_insert_tax_number_screen"
    const val REGISTER_MATCH_EMAIL_SCREEN = "register_match_email_screen"
    const val REGISTER_REQUEST_CONTACT_SCREEN = "register_request_contact_screen"
    const val REGISTER_REQUEST_CONTACT_SUCCESS_SCREEN = "register_request_contact_success_screen"
    const val REGISTER_NO_SOLAR_CONTRACT_SCREEN = "register_no_solar_contract_screen"
    const val REGISTER_SUCCESS_SCREEN = "register_success_screen"
    const val LOGIN_ERROR_SCREEN = "login_error_screen"
    const val REGISTER_GENERIC_ERROR_SCREEN = "register_generic_error_screen"

    /**
     * The constant's name says overview but its value says start, so any code that matches the raw
     * string must use the value.
     */
    const val METER_RECONNECTION_OVERVIEW = "meter_reconnection_start"
    const val METER_RECONNECTION_SEARCH = "meter_reconnection_search"
    const val METER_RECONNECTION_CONSUMPTION = "meter_reconnection_consumption"
    const val METER_RECONNECTION_FINISH = "meter_reconnection_finish"
    const val METER_RECONNECTION_ERROR = "meter_reconnection_error"
}
