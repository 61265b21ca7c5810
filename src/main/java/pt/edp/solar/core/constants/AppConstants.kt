/*
 * Gathers fixed strings for country codes, phone prefixes, integration and single sign-on keys,
 * survey ids and error messages into one object of compile-time constants.
 */
package pt.edp.solar.core.constants

object AppConstants {
    // Country codes
    const val PT_COUNTRY_CODE = "PT"
    const val ES_COUNTRY_CODE = "ES"

    const val COUNTRY_CODE_PT = "PT"
    const val COUNTRY_CODE_ES = "ES"
    /**
     * Carries a suffix after the country code, so it is a different string from COUNTRY_CODE_ES
     * and will not compare equal to it.
     */
    const val COUNTRY_CODE_ES_TOTAL = "ES-TOTAL"

    // Country phone prefixes
    const val PT_PREFIX = "+351"
    const val ES_PREFIX = "+34"

    // Integration configuration
    const val CONSUMER_KEY = "EMCP"
    const val SSO_CUSTOMER_ID = "APPSOLAR"
    const val SSO_KEY = "EDPSSO"
    const val SSO_PROFILE_VALUE = "SOLAR"

    const val EMPTY_STRING = ""

    // Survey identifiers
    const val ID_SURVEY_APP = "30287"
    const val ID_SURVEY_PRODUCT = "30288"

    // Activity names
    const val ACTIVITY_METER_RECONNECTION = "Reconecção dos meters"

    // Error messages
    const val ACCOUNT_MANAGER_ERROR = "Account manager cannot be null"
    const val DAGGER_SERVICES_ERROR = "Base URL or account manager cannot be null"
}
