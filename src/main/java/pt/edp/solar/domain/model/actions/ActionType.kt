/*
 * Defines a closed set of action identifiers, where each constant pairs a Kotlin name with a fixed
 * string in value. No rule derives one from the other: casing, separators and wording differ. Code
 * that needs the external string must read value rather than name, and code that maps a string
 * back must compare against value exactly. No string-to-constant lookup is declared here, and no
 * two constants in the list share a value.
 */
package pt.edp.solar.domain.model.actions

/**
 * Constants are declared in the order written, so inserting one mid-list shifts the ordinal of
 * every later constant for any code that relies on ordinal or entries order.
 */
enum class ActionType(val value: String) {
    /**
     * The upsell entries come in banner and contact-me pairs per product whose values share a
     * prefix, e.g. upsell_mixergy_static_banner and upsell_mixergy_static_contactme, even though
     * the constant names leave out the word static.
     */
    UPSELL_BATTERY_BANNER("upsell_battery_banner"),
    UPSELL_MIXERGY_BANNER("upsell_mixergy_static_banner"),
    UPSELL_BAU_BANNER("upsell_battery_ES_static_BAU_banner"),
    UPSELL_BATTERY_CONTACT_ME("upsell_battery_contactme"),
    UPSELL_MIXERGY_CONTACT_ME("upsell_mixergy_static_contactme"),
    UPSELL_BAU_CONTACT_ME("upsell_battery_ES_static_BAU_contactme"),
    IMPROVE_SELF_CONSUMPTION_BANNER("improve_selfconsumption_banner"),
    /**
     * This contact-me constant ends its value in contratar rather than contactme, so matching
     * values on a contactme pattern will miss it.
     */
    UPSELL_SOLAR_WALLET_CONTACT_ME("upsell_solar_wallet_BAU_contratar"),
    UPSELL_SOLAR_WALLET_BANNER("upsell_solar_wallet_BAU_banner"),
    UPSELL_SOLAR_WALLET_CLOSE("upsell_solar_wallet_BAU_closebanner"),
    UPSELL_SOLAR_WALLET_PUSH("upsell_solar_wallet_BAU_pushnotification"),
    /**
     * Reconnect-meter values join camelCase segments with underscores, e.g.
     * reconnectMeter_startConfig_consumption. The BOTH variants spell productionAndconsumption
     * with a lowercase c, which must be matched exactly because Kotlin string equality is
     * case-sensitive.
     */
    RECONNECT_METER_CONSUMPTION("reconnectMeter_config_consumption"),
    RECONNECT_METER_PRODUCTION("reconnectMeter_config_production"),
    /**
     * The three EXIT_START constants map to values containing abandon, not exit, so name and value
     * vocabulary diverge here.
     */
    RECONNECT_METER_CONSUMPTION_EXIT_START("reconnectMeter_startConfig_abandonConsumption"),
    RECONNECT_METER_PRODUCTION_EXIT_START("reconnectMeter_startConfig_abandonProduction"),
    RECONNECT_METER_BOTH_EXIT_START("reconnectMeter_startConfig_abandonProductionAndconsumption"),
    RECONNECT_METER_CONSUMPTION_START_CONFIG("reconnectMeter_startConfig_consumption"),
    RECONNECT_METER_PRODUCTION_START_CONFIG("reconnectMeter_startConfig_production"),
    RECONNECT_METER_BOTH_START_CONFIG("reconnectMeter_startConfig_productionAndconsumption"),
    RECONNECT_METER_ABANDON_SEARCH_METER("reconnectMeter_searchMeter_abandon"),
    RECONNECT_METER_SEARCH_METER("reconnectMeter_searchMeter"),
    RECONNECT_METER_ABANDON_SEARCHING("reconnectMeter_searching_abandon"),
    RECONNECT_METER_CONSUMPTION_MODAL("reconnectMeter_config_modalConsumption"),
    RECONNECT_METER_WIFI_ABANDON("reconnectMeter_connectWifi_abandon"),
    RECONNECT_METER_WIFI_CONNECT("reconnectMeter_connectWifi"),
    RECONNECT_METER_WIFI_ERROR("reconnectMeter_connectWifi_error"),
    RECONNECT_METER_COMPLETED("reconnectMeter_completed"),
    RECONNECT_METER_COMPLETED_ABANDON("reconnectMeter_completed_abandon"),
    RECONNECT_METER_TRY_AGAIN("reconnectMeter_tryAgain"),
    RECONNECT_METER_TRY_AGAIN_ABANDON("reconnectMeter_tryAgain_abandon"),
    RECONNECT_METER_TRY_AGAIN_HELP("reconnectMeter_tryAgain_helpModal"),
    RECONNECT_METER_LEFT_PROCESS("reconnectMeter_leftProcess"),
    RECONNECT_METER_HELP_CALL("reconnectMeter_helpCall"),
    RECONNECT_METER_NO_WIFI_SEARCH_AGAIN("reconnectMeter_connectWifi_searchAgain"),
    RECONNECT_METER_TRY_AGAIN_WIFI("reconnectMeter_tryAgainWifi"),
    RECONNECT_METER_TRY_AGAIN_WIFI_HELP("reconnectMeter_tryAgainWifi_helpModal"),
    RECONNECT_METER_TRY_AGAIN_WIFI_ABANDON("reconnectMeter_tryAgainWifi_abandon"),
    HOUSE_CHARACTERIZATION_START_BANNER("house_characterization_start_banner"),
    HOUSE_CHARACTERIZATION_COMPLETED("house_characterization_completed"),
    HOUSE_CHARACTERIZATION_START("house_characterization_start"),
    HOUSE_CHARACTERIZATION_PRODUCTION_AND_CONSUMPTION_BANNER("house_characterization_productionAndconsumption_banner"),
    HOUSE_CHARACTERIZATION_UPDATE_HOUSE_PROFILE("house_characterization_update_houseProfile"),
    HOUSE_CHARACTERIZATION_START_HOUSE_PROFILE("house_characterization_start_houseProfile"),
    HOUSE_CHARACTERIZATION_UPDATE_HOUSE("house_characterization_update_house"),
    /**
     * Abandon steps are numbered STEP1 to STEP3 by hand; a new step needs its own constant with an
     * explicit value, since nothing builds these strings from an index.
     */
    HOUSE_CHARACTERIZATION_ABANDON_STEP1("house_characterization_abandon_step1"),
    HOUSE_CHARACTERIZATION_ABANDON_STEP2("house_characterization_abandon_step2"),
    HOUSE_CHARACTERIZATION_ABANDON_STEP3("house_characterization_abandon_step3"),
    /**
     * ACCESS_SCREEN values follow access_screen_ plus a section and an optional subsection, e.g.
     * ACCESS_SCREEN_SMART_HOME_SCHEDULING maps to access_screen_smartHome_scheduling. The
     * DISAGGREGATION constant's value is spelled desagregation.
     */
    ACCESS_SCREEN_ENERGY("access_screen_energy"),
    ACCESS_SCREEN_PROFILE("access_screen_profile"),
    ACCESS_SCREEN_NOTIFICATION("access_screen_notification"),
    ACCESS_SCREEN_ENERGY_START("access_screen_energy_start"),
    ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION("access_screen_energy_productionAndConsumption"),
    ACCESS_SCREEN_ENERGY_PRODUCTION_AND_CONSUMPTION_DISAGGREGATION("access_screen_energy_productionAndConsumption_desagregation"),
    ACCESS_SCREEN_ENERGY_CONSUMPTION_PREDICTION("access_screen_energy_consumptionPrediction"),
    ACCESS_SCREEN_ENERGY_POWER("access_screen_energy_power"),
    ACCESS_SCREEN_ENERGY_REPORTS("access_screen_energy_reports"),
    ACCESS_SCREEN_ENERGY_SOLAR_WALLET("access_screen_energy_solarWallet"),
    ACCESS_SCREEN_SMART_HOME("access_screen_smartHome"),
    ACCESS_SCREEN_SMART_HOME_EQUIPMENTS("access_screen_smartHome_equipments"),
    ACCESS_SCREEN_SMART_HOME_SCHEDULING("access_screen_smartHome_scheduling"),
    UPSELL_SOLAR_FRIENDS("upsell_solar_friends"),
    UPSELL_SOLAR_FRIENDS_CLOSE("upsell_solar_friends_close"),
    /**
     * These two constants differ in value only by the segment noconsumptiondata versus nodata, and
     * both end in selfconsumptionhouse.
     */
    REALTIME_NO_CONSUMPTION_DATA("realtime_noconsumptiondata_selfconsumptionhouse"),
    REALTIME_NO_DATA_SELF_CONSUMPTION("realtime_nodata_selfconsumptionhouse"),
    REALTIME_NO_DATA_BATTERY("realtime_nodata_batteryhouse"),
    REALTIME_BATTERY_HOUSE("realtime_batteryhouse"),
    REALTIME_SELF_CONSUMPTION_HOUSE("realtime_selfconsumptionhouse"),
    /**
     * DYNAMIC_EMS_BANNER_CLOSE maps to a value ending in abandon, and the next constant drops
     * banner from its value (dynamic_ems_card_activate).
     */
    DYNAMIC_EMS_BANNER_KNOW_MORE("dynamic_ems_banner_knowMore"),
    DYNAMIC_EMS_BANNER_CLOSE("dynamic_ems_banner_abandon"),
    DYNAMIC_EMS_BANNER_CARD_ACTIVATE("dynamic_ems_card_activate"),
    DYNAMIC_EMS_ACTIVATE("dynamic_ems_activate"),
    DYNAMIC_EMS_DEACTIVATE("dynamic_ems_deactivate"),
    DYNAMIC_EMS_KNOW_MORE("dynamic_ems_knowMore"),
    DYNAMIC_EMS_WALKTHROUGH_CLOSE("dynamic_ems_walkthrough_close"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON1("dynamic_ems_walkthrough_abandon1"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON2("dynamic_ems_walkthrough_abandon2"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON3("dynamic_ems_walkthrough_abandon3"),
    DYNAMIC_EMS_WALKTHROUGH_ABANDON4("dynamic_ems_walkthrough_abandon4"),
    DYNAMIC_EMS_MODAL_ACTIVATE("dynamic_ems_modal_activate"),
    DYNAMIC_EMS_MODAL_NOT_ACTIVATE("dynamic_ems_modal_notActivate"),
    PROFILE_CONFIG_IVA_ACTIVATE("profileConfig_iva_activate"),
    /**
     * The trailing comma after the final entry lets further constants be appended without editing
     * this line.
     */
    PROFILE_CONFIG_IVA_DEACTIVATE("profileConfig_iva_deactivate"),
}
