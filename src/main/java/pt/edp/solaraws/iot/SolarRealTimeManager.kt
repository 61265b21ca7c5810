/*
 * Keeps an in-memory list of modules in step with real-time IoT messages, sorts those modules into
 * smart meters and production equipment, and derives power totals and offline-duration checks from
 * them. Callers supply the token, the state-variable rules, the devices and the listeners.
 * setModules then classifies the modules, and loadFor decides whether to create, resubscribe or
 * just wake the IoT client. The class is itself the SolarIoT listener, so connection callbacks
 * drive subscription. Incoming JSON messages are matched to rules by hardwareName, turned into
 * StateVarDTO values, merged into the matching stored module, and reported to the navigator. A
 * coroutine loop wakes the client every 57 seconds, and the hasSubscribe and hasBeenPaused flags
 * coordinate these paths. setModuleStateVariables should run before setModules, because the rules
 * decide which state variables are carried over.
 */
package pt.edp.solaraws.iot

import android.content.Context
import com.amazonaws.AmazonClientException
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesDTO
import pt.com.calrozo.solar.remote.model.dto.aws.StateVarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePower
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePowerProduced
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOffline
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOutOfOrder
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.edp.solaraws.util.UnsupportedDataFormatSolarAWSException
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each SolarIoT built in startIoT or on token refresh is given this instance as its listener, so
 * its connection events and messages come back through the override methods below.
 */
class SolarRealTimeManager(val context: Context) : SolarIoTManagerListener {


    /**
     * Replaced as a whole by setModules and edited in place by updateModule and findModule.
     * Lookups by indexOf depend on ModuleDTO equality.
     */
    private var modules: MutableList<ModuleDTO> = mutableListOf()
    /**
     * These rules map message keys (hardwareName) to platform keys (platformName). While the list
     * is empty, updateModuleRequest, findStateVar and the state-variable carry-over in setModules
     * and updateModule do nothing.
     */
    private var moduleStateVariables: List<ModuleStateVariablesDTO> = listOf()
    /**
     * Seconds between wakeIot calls in the loop: 57 * 1000 gives a 57000 ms delay.
     */
    private val timerCount = 57
    private var token: String? = null
    private var iotDevices: List<DeviceDTO>? = null
    private var navigator: SolarIoTNavigator? = null
    private var solarIoT: SolarIoT? = null
    private var solarIoTConnectionListener: SolarIoTConnectionListener? = null
    private var updateModuleListener: SolarIoTUpdateModuleListener? = null
    /**
     * Set by pauseIOT and cleared by resumeIOT. While it is set, connectionHasBeenEstablish does
     * not subscribe.
     */
    private val hasBeenPaused = AtomicBoolean(false)
    /**
     * Set to true only right after a subscribe call. It is reset at the start of subscribeToAll,
     * on unsubscribe, on reconnecting, on start errors, on closeConnection and on token refresh.
     * wakeIot reads it to choose between waking and reconnecting.
     */
    private val hasSubscribe = AtomicBoolean(false)
    /**
     * Holds the periodic wake loop. A null value means no loop is running, which loadFor checks
     * before starting one.
     */
    private var realTimeJob: Job? = null
    /**
     * setModules does not reset these three meter references, so a meter from an earlier module
     * list stays set until a newer matching module replaces it.
     */
    private var mConsumptionSmartMeter: ModuleDTO? = null
    private var mProductionSmartMeter: ModuleDTO? = null
    private var mSelfConsumptionSmartMeter: ModuleDTO? = null
    private var refreshTokenPubSub: RefreshTokenPubSub? = null
    /**
     * Recomputed on every loadFor from the current meter references and the device list passed in.
     */
    private var meterReconnectionCompatible: Boolean = false

    fun isMeterReconnectionCompatible() = meterReconnectionCompatible
    /**
     * True when any device last passed to loadFor answers isRedyBox(). The property is public and
     * writable.
     */
    var isDeviceRedyBox: Boolean = false

    /**
     * Rebuilt by setModules. Its active power values are summed into grid consumption and grid
     * injection.
     */
    private val smartMeterList: ArrayList<ModuleDTO> = ArrayList()
    /**
     * Rebuilt by setModules. It feeds totalProduction, getProductionModule and
     * isAnyProductionModuleOnline.
     */
    private val productionEquipmentList: ArrayList<ModuleDTO> = ArrayList()

    /**
     * startIoT does nothing while the token is null, so this must be called before any connection
     * can be made.
     */
    fun setToken(value: String) {
        this.token = value
    }

    /**
     * loadFor compares its new device list against this one to choose whether to resubscribe.
     */
    fun setIOTDevices(value: List<DeviceDTO>) {
        this.iotDevices = value
    }

    fun setNavigator(value: SolarIoTNavigator?) {
        this.navigator = value
    }

    /**
     * A null value is stored as an empty list, so the later isEmpty checks skip processing instead
     * of failing.
     */
    fun setModuleStateVariables(value: List<ModuleStateVariablesDTO>?) {
        this.moduleStateVariables = value ?: emptyList()
    }

    fun setUpdateModuleListener(listener: SolarIoTUpdateModuleListener) {
        this.updateModuleListener = listener
    }

    fun setRefreshTokenPubSubImpl(pubSubImpl: RefreshTokenPubSub) {
        this.refreshTokenPubSub = pubSubImpl
    }

    fun setConnectionListener(value: SolarIoTConnectionListener) {
        this.solarIoTConnectionListener = value
    }

    /**
     * Synchronized on the instance, which is the same monitor used by updateModule's block and by
     * findModule, so those three never interleave.
     */
    @Synchronized
    fun setModules(modules: List<ModuleDTO>) {
        smartMeterList.clear()
        productionEquipmentList.clear()
        // Only realtime variables plus "processTemp" are carried over. With no rules, the list is
        // empty and no values are copied.
        val stateVariables = moduleStateVariables.takeIf { it.isNotEmpty() }
            ?.filter { it.isRealtime || it.platformName == "processTemp" }
            ?.map { it.platformName } ?: emptyList()
        val testValues = mutableListOf<ModuleDTO>()
        modules.forEach { module ->
            module.stateVars?.run {
                stateVariables.forEach { stateVariable ->
                    if (statesVars?.containsKey(stateVariable) == true) {
                        // getStateVar reads from the previously stored module with the same
                        // moduleLocalId. Realtime values therefore carry over from the old list to
                        // the new one, and nothing carries over on the very first call, when
                        // modules is empty.
                        getStateVar(module = module, key = stateVariable)?.run {
                            module.updatedTheStateVar(this)
                        }
                    }
                }
            }

            // These checks run for every module in order, so when several modules match, the last
            // one becomes the meter reference.
            checkSmartMeter(module = module)
            checkProductionMeter(module = module)
            checkSelfConsumptionMeter(module = module)

            if (module.hasGroups(SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER.value)) {
                smartMeterList.add(module)
            }

            if (module.hasGroups(SolarDatasourceConstants.Companion.Group.PRODUCTION_METER.value)) {
                productionEquipmentList.add(module)
            }

            testValues.add(module)
        }

        // clear acts on the list object that getModules handed out, so callers holding that
        // earlier result see it emptied before the new copy is assigned.
        this.modules.clear()
        this.modules = testValues.toMutableList()
    }

    /**
     * Runs asynchronously on the IO dispatcher and returns before the update is applied. Only a
     * module already present (found by indexOf) is changed. Unlike setModules, only realtime
     * variables are carried over here, without "processTemp".
     */
    fun updateModule(module: ModuleDTO) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                synchronized(this@SolarRealTimeManager) {
                val index = this@SolarRealTimeManager.modules.indexOf(module)
                if (index != -1 && moduleStateVariables.isNotEmpty()) {
                    val stateVariables =
                        moduleStateVariables.filter { it.isRealtime }.map { it.platformName }

                    module.stateVars!!.run {
                        stateVariables.forEach {
                            if (statesVars.containsKey(it)) {
                                // The value comes from the stored module with the same
                                // moduleLocalId, so for realtime keys the stored values overwrite
                                // those on the incoming module.
                                val newState =
                                    this@SolarRealTimeManager.getStateVar(module, it)
                                newState?.run {
                                    module.updatedTheStateVar(this)
                                }
                            }
                        }
                    }

                    checkSmartMeter(module)
                    checkProductionMeter(module)
                    checkSelfConsumptionMeter(module)
                    // Puts the new object into the group lists too, so the power getters read the
                    // updated values.
                    updateLists(module)
                    this@SolarRealTimeManager.modules[index] = module
                }
                }
            }
        }
    }

    /**
     * This only replaces entries that are already present. A module that now belongs to a group
     * but was not listed by setModules is not added.
     */
    private fun updateLists(updatedModule: ModuleDTO) {
        val productionEquipmentIndex = productionEquipmentList.indexOf(updatedModule)
        if (productionEquipmentIndex != -1) productionEquipmentList[productionEquipmentIndex] =
            updatedModule
        val smartMeterIndex = smartMeterList.indexOf(updatedModule)
        if (smartMeterIndex != -1) smartMeterList[smartMeterIndex] = updatedModule
    }

    /**
     * Never returns null: it returns the stored equal module if there is one, otherwise the
     * argument itself.
     */
    fun getModule(module: ModuleDTO): ModuleDTO {
        val index = this.modules.indexOf(module)
        if (index == -1) {
            return module
        } else {
            return this.modules[index]
        }
    }

    /**
     * Returns the first stored module whose moduleId matches, or null if none does.
     */
    fun getModule(id: String): ModuleDTO? {
        val index = this.modules.find { it.moduleId == id }
        return index
    }

    /**
     * The order of the branches matters. With a client and an empty known list, the new devices
     * are adopted before resubscribing. With a client and a known list that is null or lacks some
     * of the new devices, the old subscription is dropped first, since unsubscribeToAll uses
     * iotDevices, and only then is the list swapped. With a client and all devices already known,
     * only a missing wake loop is restarted. Without a client, subscribeToAll goes through
     * startIoT. Example: known [A,B] and new [A] takes the third branch; known [A] and new [A,B]
     * takes the second.
     */
    fun loadFor(devices: List<DeviceDTO>, modules: List<ModuleDTO>) {
        // Uses the meter references left by the last setModules or updateModule, so modules should
        // be set before this call.
        checkMetersReconnectionCompatibility(devices, modules)

        if (solarIoT != null && this.iotDevices != null && this.iotDevices!!.isEmpty()) {
            this.iotDevices = devices
            unsubscribeToAll()
            subscribeToAll()
        } else if (this.solarIoT != null && this.iotDevices?.containsAll(devices) != true) {
            unsubscribeToAll()
            this.iotDevices = devices
            subscribeToAll()
        } else if (this.solarIoT != null) {
            if (this.realTimeJob == null) {
                buildObserves()
                wakeIot()
            }
        } else {
            this.iotDevices = devices
            unsubscribeToAll()
            subscribeToAll()
        }
    }

    /**
     * The result is true only when the devices of both the consumption meter and the production
     * meter are found in the list, each reports a firmware version at least "3.1" by
     * isVersionGreaterOrEqualTo, and each reports isWifi(). If either device is missing, the
     * result is false.
     */
    private fun checkMetersReconnectionCompatibility(devices: List<DeviceDTO>, modules: List<ModuleDTO>) {
        val consumptionDevice = devices.find { device ->
            device.deviceId == mConsumptionSmartMeter?.deviceId
        }
        val productionDevice = devices.find { device ->
            device.deviceId == mProductionSmartMeter?.deviceId
        }
        
        // Check version compatibility
        val consumptionVersion = consumptionDevice?.firmwareVersion
        val productionVersion = productionDevice?.firmwareVersion
        
        meterReconnectionCompatible = consumptionDevice != null && 
            consumptionVersion != null && 
            consumptionVersion.isVersionGreaterOrEqualTo("3.1") && 
            consumptionDevice.isWifi() &&
            productionDevice != null && 
            productionVersion != null && 
            productionVersion.isVersionGreaterOrEqualTo("3.1") && 
            productionDevice.isWifi() &&
            consumptionDevice.firmwareVersion != null &&
            productionDevice.firmwareVersion != null
        
        // Check if any device is a RedyBox
        isDeviceRedyBox = devices.any { it.isRedyBox() }
    }

    /**
     * Keeps the token but drops the client, so the next subscribeToAll builds a new one through
     * startIoT. The paused flag stops an early connection callback from subscribing.
     */
    fun pauseIOT() {
        println("pauseIOT")
        hasBeenPaused.set(true)
        unsubscribeToAll()
        solarIoT?.disconnect()
        this.solarIoT = null
    }

    /**
     * The flag is cleared before subscribeToAll so that connectionHasBeenEstablish on the new
     * client is allowed to subscribe.
     */
    fun resumeIOT() {
        hasBeenPaused.set(false)
        println("resumeIOT: hasSubscribe: ${hasSubscribe.get()}")
        println("resumeIOT: isConnected: ${isConnected()}")
        subscribeToAll()
    }

    /**
     * Returns the live mutable list itself, not a copy.
     */
    fun getModules(): List<ModuleDTO> {
        return modules
    }

    /**
     * Cancels any previous loop first, so the field only ever tracks one loop. The loop never ends
     * on its own and stops only through releaseObserves or the next buildObserves. The first wake
     * comes 57 seconds after the start.
     */
    private fun buildObserves() {
        realTimeJob?.cancel()
        this.realTimeJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                delay(timerCount * SECONDS_IN_MILLISECONDS.toLong())
                wakeIot()
            }
        }
    }

    /**
     * Three cases. When devices are known and subscribed, it pings them. When no devices are
     * known, it tries to create a client. When devices are known but not subscribed, it asks the
     * existing client to connect, which leads to subscribing in connectionHasBeenEstablish.
     */
    private fun wakeIot() {
        println("wakeIot")
        if (iotDevices != null && hasSubscribe.get()) {
            solarIoT?.wakeIot(iotDevices!!)
        } else if (iotDevices == null) {
            startIoT()
        } else {
            solarIoT?.connect()
        }
    }

    private fun releaseObserves() {
        realTimeJob?.cancel()
        realTimeJob = null
    }

    /**
     * Does nothing without a token. Otherwise it replaces the client and registers for token
     * refreshes. Subscription follows later, once the connection callback arrives.
     */
    private fun startIoT() {
        if (token != null) {
            solarIoT = SolarIoT(
                context = context,
                token = token!!,
                listener = this
            )
            solarIoT?.setUpIoT()
            listenerToTokenRefresh()
        }
    }

    /**
     * Reports false when there is no client.
     */
    fun isConnected(): Boolean {
        return solarIoT?.isConnected() ?: false
    }

    /**
     * Reports false when there is no client.
     */
    fun hasErrorInIot(): Boolean {
        return solarIoT?.hasErrorInIot() ?: false
    }

    /**
     * Acts only when a client exists. It disconnects, replaces the token with an empty string,
     * clears the subscription flag and stops the wake loop.
     */
    fun closeConnection() {
        solarIoT?.run {
            disconnect()
            this@SolarRealTimeManager.token = ""
            hasSubscribe.set(false)
            this@SolarRealTimeManager.solarIoT = null
            releaseObserves()
        }
    }

    /**
     * The flag is cleared and the loop restarted before connecting. Without a client, a new one is
     * started. When the client is connected, it subscribes at once. Otherwise it connects and
     * leaves subscribing to the connection callback. An AmazonClientException leaves the flag
     * false and triggers a reconnect.
     */
    private fun subscribeToAll() {
        println("subscribeToAll")
        hasSubscribe.set(false)
        buildObserves()
        try {
            if (solarIoT == null) {
                startIoT()
            } else if (isConnected()) {
                solarIoT?.subscribe(iotDevices!!)
                hasSubscribe.set(true)
            } else {
                solarIoT?.connect()
            }
        } catch (e: AmazonClientException) {
            hasSubscribe.set(false)
            println("subscribeToAll error: ${e.localizedMessage}")
            solarIoT?.connect()
        }
    }


    /**
     * Sends the unsubscribe only while connected, then stops the wake loop. If unSubscribe throws,
     * releaseObserves is skipped and the exception is only printed.
     */
    private fun unsubscribeToAll() {
        try {
            if (isConnected()) {
                hasSubscribe.set(false)
                solarIoT?.unSubscribe(iotDevices!!)
            }
            releaseObserves()
        } catch (e: Exception) {
            println("unsubscribeToAll error: ${e.localizedMessage}")
        }
    }


    /**
     * Maps true to "ON" and false to "OFF" for the relay state variable.
     */
    fun updateRelayState(moduleLocalId: String, state: Boolean) {
        updateModuleRequest(
            moduleLocalId = moduleLocalId,
            stateVarToFind = SolarDatasourceConstants.Companion.StateVar.RELAY_STATE.value,
            finalState = if (state) "ON" else "OFF",
        )
    }

    /**
     * Returns silently when there is no connection, no rules, no rule with this platformName, or
     * no known device for the module. The rule's action name becomes the key inside stateVariables
     * in the request body.
     */
    fun updateModuleRequest(moduleLocalId: String, stateVarToFind: String, finalState: String) {
        if (!isConnected() || moduleStateVariables.isEmpty()) return
        val stateVar = moduleStateVariables.find { it.platformName == stateVarToFind } ?: return
        val actionName = stateVar.action.name
        val body = buildRequestBody(moduleLocalId, actionName, finalState)
        val module = this.modules.find { it.moduleLocalId == moduleLocalId }
        val deviceId = module?.deviceId
        val iotDevice = this.iotDevices!!.find { it.deviceId == deviceId } ?: return
        solarIoT?.updateModuleState(body, iotDevice)
    }

    /**
     * When the refreshed token is not contained in the current one, closeConnection stops the loop
     * and drops the client, and a new client is built with the new token. Subscription then
     * happens in connectionHasBeenEstablish. The wake loop is not rebuilt on this path.
     */
    private fun listenerToTokenRefresh() {
        this.refreshTokenPubSub?.subscribeToAnyRefresh { newToken ->
            if (!token!!.contains(newToken)) {
                this.closeConnection()
                this.token = newToken
                this.solarIoT =
                    SolarIoT(
                        context = context,
                        token = token!!,
                        listener = this
                    )
                hasSubscribe.set(false)
                solarIoT?.setUpIoT()
            }
        }
    }

    /**
     * Subscribes at most once per connection, and only when devices are known, the manager is not
     * paused and no subscription is active.
     */
    override fun connectionHasBeenEstablish() {
        val devices = iotDevices
        if (devices != null && !hasBeenPaused.get() && !hasSubscribe.get()) {
            solarIoT?.subscribe(devices)
            hasSubscribe.set(true)
        }
    }

    /**
     * Clearing the flag lets the next established connection subscribe again and makes wakeIot
     * reconnect instead of ping.
     */
    override fun reconnectingIOT() {
        solarIoTConnectionListener?.reconnecting()
        hasSubscribe.set(false)
    }

    override fun errorOnStartRequest(error: Exception) {
        error.printStackTrace()
        hasSubscribe.set(false)
    }

    override fun connectionHasBeenLost() {
        solarIoTConnectionListener?.connectionHasBeenLost()
    }

    override fun errorOnMessageDataReceived(error: UnsupportedDataFormatSolarAWSException) {
        error.printStackTrace()
    }

    override fun errorOnChangeModuleRequest(error: Exception) {
        error.printStackTrace()
        updateModuleListener?.errorOnChangeModuleRequest(error)
    }

    /**
     * Parsed on an IO coroutine. Only operationType "moduleChanged" is handled, with data either a
     * single object or an array of objects, each needing localId and stateVariables. Example:
     * {"operationType":"moduleChanged","data":{"localId":"L1","stateVariables":{"k":1}}} updates
     * module L1. Parse errors are printed and the message is dropped.
     */
    override fun onMessageReceived(message: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = JSONObject(message)
                if (result.has("operationType") && result.getString("operationType") == "moduleChanged" && result.has(
                        "data"
                    )
                ) {
                    val data = result.get("data")
                    if (data is JSONObject) {
                        if (data.has("localId") && data.has("stateVariables")) {
                            val localId = data.getString("localId")
                            val resultArray = data.getJSONObject("stateVariables")
                            findStateVar(localId, resultArray)?.run {
                                findModule(this)
                            }
                        }
                    } else if (data is JSONArray) {
                        val count = data.length()
                        (0 until count).forEach {
                            val json = data.getJSONObject(it)
                            if (json.has("localId") && json.has("stateVariables")) {
                                val localId = json.getString("localId")
                                val resultArray = json.getJSONObject("stateVariables")
                                findStateVar(localId, resultArray)?.run {
                                    findModule(this)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                println("onMessageReceived: ${e.message}")
            }
        }
    }

    /**
     * Thread.run() executes the body on the calling thread, synchronously, without starting a new
     * thread. Unlike onMessageReceived, there is no operationType check, and data must be a JSON
     * object.
     */
    override fun onMessageReceivedFromModule(message: String) {
        Thread {
            try {
                val result = JSONObject(message)

                if (result.has("data")) {
                    val data = result.getJSONObject("data")
                    if (data.has("localId") && data.has("stateVariables")) {
                        val localId = data.getString("localId")
                        val resultArray = data.getJSONObject("stateVariables")
                        findStateVar(localId, resultArray)?.run {
                            findModule(this)
                        }
                    }
                }
            } catch (e: Exception) {
                println("onMessageReceivedFromModule: ${e.message}")
            }
        }.run()
    }

    /**
     * Each key is matched to the first rule with that hardwareName, and unknown keys are skipped.
     * A pair is returned even when no key matches. The result is null only when there are no rules
     * or the object has no names. Example: rule hardwareName "power:1" with platformName
     * "activePower" and the entry "power:1": 230 give key "activePower", action "power:!action",
     * and value {"activePower":"230","value":"230"}.
     */
    private fun findStateVar(
        localId: String,
        resultArray: JSONObject
    ): Pair<String, ArrayList<StateVarDTO>>? {
        if (moduleStateVariables.isEmpty()) return null
        val listOfStateVar = arrayListOf<StateVarDTO>()

        val keys: JSONArray? = resultArray.names()
        if (keys != null) {
            for (i in 0 until keys.length()) {
                val key = keys.get(i) as String

                val stateVarRule = moduleStateVariables.firstOrNull { it.hardwareName == key }
                if (stateVarRule != null) {
                    val state = resultArray.get(key)

                    val action = manageAction(result = stateVarRule)

                    val value = JsonObject()
                    value.addProperty(stateVarRule.platformName, state.toString())
                    value.addProperty("value", state.toString())
                    listOfStateVar.add(
                        StateVarDTO().apply {
                            this.action = "${action}:!action"
                            setValue(value)
                            this.key = stateVarRule.platformName

                        },
                    )
                }
            }
            return Pair(localId, listOfStateVar)
        }
        return null
    }

    /**
     * Returns the text before the first ':', for example "relay:0" gives "relay". Without a colon,
     * indexOf returns -1 and substring throws, so the fallback gives "on_off" when platformName
     * contains that text, and an empty string otherwise.
     */
    private fun manageAction(result: ModuleStateVariablesDTO): String {
        return try {
            result.hardwareName.substring(
                startIndex = 0,
                endIndex = result.hardwareName.indexOf(":"),
            )
        } catch (e: Exception) {
            if (result.platformName.isNotEmpty() && result.platformName.contains("on_off")) {
                "on_off"
            } else {
                ""
            }
        }
    }

    /**
     * Example: module "L1", action "relay" and state "ON" give {"id":"<random
     * uuid>","operationType":"updateModule","messageType":"request","data":{"localId":"L1","stateVariables":{"relay":"ON"}}}.
     * Each call gets a fresh random id.
     */
    private fun buildRequestBody(moduleLocalId: String, action: String, finalState: String): String {
        val jsonData = JsonObject()
        val stateVar = JsonObject()
        stateVar.addProperty(action, finalState)
        jsonData.addProperty("localId", moduleLocalId)
        jsonData.add("stateVariables", stateVar)

        val body = JsonObject()
        body.addProperty("id", UUID.randomUUID().toString())
        body.addProperty("operationType", "updateModule")
        body.addProperty("messageType", "request")
        body.add("data", jsonData)

        return body.toString()
    }

    /**
     * Synchronized with setModules and updateModule. A "connectivityState" variable overwrites the
     * module's connectivity. Any other variable first marks an offline module ONLINE and then
     * applies the value. The module is written back, and the navigator is notified after each
     * variable, not once per message. An unknown localId changes nothing.
     */
    @Synchronized
    private fun findModule(pair: Pair<String, ArrayList<StateVarDTO>>) {
        try {
            var module = this.modules.find { it.moduleLocalId == pair.first }
            module?.run {
                pair.second.forEach {
                    if (it.key != null && it.key == "connectivityState") {
                        module = updateModuleConnect(module!!, it)
                    } else {
                        if (module != null && module!!.isOffline()){
                            module!!.connectivityState = SolarDatasourceConstants.Companion.ConnectivityState.ONLINE.value
                            module!!.updatedTheStateVar(it)
                        }else{
                            module!!.updatedTheStateVar(it)
                        }

                    }
                    val index = this@SolarRealTimeManager.modules.indexOf(module)
                    if (index != -1) {
                        this@SolarRealTimeManager.modules[index] = module!!
                        navigator?.moduleUpdated(this@SolarRealTimeManager.modules[index])
                    }
                }
            }
        } catch (e: Exception) {
            println("error on findModule: ${e.message}")
        }
    }

    /**
     * Changes the given object in place, since newModule is the same reference. A null value
     * leaves the connectivity unchanged.
     */
    private fun updateModuleConnect(module: ModuleDTO, state: StateVarDTO): ModuleDTO {
        val newModule = module
        state.valueAsString?.let { newModule.connectivityState = it }
        return newModule
    }

    /**
     * Reads the value for key from the stored module with the same moduleLocalId. It returns null
     * when nothing is stored, no module matches, or the key is null.
     */
    private fun getStateVar(module: ModuleDTO, key: String?): StateVarDTO? {
        if (modules.isEmpty()) return null
        val index = this.modules.find { it.moduleLocalId == module.moduleLocalId }
        index?.run {
            return key?.let {
                this.getStateVar(it)
            }
        }
        return null
    }

    /**
     * checkSmartMeter and checkSelfConsumptionMeter test the same two groups and are always called
     * together, so both references end up on the same module.
     */
    private fun checkSmartMeter(module: ModuleDTO) {
        if (module.hasGroups(SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER.value) &&
            module.hasGroups(SolarDatasourceConstants.Companion.Group.CONSUMPTION_METER.value)
        ) {
            println("checkSmartMeter: id: ${module.deviceId}")
            mConsumptionSmartMeter = module
        }
    }

    private fun checkProductionMeter(module: ModuleDTO) {
        if (module.hasGroups(SolarDatasourceConstants.Companion.Group.PRODUCTION_METER.value)){
            println("checkProductionMeter: id: ${module.deviceId}")
            mProductionSmartMeter = module
        }
    }

    private fun checkSelfConsumptionMeter(module: ModuleDTO) {
        if (module.hasGroups(SolarDatasourceConstants.Companion.Group.SMART_ENERGY_METER.value) &&
            module.hasGroups(SolarDatasourceConstants.Companion.Group.CONSUMPTION_METER.value)
        ) {
            println("checkSelfConsumptionMeter: id: ${module.deviceId}")
            mSelfConsumptionSmartMeter = module
        }
    }

    /**
     * Reports 0 when there is no consumption meter or it has no active power value.
     */
    fun getConsumptionActivePower(): Float {
        var activePower = 0f

        mConsumptionSmartMeter?.run {
            getActivePower()?.run { activePower = this }
        }

        println("getConsumptionActivePower: $activePower")

        return activePower
    }

    /**
     * Reports null when no production equipment is listed.
     */
    fun getProductionModule(): ModuleDTO? {
        if (productionEquipmentList.isNotEmpty()) {
            return productionEquipmentList.firstOrNull()
        }
        return null
    }

    fun hasConsumptionSmartMeter(): Boolean {
        return mConsumptionSmartMeter != null
    }

    fun hasSelfConsumptionSmartMeter(): Boolean {
        return mSelfConsumptionSmartMeter != null
    }

    fun hasProductionSmartMeter(): Boolean {
        return mProductionSmartMeter != null
    }

    private fun hasProductionModules(): Boolean {
        return productionEquipmentList.size > 0
    }

    /**
     * Adds the active power of every smart meter, skipping null values. An empty list gives 0, and
     * an exception gives null.
     */
    fun getGridConsumption(): Float? {
        try {
            return smartMeterList
                .mapNotNull { it.getActivePower() }
                .sum()
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Adds the produced active power of every smart meter. An empty list gives 0, and an exception
     * gives null.
     */
    fun getGridInjection(): Float? {
        try {
            return smartMeterList.map { it.getActivePowerProduced() }
                .sum()
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Production minus grid injection, for example 3.0 - 1.2 = 1.8. It falls to 0 when either part
     * is null or anything throws. A negative result is returned as it is here.
     */
    fun getSelfConsumption(): Float {
        try {
            return getGridInjection()?.let { gridInjection ->
                Timber.e("getSelfConsumption:gridInjection %f", gridInjection)
                totalProduction()?.let { totalProduction ->
                    totalProduction - gridInjection
                } ?: 0f
            } ?: 0f
        } catch (e: Exception) {
            return 0f
        }
    }

    /**
     * Stays null when there is no production equipment, because result is only assigned inside the
     * loop. Otherwise it is the sum. An exception gives 0.
     */
    fun totalProduction(): Float? {
        try {
            return productionEquipmentList.map { it.getActivePowerProduced() }.let {
                var result: Float? = null
                it.forEach { activePower ->
                    result = (result ?: 0F) + activePower
                }
                result
            }
        } catch (e: Exception) {
            return 0f
        }
    }

    /**
     * Self consumption plus grid consumption, clamped at 0. Examples: 1.8 + 0.5 = 2.3, and -2 +
     * 0.5 = -1.5, which becomes 0. A null grid consumption makes !! throw, which is caught and
     * gives 0.
     */
    fun totalConsumption(): Float? {
        try {
            val total = getSelfConsumption() + getGridConsumption()!!
            return if (total < 0f) 0f else total
        } catch (e: Exception) {
            return 0f
        }
    }

    /**
     * Online here means the meter exists and is not out of order.
     */
    fun isConsumptionSmartMeterOnline(): Boolean {
        return mConsumptionSmartMeter != null && !mConsumptionSmartMeter!!.isOutOfOrder()
    }

    /**
     * The production meter must also report isProducer() to count as online.
     */
    fun isProductionSmartMeterOnline(): Boolean {
        return mProductionSmartMeter != null && mProductionSmartMeter!!.isProducer() && !mProductionSmartMeter!!.isOutOfOrder()
    }


    /**
     * These four getters return an empty string when the meter or its id is missing.
     */
    fun getConsumptionMeterModuleId(): String {
        return mConsumptionSmartMeter?.moduleId ?: ""
    }

    fun getConsumptionMeterDeviceId(): String {
       return mConsumptionSmartMeter?.deviceId ?: ""
    }

    fun getProductionMeterModuleId(): String {
        return mProductionSmartMeter?.moduleId ?: ""
    }

    fun getProductionMeterDeviceId(): String {
        return mProductionSmartMeter?.deviceId ?: ""
    }

    /**
     * Returns true at the first production module whose connectivity is on.
     */
    fun isAnyProductionModuleOnline(): Boolean {

        if (!hasProductionModules()) {
            return false
        }

        if (productionEquipmentList.isEmpty()) {
            return false
        }

        for (module in productionEquipmentList) {
            if (module.isConnectivityOn()) {
                return true
            }
        }

        return false

    }

    /**
     * True for zero smart meters and for more than one.
     */
    fun getInvalidNumberOfSmartMeters(): Boolean {
        return smartMeterList.size != 1
    }

    /**
     * Get the last communication date of the production meter (epoch timestamp).
     */
    private fun getGetProductionMeterLastCommunicationDate(): String? {
        return mProductionSmartMeter?.lastCommunication
    }

    /**
     * Get the last communication date of the consumption meter (epoch timestamp).
     */
    private fun getGetConsumptionMeterLastCommunicationDate(): String? {
        return mConsumptionSmartMeter?.lastCommunication
    }

    fun getConsumptionMeterLastCommunicationNotNull(): Boolean {
        return mConsumptionSmartMeter?.lastCommunication != null
    }

    /**
     * The string is read as epoch milliseconds. A non-numeric value raises
     * IllegalArgumentException, which reaches the public offline checks. Example: 24 hours is 24 *
     * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int.
     */
    private fun hasTimePassed(pastTimestampString: String, hours: Int): Boolean {
        val pastTimestampInMilliSeconds = try {
            pastTimestampString.toLong()
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("Invalid timestamp format: $pastTimestampString", e)
        }
        val timeDifference = System.currentTimeMillis() - pastTimestampInMilliSeconds

        Timber.tag("SolarRealTimeManager").d("hasTimePassed: %s hours", timeDifference.toFloat() / (HOUR_IN_MINUTES * MINUTES_IN_SECONDS * SECONDS_IN_MILLISECONDS))

        return timeDifference >= hours * HOUR_IN_MINUTES * MINUTES_IN_SECONDS * SECONDS_IN_MILLISECONDS
    }

    /**
     * At exactly 3,600,000 ms the hour counts as passed, so the result is false.
     */
    private fun has1HourNotPassed(pastTimestampString: String): Boolean {
        return !hasTimePassed(pastTimestampString, 1)
    }

    private fun has24HoursPassed(pastTimestampString: String): Boolean {
        return hasTimePassed(pastTimestampString, TWENTY_FOUR_HOURS)
    }

    /**
     * Check if the production meter has been offline for more than 24 hours.
     */
    fun isProductionMeterOfflineMoreThan24Hours(): Boolean? {
        // No lastCommunication gives null rather than false. A true result needs both the elapsed
        // time and the meter not being online, so a meter back online gives false.
        val lastCommunicationDate = getGetProductionMeterLastCommunicationDate()
        return if (lastCommunicationDate != null) {
            has24HoursPassed(lastCommunicationDate) && !isProductionSmartMeterOnline()
        } else {
            null
        }
    }

    /**
     * Check if the consumption meter has been offline for more than 24 hours.
     */
    fun isConsumptionMeterOfflineMoreThan24Hours(): Boolean? {
        // Same rule as for the production meter, using the consumption meter's timestamp and
        // online check.
        val lastCommunicationDate = getGetConsumptionMeterLastCommunicationDate()
        return if (lastCommunicationDate != null) {
            has24HoursPassed(lastCommunicationDate) && !isConsumptionSmartMeterOnline()
        } else {
            null
        }
    }
    /**
     * Check if the production had been offline for less than 1 hour.
     */
    fun isProductionMeterOfflineLessThen1Hour(): Boolean? {
        // True only when the last communication is under one hour old and the production meter is
        // not online.
        val lastCommunicationDate = getGetProductionMeterLastCommunicationDate()
        return if (lastCommunicationDate != null) {
            has1HourNotPassed(lastCommunicationDate) && !isProductionSmartMeterOnline()
        } else {
            null
        }
    }

    /**
     * Check if the consumption had been offline for less than 1 hour.
     */
    fun isConsumptionMeterOfflineLessThen1Hour(): Boolean? {
        // Same rule as for the production meter, using the consumption meter's timestamp and
        // online check.
        val lastCommunicationDate = getGetConsumptionMeterLastCommunicationDate()
        return if (lastCommunicationDate != null) {
            has1HourNotPassed(lastCommunicationDate) && !isConsumptionSmartMeterOnline()
        } else {
            null
        }
    }

    /**
     * Despite their names, these are factors for converting hours to milliseconds: 60 minutes per
     * hour, 60 seconds per minute, 1000 ms per second.
     */
    companion object {
        const val TWENTY_FOUR_HOURS = 24
        const val HOUR_IN_MINUTES = 60
        const val MINUTES_IN_SECONDS = 60
        const val SECONDS_IN_MILLISECONDS = 1000
    }


}
