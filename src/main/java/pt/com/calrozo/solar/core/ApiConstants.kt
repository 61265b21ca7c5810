/*
 * Holds shared constants in one singleton object: display units and their empty placeholders,
 * metering and device-state keys, tariff names, request parameter names, rule and device types,
 * build flavours, integration periods and timer delays. Most entries are const, so their values
 * are copied into each use site at compile time. The few declared var are instead read at runtime
 * and can be reassigned by any caller, which changes them for every later reader.
 */
package pt.com.calrozo.solar.core

object ApiConstants {

    //units
    const val UNIT_KILOWATT = "kW"
    const val UNIT_KILOWATT_HOUR = "kWh"
    const val UNIT_MEGAWATT_HOUR = "MWh"
    const val UNIT_GIGAWATT_HOUR = "GWh"
    const val UNIT_EURO = "EUR"
    /**
     * Holds the same text as UNIT_KILOWATT_HOUR, so the two compare equal even though they are
     * separate names.
     */
    const val UNIT_KILOWATT_HOUR_VALUE = "kWh"
    const val UNIT_KILOWATT_VALUE_SPAIN = "kW"
    /**
     * Despite the name, this gives "kVA", while the SPAIN variant gives "kW";
     * UNIT_NO_KILOWATT_VALUE and UNIT_NO_KILOWATT_ES_VALUE are the matching empty placeholders for
     * each.
     */
    const val UNIT_KILOWATT_VALUE = "kVA"
    const val UNIT_EURO_VALUE = "€"
    /**
     * Placeholders pair a dash with the unit symbol, so an empty value still lines up with filled
     * ones such as "12 €".
     */
    const val NO_CONTENT_EURO = "- €"
    const val UNIT_NO_KILOWATT_VALUE = "- kVA"
    const val UNIT_NO_KILOWATT_ES_VALUE = "- kW"
    const val NO_CONTENT_TARIFF = "-"

    //Alert type
    const val ALERT_TYPE = "alerts"
    const val REPORT_TYPE = "reports"
    const val MARKETING_TYPE = "marketing"

    //Metering
    const val ACTIVE_ENERGY_CONSUMED = "ActiveEnergyConsumed"
    const val ACTIVE_POWER_KEY = "ActivePower"
    const val ACTIVE_ENERGY_INJECTED = "ActiveEnergyInjected"
    const val TOTAL_REAL_POWER_CONSUMPTION = "TotalRealPowerConsumption"
    const val ACTIVE_SELF_ENERGY_CONSUMED = "ActiveEnergySelfconsumed"
    const val TOTAL_SELF_POWER_CONSUMPTION = "TotalSelfPowerConsumption"
    const val TOTAL_ACTIVE_ENERGY_KEY = "TotalActiveEnergy"
    const val ACTIVE_POWER__PRODUCED_KEY = "ActivePowerProduced"

    /**
     * The "EC" and "EP" prefixes are written literally here, so reassigning the codes declared
     * below does not change these keys.
     */
    const val ACTIVE_SELF_ENERGY_CONSUMED_DATA = "EC.DEVICES.SelfEnergyConsumed"
    const val ACTIVE_ENERGY_PRODUCED_DATA = "EP.DEVICES.ActiveEnergyProduced"
    /**
     * Unlike the const entries, these are mutable, so a change made anywhere in the program is
     * seen by every later read.
     */
    var ENERGY_CONSUMPTION_APP_CODE = "EC"
    var ENERGY_PRODUCTION_APP_CODE = "EP"

    //Intervals
    @JvmField
    var NORMAL_TARIFF = "Normal"
    @JvmField
    var ECONOMIC_TARIFF = "Económico"
    @JvmField
    var SUPERECONOMIC_TARIFF = "Super económico"

    //Params
    const val SWITCH_MODULE_RULE = "on-off"
    const val THERMOSTAT_MODULE_RULE = "thermostat"
    const val AC_MODULE_RULE = "hvac"
    const val EMAIL = "email"
    const val PASSWORD = "PASSWORD_PLACEHOLDER"
    const val TAX_ID = "taxIdentificationNumber"
    const val TAX_NUMBER = "taxNumber"
    const val PARTNER_NUMBER = "partnerNumber"
    const val CORRELATION_ID = "correlationId"
    const val DEFAULT_QUANTITY = "20"
    const val CHROME_PACKAGE = "com.android.chrome"
    const val APP_SOLAR_ID = "APPSOLAR"
    const val APP_CONSUMER_ID = "SOLAR"

    //Reddy
    const val DEVICE_REDY_TYPE = "redybox"
    const val DEVICE_GAS_METER_TYPE = "gasmeter"

    //Environment type
    const val FLAVOUR_DEV = "dev"
    const val FLAVOUR_QA = "qa"
    const val FLAVOUR_STORE = "store"

    //Hvac State
    const val TEMPERATURE = "Temperature"
    const val HVAC_FAN_SPEED = "FanSpeed"
    const val HVAC_OPERATION_MODE = "OperationMode"
    const val HVAC_VERTICAL_SWING_MODE = "VerticalSwing"
    const val HVAC_HORIZONTAL_SWING_MODE = "HorizontalSwing"
    const val HVAC_PRESET_TEMP = "PresetTemp"

    //Battery
    const val STATE_OF_CHARGE = "StateOfCharge"
    const val LAST_DETECTION_END = "LastDetectionEnd"
    const val IS_DETECTING = "IsDetecting"
    const val LOW_BATTERY = "LowBattery"

    //Switch
    const val RELAY_STATE_KEY = "RelayState"
    const val LOCKED_KEY = "Locked"

    //Rules
    const val RULE_STAND_BY_KILLER = "standByKiller"
    const val RULE_ON_OFF = "schedule"
    const val RULE_ECONOMIC = "lowCostTariff"

    //Schedule
    const val SAMEDATE_SCHEDULE = "400"
    const val OVERRIDE_SCHEDULE = "409"

    //Time intervals
    const val DAY_LANDSCAPE_HOURS_INTEGRATION_PERIOD = 900
    const val DAY_HOURS_INTEGRATION_PERIOD = 3600
    const val MONTH_DAYS_INTEGRATION_PERIOD = 86400
    const val YEAR_MONTHS_INTEGRATION_PERIOD = 1
    const val YEARS_INTEGRATION_PERIOD = 12

    //Chart serie type
    const val CHART_SERIE_TYPE_OF_VALUE_PREDICTED = "Predicted"
    const val CHART_SERIE_TYPE_OF_VALUE_REAL = "Real"

    const val DEVICE_PARAM = "DEVICE_PARAM"
    const val REDIRECT_REPORTS = "REDIRECT_REPORTS"
    const val REPORT_PARAM = "REPORT_PARAM"
    const val REPORT_ERROR = "REPORT_ERROR"
    const val MESSAGE_TYPE = "MESSAGE_TYPE"
    const val SUCCESS = "success"
    const val HA_SWITCH = "HA_SWITCH"
    const val HOUSE_ID = "HOUSE_ID"
    const val CHECK_SSO_REQUEST_CONTACT = "requestContactSSORegister"
    const val CHECK_SSO_METHOD = "checkSSORegister"
    const val CUSTOMER_DETAILS_METHOD = "getCustomerDetails"
    const val HEATPUMP_MODEL = "mixergy-heatpump"

    const val EMPTY_STRING = ""

    //Timers
    const val NOTIFICATION_DELAY = 5000L
    const val DEFAULT_DELAY = 3000L

}
