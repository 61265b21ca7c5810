/*
 * Defines the constants used across the SOLAR platform: four integer tab indices plus enums that
 * each pair a Kotlin constant with a fixed string or integer held in `value`. Every enum here has
 * a single `value` property and no methods, so any code that turns an incoming string back into a
 * constant has to search `values()` itself. The enums are independent of one another, and nothing
 * in the code links a category to its sub-category enum.
 */
package pt.com.calrozo.solar.core

/**
 * Constants used on the SOLAR platform
 */
class RedyConstants {

    companion object {

        /**
         * These tab indices run from 0 to 3 with no gaps. As `const val`s they are inlined where
         * they are used, so changing a number only takes effect in code that is recompiled.
         */
        const val DEVICES_TAB = 0
        const val SPECIAL_PROGRAMMING_TAB = 1
        const val MAILBOX_TAB = 2
        const val ALERTS_TAB = 3

        ///Enums
        enum class DEVICE_TYPE(val value: String) {
            CONSUMPTION("consumption"),
            GENERATION("generation"),
            CLIMATIZATION("climatization"),
            SENSORS("sensors")
        }

        /**
         * The `value` strings use mixed case, for example "CommunitySelfconsumption" for
         * COMMUNITY_SELFCONSUMPTION. Any comparison against them must keep that exact case.
         */
        enum class HOUSE_PROFILE(val value: String) {
            CONSUMPTION("Consumption"),
            CONSUMPTION_ES("ConsumptionES"),
            MICROGENERATION("Microgeneration"),
            SELF_CONSUMTPION("Selfconsumption"),
            STORAGE("Storage"),
            COMMUNITY_PRODUCTION("CommunityProduction"),
            COMMUNITY_CONSUMPTION("CommunityConsumption"),
            COMMUNITY_SELFCONSUMPTION("CommunitySelfconsumption")
        }

        enum class HOUSE_TARIFF(val value: String) {
            SIMPLE("simple"),
            BI("bi"),
            TRI("tri")
        }

        enum class USER_ATTRIBUTES(val value: String) {
            CATEGORY("category"),
            SUBCATEGORY("subcategory"),
            LOCKED("locked"),
            BRAND("brand"),
            MODEL("model"),
            ENCODER("encoder")
        }

        /**
         * Several constants have related meanings but carry distinct strings, such as VSWING
         * "vSwing" and VERTICAL_SWING "verticalSwing". A lookup by `value` must use the exact
         * string. Which constant a `value` belongs to is decided by the string, not by the
         * constant name.
         */
        enum class STATE_VAR(val value: String) {
            ACTIVE_POWER_A_PLUS("activePowerAplus"),
            ACTIVE_POWER_A_MINUS("activePowerAminus"),
            TOTAL_ACTIVE_POWER_A_PLUS("totalActiveEnergyAplus"),
            TOTAL_ACTIVE_POWER_A_MINUS("totalActiveEnergyAminus"),
            CONNECTIVITY_STATE("connectivityState"),
            OPERATION_MODE("operationMode"),
            PROCESS_TEMP("processTemp"),
            RELAY_STATE("relayState"),
            SETPOINT("setpoint"),
            VSWING("vSwing"),
            HSWING("hSwing"),
            SUPPORTED("supported"),
            TEMPERATURE("temperature"),
            VERTICAL_SWING("verticalSwing"),
            HORIZONTAL_SWING("horizontalSwing"),
            FAN_SPEED("fanSpeed"),
            LOW_BATTERY("lowBattery"),
            STATE_OF_CHARGE("stateOfCharge"),
            INVERTER_STATE("inverterState")
        }

        /**
         * Each `value` is written as a prefix, a colon, then a command, for example
         * "hvac:fan_speed". The whole string, punctuation included, is the value to match.
         */
        enum class ACTION(val value: String) {
            THERMOSTAT_SET_POINT("thermostat:setpoint"),
            THERMOSTAT_MODE("thermostat:mode"),
            HVAC_FAN_SPEED("hvac:fan_speed"),
            HVAC_V_SWING("hvac:v_swing"),
            HVAC_H_SWING("hvac:h_swing"),
            ON_OFF("on_off:!action")
        }

        ////Module Categories Enums
        enum class MODULE_CATEGORIES(val value: String) {
            OTHER("OTHER"),
            COOKING("COOKING"),
            GARDEN("GARDEN"),
            WASHERS_DRYERS("WASHERS_DRYERS"),
            AQS("AQS"),
            COMPUTING("COMPUTING"),
            HEATING_COOLING("HEATING_COOLING"),
            ENTERTAINMENT("ENTERTAINMENT"),
            REFRIGERATION("REFRIGERATION"),
            MOBILITY("MOBILITY"),
            MULTIMEDIA("MULTIMEDIA"),
            LIGHTING("LIGHTING")
        }

        enum class COOKING_SUB_CATERGORIES(val value: String) {
            OVEN("OVEN"),
            MICROWAVE("MICROWAVE"),
            INDUCTION_PLATE("INDUCTION_PLATE")
        }

        enum class GARDEN_SUB_CATERGORIES(val value: String) {
            IRRIGATION_PUMP("IRRIGATION_PUMP"),
            POOL_PUMP("POOL_PUMP"),
            BOREHOLE_PUMP("BOREHOLE_PUMP")
        }

        enum class WASHERS_DRYERS_SUB_CATERGORIES(val value: String) {
            DISHWASHER("DISHWASHER"),
            WASHER("WASHER"),
            DRYER("DRYER")
        }

        enum class AQS_SUB_CATERGORIES(val value: String) {
            THERMOACUMULATOR("THERMOACUMULATOR"),
            SOLAR_WATER_HEATING_SYSTEM("SOLAR_WATER_HEATING_SYSTEM"),
            HEAT_PUMP_HOT_WATER("HEAT_PUMP_HOT_WATER")
        }

        enum class COMPUTING_SUB_CATERGORIES(val value: String) {
            PC("PC"),
            SCREEN("SCREEN"),
            PRINTER("PRINTER"),
            LAPTOP("LAPTOP")
        }

        enum class HEATING_COOLING_SUB_CATERGORIES(val value: String) {
            HEAT_PUMP("HEAT_PUMP"),
            OIL("OIL"),
            FAN("FAN"),
            AIR_CONDITIONER("AIR_CONDITIONER"),
            DEHUMIDIFIER("DEHUMIDIFIER"),
            BOILER("BOILER"),
            HEAT_ACCUMULATOR("HEAT_ACCUMULATOR")

        }

        /**
         * The string "OTHER" also appears in MODULE_CATEGORIES and LIGHTING_SUB_CATERGORIES. A
         * bare "OTHER" does not say which enum it came from unless the category is known.
         */
        enum class ENTERTAINMENT_SUB_CATERGORIES(val value: String) {
            OTHER("OTHER"),
            TV("TV"),
            DVD("DVD"),
            BOX("BOX"),
            GAME_CONSOLE("GAME_CONSOLE")

        }

        enum class REFRIGERATION_SUB_CATERGORIES(val value: String) {
            REFRIGERATOR("REFRIGERATOR"),
            COMBO("COMBO"),
            CHEST("CHEST")
        }

        enum class MOBILITY_SUB_CATERGORIES(val value: String) {
            ELECTRIC_VEHICLE("ELECTRIC_VEHICLE")
        }

        enum class LIGHTING_SUB_CATERGORIES(val value: String) {
            OTHER("OTHER"),
            INCANDESCENT("INCANDESCENT"),
            HALOGEN("HALOGEN"),
            FLUORESCENT("FLUORESCENT"),
            LED("LED")
        }

        /**
         * The values are lowercase ("online", "offline", "sleeping"), so a match on the upper-case
         * constant name will not find them.
         */
        enum class CONNECTIVITY_STATE(val value: String) {
            ONLINE("online"),
            OFFLINE("offline"),
            SLEEPING("sleeping")
        }

        /**
         * Each `value` equals its constant name.
         */
        enum class GROUP(val value: String) {
            METERING("METERING"),
            CONSUMPTION_METER("CONSUMPTION_METER"),
            PRODUCTION_METER("PRODUCTION_METER"),
            INJECTION_METER("INJECTION_METER"),
            SMART_ENERGY_METER("SMART_ENERGY_METER"),
            GAS_METER("GAS_METER"),
            ENERGY_STORAGE("ENERGY_STORAGE"),
            SWITCH("SWITCH"),
            BATTERY_SUPPLIED("BATTERY_SUPPLIED"),
            THERMOSTAT("THERMOSTAT"),
            TEMPERATURE_METER("TEMPERATURE_METER"),
            HVAC("HVAC"),
            DETECTOR("DETECTOR"),
            DOOR_WINDOW("DOOR_WINDOW"),
            SMOKE("SMOKE"),
            FLOOD("FLOOD"),
            WATER("WATER"),
            FIRE("FIRE"),
            MOTION("MOTION")
        }

        /**
         * Here `value` is an Int from 0 to 6 and currently equals each constant's ordinal; for
         * example THERMOSTAT_TEMPERATURE has value 6 and ordinal 6. If the constants are
         * reordered, the ordinals move but `value` does not, so code should use `value` and not
         * `ordinal`.
         */
        enum class ItemProgrammingType(val value : Int){
            ENABLE(0),
            START_TIMER(1),
            END_TIMER(2),
            REPEAT(3),
            POWER(4),
            DELETE(5),
            THERMOSTAT_TEMPERATURE(6)
        }

    }
}
