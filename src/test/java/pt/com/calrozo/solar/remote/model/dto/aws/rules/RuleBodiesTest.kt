/*
 * Builds each automation rule input and compares its JSON with an exact string, so key order and
 * number format are part of what is checked. The last test reads a rule's moduleId through the
 * registered ModuleId deserializer.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.rules.lowTariff.ScheduleLowTariffRuleInputDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.ModuleIdsDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.PowerLimitRuleInputDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.ModuleId
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.com.calrozo.solar.remote.model.dto.aws.rules.standByKiller.ScheduleStandByKillerRuleInputModel

/** The request bodies of the automation rules (what the backend receives) and how a rule names its device. */
class RuleBodiesTest {

    /**
     * Activity(8, 30, 17, 5, [1, 3]) serializes as start 08:30, end 17:05 and days 1 and 3; the
     * leading quote opens the first key.
     */
    private val window = """"start":{"hour":8,"minute":30},"end":{"hour":17,"minute":5},"startRepeat":{"daysOfWeek":[1,3]}"""

    @Test
    fun plugScheduleSendsOnlyTheCommandWhileAirConditioningAlsoSendsModeAndSetpoint() {
        // The arguments after the days are setpoint, mode and command; the "on-off" type sends
        // only the command, even with mode "OFF".
        val plug = ScheduleOnOffRuleInputModel(true, "m1", "on-off", Activity(8, 30, 17, 5, intArrayOf(1, 3), 0, "OFF", "ON"))
        assertEquals("""{"state":true,"moduleId":"m1","moduleType":"on-off","activity":{$window,"startAction":{"command":"ON"}}}""",
            plug.toJson().toString())
        // The "hvac" type adds setpoint 22 and mode COOL to the start action.
        val ac = ScheduleOnOffRuleInputModel(false, "m2", "hvac", Activity(8, 30, 17, 5, intArrayOf(1, 3), 22, "COOL", "ON"))
        assertEquals("""{"state":false,"moduleId":"m2","moduleType":"hvac","activity":{$window,"startAction":{"setpoint":22,"mode":"COOL","command":"ON"}}}""",
            ac.toJson().toString())
    }

    @Test
    fun economicScheduleSendsOnlyTheDays() {
        // The days-only Activity gives just startRepeat, and this body has no moduleType.
        assertEquals("""{"state":true,"moduleId":"m1","activity":{"startRepeat":{"daysOfWeek":[0,6]}}}""",
            ScheduleLowTariffRuleInputDTO(true, "m1", Activity(intArrayOf(0, 6))).json.toString())
    }

    @Test
    fun standbyKillerSendsThePowerThresholdAndTheWindowWithoutAction() {
        // power follows moduleId, and the activity keeps the window but drops the start action.
        val rule = ScheduleStandByKillerRuleInputModel(true, "m1", 15, Activity(8, 30, 17, 5, intArrayOf(1, 3), 0, "OFF", "ON"))
        assertEquals("""{"state":true,"moduleId":"m1","power":15,"activity":{$window}}""", rule.json.toString())
    }

    @Test
    fun powerLimitSendsTheLimitAndTheCutOffOrderAsChosen() {
        // The float 3.45 prints as 3.45, and the module list keeps its order under
        // priorityDisconnect.
        val rule = PowerLimitRuleInputDTO(true, 3.45f, ModuleIdsDTO(arrayListOf("m-oven", "m-plug")))
        assertEquals("""{"state":true,"powerLimit":3.45,"moduleIds":{"priorityDisconnect":["m-oven","m-plug"]}}""", rule.getJson().toString())
    }

    @Test
    fun ruleDeviceIsReadFromAStringOrTheFirstOfAnArray() {
        // Only @Expose fields are read, and moduleId goes through the custom adapter.
        val gson = GsonBuilder().registerTypeAdapter(ModuleId::class.java, ModuleId.Deserializer())
            .excludeFieldsWithoutExposeAnnotation().create()
        // From an array, only the first id is kept.
        assertEquals("m-plug", gson.fromJson("""{"moduleId":["m-plug","m-other"]}""", Rule::class.java).moduleId)
        assertEquals("m-oven", gson.fromJson("""{"moduleId":"m-oven"}""", Rule::class.java).moduleId)
    }
}
