/*
 * Unit-tests SolarRealTimeManager with a catalogue of three state variables that maps message
 * names such as em:activePowerAplus to module fields. It also uses two seeded meters and a
 * navigator that collects every updated module. Messages are fed in as JSON strings, and the tests
 * read back the notified modules, the flow totals, and the meters' online state and offline age.
 * JUnit builds a new instance for each test, so each test gets a fresh manager and update list.
 */
package pt.edp.solaraws.iot

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.aws.ActionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePower
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn

/** Live power flow: IoT messages mapped through the state-variable catalogue, flow totals, offline age. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolarRealTimeManagerTest {

    /**
     * This navigator adds under a lock on the list, because moduleUpdated can arrive off the test
     * thread. The moduleChanged test waits on a latch for that reason.
     */
    private val updates = mutableListOf<ModuleDTO>()
    private val manager = SolarRealTimeManager(ApplicationProvider.getApplicationContext()).apply {
        // In each entry, the first name is the module-side variable and the second is the name
        // that arrives in messages.
        setModuleStateVariables(listOf(
            ModuleStateVariablesDTO("activePowerAplus", "em:activePowerAplus", true, ActionDTO("em")),
            ModuleStateVariablesDTO("activePowerAminus", "em:activePowerAminus", true, ActionDTO("em")),
            ModuleStateVariablesDTO("connectivityState", "connectivity:state", true, ActionDTO("connectivity"))))
        setNavigator(object : SolarIoTNavigator {
            override fun moduleUpdated(module: ModuleDTO) { synchronized(updates) { updates += module } }
        })
    }

    /**
     * moduleId is "m-" plus localId. supported lists both power variables, each holding its
     * reading under value, and plus and minus default to 0.
     */
    private fun module(localId: String, state: String, vararg groups: String, plus: Int = 0, minus: Int = 0) =
        ModuleDTO().apply {
            moduleId = "m-$localId"; moduleLocalId = localId; connectivityState = state; this.groups = groups.toList()
            rawStateVars = JsonObject().apply {
                add("supported", JsonArray().apply { add("activePowerAplus"); add("activePowerAminus") })
                add("activePowerAplus", JsonObject().apply { addProperty("value", plus) })
                add("activePowerAminus", JsonObject().apply { addProperty("value", minus) })
            }
        }

    /**
     * These are getters, so each use builds a fresh module and no test shares another's changes to
     * it.
     */
    private val consumptionMeter get() = module("cm-1", "online", "SMART_ENERGY_METER", "CONSUMPTION_METER", plus = 400)
    private val productionMeter get() = module("pm-1", "online", "PRODUCTION_METER", minus = 3000)

    @Test
    fun moduleMessageIsMappedFromHardwareNamesAndNotified() {
        manager.setModules(listOf(consumptionMeter, productionMeter))
        manager.onMessageReceivedFromModule(
            """{"data":{"localId":"cm-1","stateVariables":{"em:activePowerAplus":750,"unknown:x":1}}}""")

        assertEquals(1, updates.size)
        assertEquals("cm-1", updates[0].moduleLocalId)
        // 750 replaces the seeded 400, both on the notified module and in the consumption total.
        assertEquals(750f, updates[0].getActivePower())
        assertEquals(750f, manager.getConsumptionActivePower())
    }

    @Test
    fun moduleChangedRealtimeMessageWithArrayDataIsApplied() {
        manager.setModules(listOf(consumptionMeter, productionMeter))
        val done = CountDownLatch(1)
        manager.setNavigator(object : SolarIoTNavigator {
            override fun moduleUpdated(module: ModuleDTO) { updates += module; done.countDown() }
        })
        // This path is handled asynchronously, hence the latch with a five-second limit. Its data
        // is an array of module updates.
        manager.onMessageReceived("""{"operationType":"moduleChanged","data":[
            {"localId":"pm-1","stateVariables":{"em:activePowerAminus":1800}}]}""")

        assertTrue(done.await(5, TimeUnit.SECONDS))
        // 1800 replaces pm-1's seeded 3000 as the production total.
        assertEquals(1800f, manager.totalProduction())
    }

    @Test
    fun connectivityMessagesTakeAMeterOfflineAndAReadingBringsItBack() {
        manager.setModules(listOf(consumptionMeter, productionMeter))
        // A connectivity:state of offline takes the meter offline, and any later reading (here a
        // power value of 10) brings it back online.
        manager.onMessageReceivedFromModule("""{"data":{"localId":"cm-1","stateVariables":{"connectivity:state":"offline"}}}""")
        assertFalse(manager.isConsumptionSmartMeterOnline())

        manager.onMessageReceivedFromModule("""{"data":{"localId":"cm-1","stateVariables":{"em:activePowerAplus":10}}}""")
        assertTrue(manager.isConsumptionSmartMeterOnline())
        assertTrue(updates.last().isConnectivityOn())
    }

    @Test
    fun flowTotalsComeFromTheGridMeterAndTheProductionMeters() {
        manager.setModules(listOf(
            module("cm-1", "online", "SMART_ENERGY_METER", "CONSUMPTION_METER", plus = 0, minus = 1200),
            productionMeter))

        // Worked numbers: the grid meter exports 1200 and imports 0, and production is 3000.
        // Self-consumption is 3000 − 1200 = 1800, and total consumption is 0 + 1800 = 1800.
        assertEquals(3000f, manager.totalProduction())
        assertEquals(1200f, manager.getGridInjection())
        assertEquals(0f, manager.getGridConsumption())
        assertEquals(1800f, manager.getSelfConsumption())
        assertEquals(1800f, manager.totalConsumption())
        assertFalse(manager.getInvalidNumberOfSmartMeters())
        assertTrue(manager.isProductionSmartMeterOnline())
    }

    @Test
    fun offlineMeterAgeDecidesBetweenReconnectAndWait() {
        val hour = 3_600_000L
        manager.setModules(listOf(module("cm-1", "offline", "SMART_ENERGY_METER", "CONSUMPTION_METER").apply {
            // lastCommunication is a millisecond timestamp kept as a string. 25 hours ago counts
            // as more than 24 hours and not under 1 hour, and half an hour ago gives the reverse.
            lastCommunication = (System.currentTimeMillis() - 25 * hour).toString() }))
        assertEquals(true, manager.isConsumptionMeterOfflineMoreThan24Hours())
        assertEquals(false, manager.isConsumptionMeterOfflineLessThen1Hour())
        // With no production meter, the production check gives null rather than false.
        assertEquals(null, manager.isProductionMeterOfflineMoreThan24Hours())

        manager.setModules(listOf(module("cm-1", "offline", "SMART_ENERGY_METER", "CONSUMPTION_METER").apply {
            lastCommunication = (System.currentTimeMillis() - hour / 2).toString() }))
        assertEquals(false, manager.isConsumptionMeterOfflineMoreThan24Hours())
        assertEquals(true, manager.isConsumptionMeterOfflineLessThen1Hour())
    }

    @Test
    fun meterFirmwareVersionsCompareNumerically() {
        // Versions are compared part by part as numbers, so 3.10 is at least 3.1, 3.1.0 equals
        // 3.1, and 3.0.9 falls below.
        assertTrue("3.10".isVersionGreaterOrEqualTo("3.1"))
        assertTrue("3.1.0".isVersionGreaterOrEqualTo("3.1"))
        assertFalse("3.0.9".isVersionGreaterOrEqualTo("3.1"))
    }
}
