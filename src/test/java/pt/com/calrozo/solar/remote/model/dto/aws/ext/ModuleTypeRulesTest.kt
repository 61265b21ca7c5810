/*
 * Tests the ModuleDTO rules that tell a module's kind from its groups, vendor and model, and read
 * its on/off, lock and battery values from the raw state and user-attribute JSON. Every test
 * builds modules through one helper that fills the ids, groups and raw state JSON, then checks the
 * derived answers. Some tests also read the stored JSON back, to prove that the setters write into
 * it.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.ext

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

/** Module kind and state as the equipment list, device detail and schedules read them. */
class ModuleTypeRulesTest {

    /**
     * Groups keep the order given; vendor and model default to null, and stateVars defaults to an
     * empty JSON object.
     */
    private fun module(vararg groups: String, vendor: String? = null, model: String? = null, stateVars: String = "{}") =
        ModuleDTO().apply {
            // The id is always "m-1", and the sort test changes it on only one module.
            moduleId = "m-1"; moduleLocalId = "l-1"; this.groups = groups.toList(); this.vendor = vendor; this.model = model
            // The state JSON is parsed first, so the "supported" list below is built from its
            // keys.
            rawStateVars = JsonParser.parseString(stateVars).asJsonObject.apply {
                // Here keySet() belongs to the parsed object, and the array is filled before it is
                // added, so "supported" never lists itself; with "{}" the list is empty.
                add("supported", JsonArray().apply { keySet().forEach { add(it) } })
            }
        }

    @Test
    fun relayStateDecidesOnAndTogglingIsKeptInTheModuleJson() {
        val plug = module("SWITCH", stateVars = """{"relayState":{"value":true}}""")
        assertTrue(plug.isSwitch())
        assertTrue(plug.isOn())

        // setIsOn changes relayState.value inside rawStateVars, as the raw read below confirms.
        plug.setIsOn(false)
        assertFalse(plug.isOn())
        assertEquals(false, plug.rawStateVars!!.getAsJsonObject("relayState").get("value").asBoolean)
        // With no relayState entry, the module reads as off.
        assertFalse(module("SWITCH").isOn())
    }

    @Test
    fun scheduleRuleTypeFollowsTheModuleGroups() {
        // With HVAC listed along with THERMOSTAT the rule type is "hvac", while THERMOSTAT alone
        // gives "thermostat".
        assertEquals("hvac", module("HVAC", "THERMOSTAT").getModuleTypeRule())
        assertEquals("thermostat", module("THERMOSTAT").getModuleTypeRule())
        assertEquals("on-off", module("SWITCH").getModuleTypeRule())
    }

    @Test
    fun waterHeaterHeatPumpAndBatteryAreToldApart() {
        // THERMOSTAT with ENERGY_STORAGE and no heat-pump model is a water heater.
        val waterHeater = module("THERMOSTAT", "ENERGY_STORAGE")
        assertTrue(waterHeater.isWaterHeater())
        assertFalse(waterHeater.isHeatPump())
        // The "mixergy-heatpump" model turns the same groups into a heat pump.
        assertTrue(module("THERMOSTAT", "ENERGY_STORAGE", model = "mixergy-heatpump").isHeatPump())
        // For ENERGY_STORAGE the vendor decides: "huawei" is a storage battery, "other" is not.
        assertTrue(module("ENERGY_STORAGE", vendor = "huawei").isStorageBattery())
        assertFalse(module("ENERGY_STORAGE", vendor = "other").isStorageBattery())
        // isBatery follows the BATTERY_SUPPLIED group, and a storage battery does not count.
        assertTrue(module("BATTERY_SUPPLIED").isBatery())
        assertFalse(module("ENERGY_STORAGE", vendor = "huawei").isBatery())
    }

    @Test
    fun lockedComesFromTheUserAttributes() {
        // The flag is the string "true" in the user attributes, not a JSON boolean.
        val plug = module("SWITCH").apply { rawUserAttributes = JsonObject().apply { addProperty("locked", "true") } }
        assertTrue(plug.isLocked())
        assertFalse(module("SWITCH").isLocked())
    }

    @Test
    fun lockingAModuleSentWithoutUserAttributesKeepsTheFlag() {
        val plug = module("SWITCH")
        // rawUserAttributes starts null here, so addUserAttributes must create the object before
        // it stores the flag.
        plug.addUserAttributes("locked", "true")
        assertTrue(plug.isLocked())
        assertEquals("true", plug.rawUserAttributes!!.get("locked").asString)
    }

    @Test
    fun modulesSortByModuleId() {
        val second = module("SWITCH").apply { moduleId = "m-2" }
        val first = module("SWITCH")
        // sorted() orders by moduleId, so the input [m-2, m-1] comes back as m-1, m-2.
        assertEquals(listOf("m-1", "m-2"), listOf(second, first).sorted().map { it.moduleId })
    }

    @Test
    fun hardwareAttributeWithANullUnitIsStillMapped() {
        val heater = module("THERMOSTAT", "ENERGY_STORAGE").apply {
            // Built without the helper, so "supported" is given by hand; the JSON null unit must
            // still produce a capacity entry.
            rawHardwareAttributes = JsonParser.parseString("""{"supported":["capacity"],"capacity":{"value":150,"unit":null}}""").asJsonObject
        }
        assertEquals(null, heater.hardwareAttributes!!.hardwareAttributes["capacity"]!!.unit)
    }

    @Test
    fun batteryPowerIsTheChargingSideWhenPositiveElseTheDischargingSide() {
        // Charging: activePowerAplus is 1500 and Aminus is 0, so batteryPower takes 1500 from the
        // A+ side.
        val charging = module("ENERGY_STORAGE", vendor = "saj", stateVars =
            """{"stateOfCharge":{"value":80},"isCharging":{"value":true},"activePowerAplus":{"value":1500},"activePowerAminus":{"value":0}}""")
            .getBatteryStateOfCharge()
        assertEquals(80, charging.batteryStateOfCharge)
        assertTrue(charging.isCharging)
        assertEquals(1500f, charging.batteryPower)

        // No isCharging entry, A+ is 0 and A- is 900, so the module reads as not charging with
        // power 900.
        val discharging = module("ENERGY_STORAGE", vendor = "saj", stateVars =
            """{"stateOfCharge":{"value":40},"activePowerAplus":{"value":0},"activePowerAminus":{"value":900}}""")
            .getBatteryStateOfCharge()
        assertFalse(discharging.isCharging)
        assertEquals(900f, discharging.batteryPower)
        // The vendor "saj" also counts as a storage battery.
        assertTrue(discharging.isStorageBattery())
    }
}
