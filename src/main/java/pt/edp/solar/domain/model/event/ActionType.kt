/*
 * Lists action types, each pairing a constant with the exact string held in value. The strings mix
 * snake_case and camelCase segments and are kept exactly as written. Constants are grouped by
 * feature: upsell banners, meter reconnection, the house questionnaire, screen access, charts and
 * filters, the dynamic contract, the heat pump, and login and registration. Nothing here maps a
 * string back to a constant, so a constant's name and its value are independent and need not
 * follow the same pattern.
 */
package pt.edp.solar.domain.model.event

/**
 * value is the only property and differs from name. Code that needs the string must read value,
 * because name returns the identifier. Reordering the constants changes ordinal and compareTo
 * results.
 */
enum class ActionType(val value: String) {
    // UPSELL FLOW
    UPSELL_BATTERY_BANNER("upsell_battery_banner"),
    /**
     * The next banner strings add a static segment, and the BAU ones keep the uppercase ES and BAU
     * segments in value.
     */
    UPSELL_MIXERGY_BANNER("upsell_mixergy_static_banner"),
    UPSELL_BAU_BANNER("upsell_battery_ES_static_BAU_banner"),
    UPSELL_BATTERY_CONTACT_ME("upsell_battery_contactme"),
    UPSELL_MIXERGY_CONTACT_ME("upsell_mixergy_static_contactme"),
    UPSELL_BAU_CONTACT_ME("upsell_battery_ES_static_BAU_contactme"),
    /**
     * This value writes selfconsumption as one lowercase word instead of using camelCase.
     */
    IMPROVE_SELF_CONSUMPTION_BANNER("improve_selfconsumption_banner"),

    /**
     * The solar wallet contact action's value ends in contratar rather than contactme, so it does
     * not share the suffix of the other contact-me constants.
     */
    UPSELL_SOLAR_WALLET_CONTACT_ME("upsell_solar_wallet_BAU_contratar"),
    UPSELL_SOLAR_WALLET_BANNER("upsell_solar_wallet_BAU_banner"),
    UPSELL_SOLAR_WALLET_CLOSE("upsell_solar_wallet_BAU_closebanner"),
    UPSELL_SOLAR_WALLET_PUSH("upsell_solar_wallet_BAU_pushnotification"),

    // RECONNECT FLOW
    RECONNECT_METER_CONSUMPTION("reconnectMeter_config_consumption"),
    /**
     * Old-flow variants insert Old into the reconnectMeter prefix. The numbered abandon steps of
     * that flow are declared further down as RECONNECT_STEP_BY_STEP_ entries.
     */
    RECONNECT_METER_OLD_CONSUMPTION("reconnectMeterOld_config_consumption"),
    RECONNECT_METER_PRODUCTION("reconnectMeter_config_production"),
    RECONNECT_METER_OLD_PRODUCTION("reconnectMeterOld_config_production"),
    RECONNECT_METER_TRY_AGAIN_MANUAL("reconnectMeter_tryAgain_manual"),
    /**
     * EXIT_START names map to startConfig_abandon values. The START_CONFIG entries below use the
     * same startConfig segment without abandon.
     */
    RECONNECT_METER_CONSUMPTION_EXIT_START("reconnectMeter_startConfig_abandonConsumption"),
    RECONNECT_METER_PRODUCTION_EXIT_START("reconnectMeter_startConfig_abandonProduction"),
    /**
     * Both-meter values spell productionAndconsumption with a lowercase c, while the screen-access
     * strings use productionAndConsumption.
     */
    RECONNECT_METER_BOTH_EXIT_START("reconnectMeter_startConfig_abandonProductionAndconsumption"),

    RECONNECT_METER_CONSUMPTION_START_CONFIG("reconnectMeter_startConfig_consumption"),
    RECONNECT_METER_PRODUCTION_START_CONFIG("reconnectMeter_startConfig_production"),
    RECONNECT_METER_BOTH_START_CONFIG("reconnectMeter_startConfig_productionAndconsumption"),
    RECONNECT_METER_ABANDON_SEARCH_METER("reconnectMeter_searchMeter_abandon"),
    RECONNECT_METER_SEARCH_METER("reconnectMeter_searchMeter"),
    RECONNECT_METER_ABANDON_SEARCHING("reconnectMeter_searching_abandon"),
    /**
     * The modal action keeps the config segment of the consumption step:
     * reconnectMeter_config_modalConsumption.
     */
    RECONNECT_METER_CONSUMPTION_MODAL("reconnectMeter_config_modalConsumption"),
    RECONNECT_METER_WIFI_ABANDON("reconnectMeter_connectWifi_abandon"),
    RECONNECT_METER_WIFI_CONNECT("reconnectMeter_connectWifi"),
    RECONNECT_METER_WIFI_ERROR("reconnectMeter_connectWifi_error"),
    RECONNECT_METER_COMPLETED("reconnectMeter_completed"),
    RECONNECT_METER_COMPLETED_ABANDON("reconnectMeter_completed_abandon"),

    /**
     * These values use the tryAgain segment, while the Wi-Fi retries below use tryAgainWifi.
     * RECONNECT_METER_TRY_AGAIN_MANUAL above uses tryAgain_manual.
     */
    RECONNECT_METER_TRY_AGAIN("reconnectMeter_tryAgain"),
    RECONNECT_METER_TRY_AGAIN_ABANDON("reconnectMeter_tryAgain_abandon"),
    RECONNECT_METER_TRY_AGAIN_HELP("reconnectMeter_tryAgain_helpModal"),
    RECONNECT_METER_LEFT_PROCESS("reconnectMeter_leftProcess"),
    RECONNECT_METER_HELP_CALL("reconnectMeter_helpCall"),

    /**
     * The search-again action sits under the connectWifi segment, not tryAgainWifi.
     */
    RECONNECT_METER_NO_WIFI_SEARCH_AGAIN("reconnectMeter_connectWifi_searchAgain"),
    RECONNECT_METER_TRY_AGAIN_WIFI("reconnectMeter_tryAgainWifi"),
    RECONNECT_METER_TRY_AGAIN_WIFI_HELP("reconnectMeter_tryAgainWifi_helpModal"),
    RECONNECT_METER_TRY_AGAIN_WIFI_ABANDON("reconnectMeter_tryAgainWifi_abandon"),

    // FILL OUT QUESTIONNAIRE
    HOUSE_CHARACTERIZATION_START_BANNER("house_characterization_start_banner"),
    HOUSE_CHARACTERIZATION_COMPLETED("house_characterization_completed"),
    HOUSE_CHARACTERIZATION_START("house_characterization_start"),
    /**
     * Its value uses the same lowercase-c productionAndconsumption spelling as the reconnect
     * both-meter strings.
     */
    HOUSE_CHARACTERIZATION_PRODUCTION_AND_CONSUMPTION_BANNER("house_characterization_productionAndconsumption_banner"),
    HOUSE_CHARACTERIZATION_UPDATE_HOUSE_PROFILE("house_characterization_update_houseProfile"),
    HOUSE_CHARACTERIZATION_START_HOUSE_PROFILE("house_characterization_start_houseProfile"),
    HOUSE_CHARACTERIZATION_UPDATE_HOUSE("house_characterization_update_house"),
    /**
     * Abandon steps are numbered 1 to 3 in both the names and the values. Another step would need
     * a new constant with the next number.
     */
    HOUSE_CHARACTERIZATION_ABANDON_STEP1("house_characterization_abandon_step1"),
    HOUSE_CHARACTERIZATION_ABANDON_STEP2("house_characterization_abandon_step2"),
    HOUSE_CHARACTERIZATION_ABANDON_STEP3("house_characterization_abandon_step3"),

    // A LIST OF SCREEN ACCESS
    ACCESS_SCREEN_ENERGY("access_screen_energy"),
    ACCESS_SCREEN_PROFILE("access_screen_profile"),
    ACCESS_SCREEN_NOTIFICATION("access_screen_notification"),
    ACCESS_SCREEN_ENERGY_START("access_screen_energy_start"),
    ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION("access_screen_energy_productionAndConsumption"),
    /**
     * The value spells desagregation, so any text compared against it must use that exact
     * spelling.
     */
    ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION_DISAGGREGATION(
        "access_screen_energy_productionAndConsumption_desagregation"
    ),
    ACCESS_SCREEN_ENERGY_CONSUMPTION_PREDICTION("access_screen_energy_consumptionPrediction"),
    ACCESS_SCREEN_ENERGY_POWER("access_screen_energy_power"),
    ACCESS_SCREEN_ENERGY_REPORTS("access_screen_energy_reports"),
    ACCESS_SCREEN_ENERGY_SOLAR_WALLET("access_screen_energy_solarWallet"),
    ACCESS_SCREEN_SMART_HOME("access_screen_smartHome"),
    ACCESS_SCREEN_SMART_HOME_EQUIPMENTS("access_screen_smartHome_equipments"),
    ACCESS_SCREEN_SMART_HOME_SCHEDULING("access_screen_smartHome_scheduling"),

    // SOLAR FRIENDS AND HEATPUMP
    UPSELL_SOLAR_FRIENDS("upsell_solar_friends"),
    UPSELL_SOLAR_FRIENDS_CLOSE("upsell_solar_friends_close"),
    UPSELL_HEAT_PUMP("upsell_heatpump"),
    UPSELL_HEAT_PUMP_CLOSE("upsell_heatpump_close"),

    // REAL TIME TAGGING
    REALTIME_NO_CONSUMPTION_DATA("realtime_noconsumptiondata_selfconsumptionhouse"),
    REALTIME_NO_DATA_SELF_CONSUMPTION("realtime_nodata_selfconsumptionhouse"),
    REALTIME_NO_DATA_BATTERY("realtime_nodata_batteryhouse"),
    REALTIME_BATTERY_HOUSE("realtime_batteryhouse"),
    REALTIME_SELF_CONSUMPTION_HOUSE("realtime_selfconsumptionhouse"),

    // DYNAMIC CONTRACT
    DYNAMIC_EMS_BANNER_KNOW_MORE("dynamic_ems_banner_knowMore"),
    /**
     * BANNER_CLOSE maps to banner_abandon, and BANNER_CARD_ACTIVATE maps to card_activate, which
     * drops the banner segment.
     */
    DYNAMIC_EMS_BANNER_CLOSE("dynamic_ems_banner_abandon"),
    DYNAMIC_EMS_BANNER_CARD_ACTIVATE("dynamic_ems_card_activate"),
    DYNAMIC_EMS_ACTIVATE("dynamic_ems_activate"),
    DYNAMIC_EMS_DEACTIVATE("dynamic_ems_deactivate"),
    DYNAMIC_EMS_KNOW_MORE("dynamic_ems_knowMore"),
    DYNAMIC_EMS_WALKTHROUGH_CLOSE("dynamic_ems_walkthrough_close"),
    /**
     * The walkthrough abandon steps run from 1 to 4, with the number appended directly to abandon.
     */
    DYNAMIC_EMS_WALKTHROUGH_ABANDON1("dynamic_ems_walkthrough_abandon1"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON2("dynamic_ems_walkthrough_abandon2"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON3("dynamic_ems_walkthrough_abandon3"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON4("dynamic_ems_walkthrough_abandon4"),
    DYNAMIC_EMS_MODAL_ACTIVATE("dynamic_ems_modal_activate"),
    DYNAMIC_EMS_MODAL_NOT_ACTIVATE("dynamic_ems_modal_notActivate"),

    // PROFILE CONFIGURATION
    PROFILE_CONFIG_IVA_ACTIVATE("profileConfig_iva_activate"),
    PROFILE_CONFIG_IVA_DEACTIVATE("profileConfig_iva_deactivate"),

    // prodAndCons
    EVOLUTION_CHART_MONTH_SELECTION("prodAndcons_chartEvolution_month"),
    EVOLUTION_CHART_DAY_SELECTION("prodAndcons_chartEvolution_day"),
    EVOLUTION_CHART_HOUR_SELECTION("prodAndcons_chartEvolution_hour"),
    EVOLUTION_CHART_BP_SELECTION("prodAndcons_chartEvolution_billingPeriod"),
    EVOLUTION_CHART_SET_PERIOD_SELECTION("prodAndcons_chartEvolution_setPeriod"),
    SOLAR_PRODUCTION_CHART_DAY_CONSUMPTION("prodAndcons_chartSolarpanels_day"),
    SOLAR_PRODUCTION_CHART_HOUR_CONSUMPTION("prodAndcons_chartSolarpanels_hour"),
    SOLAR_PRODUCTION_CHART_MONTH_CONSUMPTION("prodAndcons_chartSolarpanels_month"),
    SOLAR_PRODUCTION_CHART_BP_CONSUMPTION("prodAndcons_chartSolarpanels_billingPeriod"),
    SOLAR_PRODUCTION_CHART_SET_PERIOD_CONSUMPTION("prodAndcons_chartSolarpanels_setPeriod"),

    // power
    POWER_CHART_DAY_CONSUMPTION("power_chart_day"),
    POWER_CHART_HOUR_CONSUMPTION("power_chart_hour"),
    POWER_CHART_MONTH_CONSUMPTION("power_chart_month"),
    POWER_CHART_BP_CONSUMPTION("power_chart_billingPeriod"),
    POWER_CHART_SET_PERIOD_CONSUMPTION("power_chart_setPeriod"),

    // smarthome
    SMARTHOME_CHART_EQUIPMENT_DAY_CONSUMPTION("smarthome_chartEquipment_day"),
    SMARTHOME_CHART_EQUIPMENT_HOUR_CONSUMPTION("smarthome_chartEquipment_hour"),
    SMARTHOME_CHART_EQUIPMENT_MONTH_CONSUMPTION("smarthome_chartEquipment_month"),
    SMARTHOME_CHART_EQUIPMENT_BP_CONSUMPTION("smarthome_chartEquipment_billingPeriod"),
    SMARTHOME_CHART_EQUIPMENT_SET_PERIOD_CONSUMPTION("smarthome_chartEquipment_setPeriod"),

    // Reconnect Meter Old Flow
    RECONNECT_STEP_BY_STEP_ABANDON1("reconnectMeterOld_config_abandon1"),
    RECONNECT_STEP_BY_STEP_ABANDON2("reconnectMeterOld_config_abandon2"),
    RECONNECT_STEP_BY_STEP_ABANDON3("reconnectMeterOld_config_abandon3"),
    RECONNECT_STEP_BY_STEP_ABANDON4("reconnectMeterOld_config_abandon4"),
    RECONNECT_STEP_BY_STEP_ABANDON5("reconnectMeterOld_config_completed"),
    RECONNECT_STEP_BY_STEP_CONTACTUS("reconnectMeterOld_config_helpModal"),

    // HEATPUMP Page
    HEATPUMP_PAGE_REALTIME("heatpump_page_realtime"),
    HEATPUMP_PAGE_SMARTHOME("heatpump_page_smarthome"),

    /**
     * Values use the camelCase segments smartManagement and vacationMode, and MAXTEMP_SAVE becomes
     * maximumTemperature_save.
     */
    HEATPUMP_SMARTMANAGEMENT_ACTIVATE("heatpump_smartManagement_activate"),
    HEATPUMP_SMARTMANAGEMENT_DEACTIVATE("heatpump_smartManagement_deactivate"),
    HEATPUMP_SMARTMANAGEMENT_ERROR("heatpump_smartManagement_error"),
    HEATPUMP_VACATIONMODE_ACTIVATE("heatpump_vacationMode_activate"),
    HEATPUMP_VACATIONMODE_DEACTIVATE("heatpump_vacationMode_deactivate"),
    HEATPUMP_MAXTEMP_SAVE("heatpump_maximumTemperature_save"),

    // CTA "Need help" ctas

    CTA_NEED_HELP_FROM_LOGIN("login_inicio_contactme"),
    CTA_NEED_HELP_FROM_INSERT_EMAIL("login_insertemail_contactme"),
    CTA_NEED_HELP_FROM_PASSWORD_RECOVERY("passwordrecovery_contactme"),

    // SSO Login
    SSO_LOGIN_SPLASHSCREEN("login_splashscreen"),
    SSO_LOGIN_ERROR("login_error"),

    // SSO Register
    SSO_REGISTER_SPLASHSCREEN("register_splashscreen"),
    /**
     * NIF stays uppercase in the values, and SSO_REGISTER_NO_SOLAR_CONTACT maps to
     * register_NIF_noSolarcontract.
     */
    SSO_REGISTER_NIF("register_NIF"),
    SSO_REGISTER_NIF_CONTINUE("register_NIF_continue"),
    SSO_REGISTER_NIF_NOT_FOUND("register_NIF_errorNotfound"),
    SSO_REGISTER_NIF_ERROR_ALREADY_REGISTERED("register_NIF_errorAlreadyregistered"),
    SSO_REGISTER_NO_SOLAR_CONTACT("register_NIF_noSolarcontract"),
    SSO_REGISTER_UPDATE_EMAIL("register_updateEmail"),
    SSO_REGISTER_UPDATE_EMAIL_REQUEST_CONTACT("register_updateEmail_requestContact"),
    SSO_REGISTER_UPDATE_EMAIL_REQUEST_CONTACT_SUCCESS("register_updateEmail_contactRequestsuccessful"),
    SSO_REGISTER_CONFIRM_EMAIL("register_confirmEmail"),
    SSO_REGISTER_CONFIRM_EMAIL_CONTINUE("register_confirmEmail_continue"),
    SSO_REGISTER_CONFIRM_EMAIL_NOT_RECOGNIZED("register_confirmEmail_noRecognize"),
    /**
     * This value omits the confirmEmail segment and must be kept spelled exactly as
     * register_emailSentsuccessfuly.
     */
    SSO_REGISTER_CONFIRM_EMAIL_SENT("register_emailSentsuccessfuly"),
    SSO_REGISTER_GENERAL_ERROR("register_generalError"),
    SSO_REGISTER_GENERAL_ERROR_HELP("register_generalError_help"),
    SSO_REGISTER_GENERAL_ERROR_HELP_CONTACT("register_generalError_helpContact"),

    /**
     * This entry sits apart from the other ACCESS_SCREEN_ constants; its position affects only its
     * ordinal.
     */
    ACCESS_SCREEN_ENERGY_PERFORMANCE("access_screen_energy_performance"),
    WIDGET_SUMMARY_TODAY("widget_summary_today"),
    WIDGET_SUMMARY_YESTERDAY("widget_summary_yesterday"),
    WIDGET_SUMMARY_LAST_30DAYS("widget_summary_last30days"),
    WIDGET_SUMMARY_VIEW_CHART("widget_summary_viewchart"),
    /**
     * The prediction widget's value names the chart predictionConsumption rather than prediction.
     */
    WIDGET_PREDICTION_CHART("widget_predictionConsumption_viewchart"),
    WIDGET_POWER_CHART("widget_power_viewchart"),
    WIDGET_USE_SOLAR_VIEW_CHART("widget_useSolar_viewchart"),

    OVERVIEW_EVOLUTION("overview_evolution"),
    PRODUCTION_EVOLUTION("production_evolution"),
    CONSUMPTION_EVOLUTION("consumption_evolution"),

    /**
     * Filter values follow the pattern area_granularity, and the BILLING filters end in invoice,
     * unlike the billingPeriod suffix of the chart selections above.
     */
    FILTER_OVERVIEW_15MIN("overview_15min"),
    FILTER_OVERVIEW_HOUR("overview_hour"),
    FILTER_OVERVIEW_DAY("overview_day"),
    FILTER_OVERVIEW_MONTH("overview_month"),
    FILTER_OVERVIEW_BILLING("overview_invoice"),
    FILTER_OVERVIEW_PERIOD("overview_setPeriod"),

    FILTER_PRODUCTION_15MIN("production_15min"),
    FILTER_PRODUCTION_HOUR("production_hour"),
    FILTER_PRODUCTION_DAY("production_day"),
    FILTER_PRODUCTION_MONTH("production_month"),
    FILTER_PRODUCTION_BILLING("production_invoice"),
    FILTER_PRODUCTION_PERIOD("production_setPeriod"),

    FILTER_CONSUMPTION_15MIN("consumption_15min"),
    FILTER_CONSUMPTION_HOUR("consumption_hour"),
    FILTER_CONSUMPTION_DAY("consumption_day"),
    FILTER_CONSUMPTION_MONTH("consumption_month"),
    FILTER_CONSUMPTION_BILLING("consumption_invoice"),
    FILTER_CONSUMPTION_PERIOD("consumption_setPeriod"),

    /**
     * Power filters have no 15min entry, and their invoice constant is named FILTER_POWER_INVOICE
     * rather than BILLING. The trailing comma after the last entry lets new constants be appended
     * without editing it.
     */
    FILTER_POWER_HOUR("power_hour"),
    FILTER_POWER_DAY("power_day"),
    FILTER_POWER_MONTH("power_month"),
    FILTER_POWER_INVOICE("power_invoice"),
    FILTER_POWER_PERIOD("power_setPeriod"),
}
