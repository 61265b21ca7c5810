/*
 * Groups the string codes used when reading and sending data-source records, as enums nested in a
 * companion object. Each entry carries its wire text in value, so callers should compare and send
 * value rather than the entry name. Only Group and ModuleCategories keep value equal to the name.
 */
package pt.com.calrozo.solar.core

class SolarDatasourceConstants {

    companion object {
        /**
         * Every value here matches its entry name exactly, so looking an entry up by name or by
         * value gives the same result.
         */
        enum class Group(val value: String) {
            METERING("METERING"),
            CONSUMPTION_METER("CONSUMPTION_METER"),
            PRODUCTION_METER("PRODUCTION_METER"),
            INJECTION_METER("INJECTION_METER"),
            SMART_ENERGY_METER("SMART_ENERGY_METER"),
            ENERGY_STORAGE("ENERGY_STORAGE"),
            SWITCH("SWITCH"),
            BATTERY_SUPPLIED("BATTERY_SUPPLIED"),
            THERMOSTAT("THERMOSTAT"),
            TEMPERATURE_METER("TEMPERATURE_METER"),
            HVAC("HVAC"),
            DETECTOR("DETECTOR"),
            FLOOD("FLOOD")
        }

        enum class ModuleCategories(val value: String) {
            LIGHTING("LIGHTING")
        }

        enum class Action(val value: String) {
            /**
             * The value includes ":" and "!", so it cannot be built from the entry name.
             */
            ON_OFF("on_off:!action")
        }

        /**
         * Values are camelCase, so passing the wire text to valueOf fails; match on value instead.
         */
        enum class StateVar(val value: String) {
            ACTIVE_POWER_A_PLUS("activePowerAplus"),
            ACTIVE_POWER_A_MINUS("activePowerAminus"),
            OPERATION_MODE("operationMode"),
            RELAY_STATE("relayState"),
            STATE_OF_CHARGE("stateOfCharge"),
            IS_CHARGING("isCharging")
        }

        enum class ConnectivityState(val value: String) {
            ONLINE("online"),
            OFFLINE("offline")
        }

        /**
         * Values mix upper and lower case, for example CONSUMPTION_ES carries "ConsumptionES", so
         * lookups must compare against value exactly.
         */
        enum class HouseProfile(val value: String) {
            CONSUMPTION("Consumption"),
            CONSUMPTION_ES("ConsumptionES"),
            MICROGENERATION("Microgeneration"),
            SELF_CONSUMTPION("Selfconsumption"),
            STORAGE("Storage"),
            COMMUNITY_PRODUCTION("CommunityProduction"),
            COMMUNITY_CONSUMPTION("CommunityConsumption"),
            COMMUNITY_SELFCONSUMPTION("CommunitySelfconsumption")
        }

        enum class UserAttributes(val value: String) {
            CATEGORY("category"),
            SUBCATEGORY("subcategory"),
            LOCKED("locked")
        }
    }
}
