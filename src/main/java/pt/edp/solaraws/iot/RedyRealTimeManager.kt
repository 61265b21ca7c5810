/*
 * Keeps a live picture of a set of energy modules fed by a RedyIoT client, and derives grid,
 * production and consumption power figures from it. Callers inject a token, devices,
 * state-variable metadata and listeners through the setters, then call loadFor, which subscribes
 * through a RedyIoT created with this class as its listener. A repeating timer keeps waking or
 * reconnecting that client. Incoming messages are mapped from hardware state names to platform
 * names, applied to the matching stored Module, and reported to the navigator. setModules and
 * updateModule fill the meter references and group lists that the power getters read, while
 * hasSubscribe and hasBeenPaused coordinate the connection callbacks with pause, resume and
 * resubscription.
 */
package pt.edp.solaraws.iot

import android.content.Context
import com.amazonaws.AmazonClientException
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import pt.com.calrozo.solar.core.RedyConstants
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub
import pt.com.calrozo.solar.remote.model.dto.aws.Device
import pt.com.calrozo.solar.remote.model.dto.aws.Module
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariables
import pt.com.calrozo.solar.remote.model.dto.aws.StateVar
import pt.edp.solaraws.util.UnsupportedDataFormatRedyAWSException

class RedyRealTimeManager(
    val context: Context
) : RedyIoTManagerListener {

    /**
     * True only while the devices are believed subscribed; it is set after a subscribe call and
     * reset on reconnect, errors, unsubscribe and token change, and it decides whether the timer
     * wakes or reconnects.
     */
    private val hasSubscribe = AtomicBoolean(false)
    /**
     * Created lazily by startIoT or a token refresh, and set back to null by pauseIOT and
     * closeConnection, so a null value means no client exists yet.
     */
    private var redyIoT: RedyIoT? = null
    private var token: String? = null
    private var iotDevices: List<Device>? = null
    private var navigator: RedyIoTNavigator? = null
    private var redyIoTConnectionListener: RedyIoTConnectionListener? = null
    private var updateModuleListener: RedyIoTUpdateModuleListener? = null
    private var refreshTokenPubSub: RefreshTokenPubSub? = null
    /**
     * Metadata mapping hardware names to platform names and actions; while it is empty, incoming
     * messages, module updates and outgoing requests are all ignored.
     */
    private var moduleStateVariables: List<ModuleStateVariables> = listOf()
    private var modules: MutableList<Module> = mutableListOf()
    var isDeviceRedyBox = false
    var isMeterReconnectionCompatible = false

    /**
     * Interval in seconds between timer ticks that call wakeIot.
     */
    private val timerCount = 57
    /**
     * Set by pauseIOT before teardown so that a late connectionHasBeenEstablish callback does not
     * subscribe again while paused.
     */
    private val hasBeenPaused = AtomicBoolean(false)
    private var myCompositeDisposable: CompositeDisposable? = null

    /**
     * Meter references are rebuilt by setModules and read by the power getters and by the
     * reconnection-compatibility check.
     */
    private var mConsumptionSmartMeter: Module? = null
    private var mProductionSmartMeter: Module? = null
    private var mSelfConsumptionSmartMeter: Module? = null

    private val smartMeterList: MutableList<Module> = mutableListOf()
    private val productionEquipmentList: MutableList<Module> = mutableListOf()

    fun setToken(value: String) {
        token = value
    }

    fun setIOTDevices(value: List<Device>) {
        iotDevices = value
    }

    fun setNavigator(value: RedyIoTNavigator?) {
        navigator = value
    }

    fun setModuleStateVariables(value: List<ModuleStateVariables>?) {
        moduleStateVariables = value ?: listOf()
    }

    fun setUpdateModuleListener(listener: RedyIoTUpdateModuleListener) {
        this.updateModuleListener = listener
    }

    fun setRefreshTokenPubSubImpl(pubSubImpl: RefreshTokenPubSub) {
        this.refreshTokenPubSub = pubSubImpl
    }

    fun setConnectionListener(value: RedyIoTConnectionListener) {
        this.redyIoTConnectionListener = value
    }

    fun getModules() = modules

    /**
     * Synchronized with findModule and updateModule so that the list swap and the meter references
     * are not seen half built.
     */
    @Synchronized
    fun setModules(modules: List<Module>) {
        val modulesToUpdate = mutableListOf<Module>()
        var stateVarToFilter = listOf<String>()
        // The meter fields are cleared here, so only the new modules can set them.
        mConsumptionSmartMeter = null
        mProductionSmartMeter = null
        mSelfConsumptionSmartMeter = null
        smartMeterList.clear()
        productionEquipmentList.clear()

        // Keys to refresh are the real-time state variables plus "processTemp"; with no metadata
        // the list stays empty and no state var is refreshed.
        if (moduleStateVariables.isNotEmpty()) {
            stateVarToFilter = moduleStateVariables.filter {
                it.isRealtime || it.platformName == "processTemp"
            }.map {
                it.platformName
            }
        }

        // For each real-time key that the incoming module carries, the state var held by the
        // stored module with the same local id is passed to updatedTheStateVar on the incoming
        // module.
        modules.forEach {
            val stateVars = it.getStateVars()
            stateVarToFilter.forEach { name ->
                if (stateVars.getStatesVars().containsKey(name)) {
                    val stateVar: StateVar? = getStateVar(it, name)
                    stateVar?.let { stateVar ->
                        it.updatedTheStateVar(stateVar)
                    }
                }
            }

            // When several modules match a meter check, the last one in the list wins, because
            // each check simply overwrites the reference.
            checkSmartMeter(it)
            checkProductionMeter(it)
            checkSelfConsumptionMeter(it)

            if (it.hasGroups(RedyConstants.Companion.GROUP.SMART_ENERGY_METER.value)) {
                smartMeterList.add(it)
            }

            if (it.hasGroups(RedyConstants.Companion.GROUP.PRODUCTION_METER.value)) {
                productionEquipmentList.add(it)
            }

            modulesToUpdate.add(it)
        }

        // The old list is cleared and the field then points to the freshly built list, so the
        // module order follows the argument.
        this.modules.clear()
        this.modules = modulesToUpdate
    }

    /**
     * Runs the refresh on the io scheduler and returns at once; it only acts when an equal module
     * is already stored and metadata is loaded, and errors are only printed.
     */
    fun updateModule(module: Module) {
        Observable.fromCallable { synchronized(this) {
            val index = modules.indexOf(module)
            if (index != -1 && moduleStateVariables.isNotEmpty()) {
                // Unlike setModules, only real-time keys are refreshed here, so "processTemp" is
                // not carried over.
                val stateVarToFilter = moduleStateVariables.filter {
                    it.isRealtime
                }.map {
                    it.platformName
                }

                val stateVars = module.getStateVars()
                stateVarToFilter.forEach { name ->
                    if (stateVars.getStatesVars().containsKey(name)) {
                        val stateVar: StateVar? = getStateVar(module, name)
                        stateVar?.let { stateVar ->
                            module.updatedTheStateVar(stateVar)
                        }
                    }
                }

                checkSmartMeter(module)
                checkProductionMeter(module)
                checkSelfConsumptionMeter(module)
                // The group lists keep their membership and only swap in the new instance, so a
                // module that changes groups is not added or removed until the next setModules.
                updateLists(module)

                modules[index] = module
            }
            Unit
        } }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { println("updateModule error: ${it.message}") })
    }

    private fun updateLists(module: Module) {
        val indexOfProduction = productionEquipmentList.indexOf(module)
        if (indexOfProduction != -1) {
            productionEquipmentList[indexOfProduction] = module
        }

        val indexOfSM = smartMeterList.indexOf(module)
        if (indexOfSM != -1) {
            smartMeterList[indexOfSM] = module
        }
    }

    /**
     * Returns the stored instance equal to the argument, or the argument itself when none is
     * stored, so the result is never null.
     */
    fun getModule(module: Module): Module {
        val index = modules.indexOf(module)
        return if (index != -1)
            modules[index]
        else
            module
    }

    fun getModule(id: String): Module? {
        return modules.firstOrNull { it.moduleId == id }
    }

    /**
     * Meter compatibility is checked first using the meters from the last setModules. With a
     * client, an empty device list is simply replaced and resubscribed, and a list missing any new
     * device is unsubscribed before it is replaced, so the old devices are the ones unsubscribed.
     * A subset only restarts the timer if it is gone. Without a client, unsubscribeToAll only
     * releases the timer and subscribeToAll then starts a client.
     */
    fun loadFor(devices: List<Device>) {
        checkMetersReconnectionCompatibility(devices)

        if (redyIoT != null) {
            if (iotDevices?.isEmpty() == true) {
                iotDevices = devices
                unsubscribeToAll()
                subscribeToAll()
            } else if (!iotDevices!!.containsAll(devices)) {
                unsubscribeToAll()
                iotDevices = devices
                subscribeToAll()
            } else {
                if (myCompositeDisposable == null) {
                    buildObserves()
                    wakeIot()
                }
            }
        } else {
            iotDevices = devices
            unsubscribeToAll()
            subscribeToAll()
        }
    }

    /**
     * Check if the consumption and production smart meters have firmware version >= 3.1
     * and connected via wifi. If it has, the reconnection is possible.
     * Also checks whether any of the devices is a RedyBox.
     * @param devices
     * */
    private fun checkMetersReconnectionCompatibility(devices: List<Device>) {
        val consumptionSmartMeterDevice = devices.firstOrNull { it.deviceId == mConsumptionSmartMeter?.deviceId }
        val productionSmartMeterDevice = devices.firstOrNull { it.deviceId == mProductionSmartMeter?.deviceId }

        if (consumptionSmartMeterDevice != null
            && consumptionSmartMeterDevice.firmwareVersion?.isVersionGreaterOrEqualTo("3.1") == true
            && consumptionSmartMeterDevice.isWifi()
            && productionSmartMeterDevice != null
            && productionSmartMeterDevice.firmwareVersion?.isVersionGreaterOrEqualTo("3.1") == true
            && productionSmartMeterDevice.isWifi()
        ) {
            isMeterReconnectionCompatible = true
        } else {
            isMeterReconnectionCompatible = false
        }

        isDeviceRedyBox = devices.any { it.isRedyBox() }
    }

    /**
     * Marks the manager as paused before unsubscribing, then disconnects and drops the client, so
     * resumeIOT must build a new one through subscribeToAll.
     */
    fun pauseIOT() {
        println("pauseIOT")
        hasBeenPaused.set(true)
        unsubscribeToAll()
        redyIoT?.disconnect()
        redyIoT = null
    }

    fun resumeIOT() {
        hasBeenPaused.set(false)
        println("resumeIOT: hasSubscribe: ${hasSubscribe.get()}")
        println("resumeIOT: isConnected: ${isConnected()}")
        subscribeToAll()
    }

    /**
     * timer followed by repeat re-subscribes after each emission, giving one wakeIot roughly every
     * 57 seconds until the composite is cleared.
     */
    private fun buildObserves() {
        val observable = Observable.timer(timerCount.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .repeat()

        val disposable = observable.subscribe {
            wakeIot()
        }

        if (myCompositeDisposable == null)
            myCompositeDisposable = CompositeDisposable()

        myCompositeDisposable?.add(disposable)
    }

    /**
     * Subscribed devices get a wake call, a missing device list starts a client, and known devices
     * that are not subscribed trigger a reconnect.
     */
    private fun wakeIot() {
        println("wakeIot")
        if (iotDevices != null && hasSubscribe.get()) {
            redyIoT?.wakeIot(iotDevices!!)
        } else if (iotDevices == null) {
            startIoT()
        } else {
            redyIoT?.connect()
        }
    }

    private fun releaseObserves() {
        val disposable = myCompositeDisposable
        if (disposable != null) {
            disposable.clear()
            disposable.dispose()
            myCompositeDisposable = null
        }
    }

    /**
     * Nothing happens without a token; otherwise the client is built with this manager as listener
     * and a token-refresh listener is registered.
     */
    private fun startIoT() {
        if (token != null) {
            redyIoT = RedyIoT(
                context,
                token!!,
                this
            )

            redyIoT?.setUpIoT()

            listenerToTokenRefresh()
        }
    }

    fun isConnected(): Boolean {
        return redyIoT?.isConnected() ?: false
    }

    fun isSubscribed(): Boolean {
        return redyIoT != null && hasSubscribe.get()
    }

    /**
     * Only acts when a client exists; it disconnects, sets the token to an empty string, clears
     * the subscription flag and stops the timer.
     */
    fun closeConnection() {
        if (redyIoT != null) {
            redyIoT?.disconnect()
            token = ""
            hasSubscribe.set(false)
            redyIoT = null
            releaseObserves()
        }
    }

    /**
     * A new timer is started on every call; hasSubscribe becomes true only after a direct
     * subscribe on a connected client, otherwise subscription waits for
     * connectionHasBeenEstablish.
     */
    private fun subscribeToAll() {
        println("subscribeToAll")
        hasSubscribe.set(false)
        buildObserves()

        try {
            if (redyIoT == null) {
                startIoT()
            } else {
                if (isConnected()) {
                    redyIoT?.subscribe(iotDevices!!)
                    hasSubscribe.set(true)
                } else {
                    redyIoT?.connect()
                }
            }
        } catch (e: AmazonClientException) {
            hasSubscribe.set(false)
            println("subscribeToAll error: ${e.localizedMessage}")
            redyIoT?.connect()
        }
    }

    /**
     * The timer is released whether or not a connection exists, while any exception is only
     * printed.
     */
    private fun unsubscribeToAll() {
        try {
            if (isConnected()) {
                hasSubscribe.set(false)
                redyIoT?.unSubscribe(iotDevices!!)
            }

            releaseObserves()
        } catch (e: Exception) {
            println("unsubscribeToAll error: ${e.localizedMessage}")
        }
    }

    /**
     * Example: state true sends "ON" for the relay-state platform name of module moduleLocalId.
     */
    fun updateRelayState(moduleLocalId: String, state: Boolean) {
        val finalState = if (state) "ON" else "OFF"
        updateModuleRequest(moduleLocalId, RedyConstants.Companion.STATE_VAR.RELAY_STATE.value, finalState)
    }

    fun updateAcOperationMode(moduleLocalId: String, operationMode: String) {
        updateModuleRequest(moduleLocalId, RedyConstants.Companion.STATE_VAR.OPERATION_MODE.value, operationMode)
    }

    /**
     * Silently drops the request when not connected, when no metadata matches stateVarToFind or it
     * has no action, or when the module's device is not among iotDevices. The action name becomes
     * the key in the request's stateVariables object.
     */
    fun updateModuleRequest(moduleLocalId: String, stateVarToFind: String, finalState: String) {
        if (isConnected() && moduleStateVariables.isNotEmpty()) {
            val headerVar = moduleStateVariables.find {
                it.platformName == stateVarToFind
            }

            if (headerVar != null && headerVar.action != null) {
                val action = headerVar.action.name
                val jsonObject = buildRequestBody(moduleLocalId, action, finalState)
                val module = modules.find { it.moduleLocalId == moduleLocalId }
                val device = iotDevices!!.find {
                    it.deviceId == module?.deviceId
                }
                if (device != null) {
                    redyIoT?.updateModuleState(jsonObject, device)
                }
            }
        }
    }

    private fun listenerToTokenRefresh() {
        // Reconnects with the new token whenever a refreshed token differs from the current one
        refreshTokenPubSub?.subscribeToAnyRefresh { refresh ->
            val contains = token!!.contains(refresh!!)
            if (!contains) {
                closeConnection()

                token = refresh
                redyIoT = RedyIoT(
                    context,
                    token!!,
                    this
                )
                hasSubscribe.set(false)
                redyIoT?.setUpIoT()
            }
        }
    }

    /**
     * Subscribes only when devices are known, the manager is not paused and no subscription is
     * active, which prevents a double subscribe after subscribeToAll already did so.
     */
    override fun connectionHasBeenEstablish() {
        val devices = iotDevices
        if (devices != null && !hasBeenPaused.get() && !hasSubscribe.get()) {
            redyIoT?.subscribe(devices)
            hasSubscribe.set(true)
        }
    }

    override fun reconnectingIOT() {
        redyIoTConnectionListener?.reconnecting()
        hasSubscribe.set(false)
    }

    override fun errorOnStartRequest(error: Exception) {
        error.printStackTrace()
        hasSubscribe.set(false)
    }

    override fun connectionHasBeenLost() {
        redyIoTConnectionListener?.connectionHasBeenLost()
    }

    override fun errorOnMessageDataReceived(error: UnsupportedDataFormatRedyAWSException) {
        error.printStackTrace()
    }

    override fun errorOnChangeModuleRequest(error: Exception) {
        error.printStackTrace()
        updateModuleListener?.errorOnChangeModuleRequest(error)
    }

    /**
     * Handles only "moduleChanged" operations whose data is an array; each entry needs localId and
     * stateVariables, and the first exception stops processing of the rest of the message.
     */
    override fun onMessageReceived(message: String) {
        Thread {
            try {
                val obj = JSONObject(message)
                if (obj.has("operationType")) {
                    if (obj.getString("operationType") == "moduleChanged") {
                        if (obj.has("data")) {
                            val data = obj.getJSONArray("data")
                            val dataSize = data.length()
                            for (i in 0 until dataSize) {
                                val moduleObj = data.getJSONObject(i)
                                if (moduleObj.has("localId") && moduleObj.has("stateVariables")) {
                                    val localId = moduleObj.getString("localId")
                                    val stateVariables = moduleObj.getJSONObject("stateVariables")
                                    val result = findStateVar(localId, stateVariables)
                                    if (result != null) {
                                        findModule(result)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                println("onMessageReceived: ${e.message}")
            }
        }.run()
    }

    /**
     * Same handling as onMessageReceived, but data is one module object and no operationType is
     * checked.
     */
    override fun onMessageReceivedFromModule(message: String) {
        Thread {
            try {
                val obj = JSONObject(message)
                if (obj.has("data")) {
                    val moduleObj = obj.getJSONObject("data")
                    if (moduleObj.has("localId") && moduleObj.has("stateVariables")) {
                        val localId = moduleObj.getString("localId")
                        val stateVariables = moduleObj.getJSONObject("stateVariables")
                        val result = findStateVar(localId, stateVariables)
                        if (result != null) {
                            findModule(result)
                        }
                    }
                }
            } catch (e: Exception) {
                println("onMessageReceivedFromModule: ${e.message}")
            }
        }.run()
    }

    /**
     * Returns null with no metadata or when the object has no keys, since names() then returns
     * null. Unknown hardware names are skipped, so the pair may hold an empty list.
     */
    private fun findStateVar(localId: String, stateVariablesObj: JSONObject): Pair<String, ArrayList<StateVar>>? {
        if (moduleStateVariables.isEmpty()) return null

        val result = ArrayList<StateVar>()
        val names = stateVariablesObj.names() ?: return null
        val length = names.length()
        for (i in 0 until length) {
            val name = names.get(i) as String
            // Map the hardware name received to the known platform state variable
            val headerVar = moduleStateVariables.find {
                it.hardwareName == name
            }
            if (headerVar != null) {
                val value = stateVariablesObj.get(name)
                val action = manageAction(headerVar)

                val jsonObject = JsonObject()
                // The raw value is stored as a string twice, under the platform name and under
                // "value".
                jsonObject.addProperty(headerVar.platformName, "$value")
                jsonObject.addProperty("value", "$value")

                val stateVar = StateVar()
                // Example: hardware name "relay:state" gives action "relay", stored as
                // "relay:!action".
                stateVar.action = "$action:!action"
                stateVar.setValue(jsonObject)
                stateVar.key = headerVar.platformName
                result.add(stateVar)
            }
        }

        return Pair(localId, result)
    }

    // The action is the hardware name prefix before ':', falling back to "on_off" when applicable
    private fun manageAction(result: ModuleStateVariables) : String {
        // indexOf returns -1 when there is no colon, and substring(0, -1) then throws, which sends
        // control to the fallback.
        return try {
            result.hardwareName.substring(0, result.hardwareName.indexOf(":"))
        } catch (e: Exception) {
            if (result.platformName.isNotEmpty() && result.platformName.contains("on_off"))
                "on_off"
            else ""
        }
    }

    private fun buildRequestBody(moduleLocalId: String, action: String, finalState: String): String {
        val result = JsonObject()
        result.addProperty("id", UUID.randomUUID().toString())
        result.addProperty("operationType", "updateModule")
        result.addProperty("messageType", "request")

        val data = JsonObject()
        data.addProperty("localId", moduleLocalId)

        val stateVarObj = JsonObject()
        stateVarObj.addProperty(action, finalState)

        data.add("stateVariables", stateVarObj)
        result.add("data", data)
        return result.toString()
    }

    /**
     * Synchronized with setModules so that a list swap cannot happen during the lookup and
     * replacement.
     */
    @Synchronized
    private fun findModule(pair: Pair<String, ArrayList<StateVar>>) {
        try {
            var module = modules.find {
                it.moduleLocalId == pair.first
            }

            if (module != null) {
                pair.second.forEach { state ->
                    if (state.key != null && state.key == "connectivityState") {
                        module = updateModuleConnect(module!!, state)
                    } else {
                        if (module != null && module!!.isOffline()) {
                            module!!.setConnectivityState(RedyConstants.Companion.CONNECTIVITY_STATE.ONLINE.value)
                            module!!.updatedTheStateVar(state)
                        } else module!!.updatedTheStateVar(state)
                    }

                    // The navigator is called once per state var, not once per message.
                    val index = modules.indexOf(module)
                    if (index != -1) {
                        modules[index] = module!!
                        navigator?.moduleUpdated(modules[index])
                    }
                }
            }
        } catch (ex: Exception){
            println("error on findModule: ${ex.message}")
        }
    }

    private fun updateModuleConnect(module: Module, state: StateVar): Module {
        val value = state.getValueAsString()
        if (value != null) {
            module.setConnectivityState(value)
        }
        return module
    }

    /**
     * Reads from the stored module with the same local id, not from the argument, and returns null
     * when nothing is stored.
     */
    private fun getStateVar(module: Module, key: String): StateVar? {
        if (modules.isEmpty()) return null
        val mod = modules.find {
            it.moduleLocalId == module.moduleLocalId
        }

        return mod?.getStateVar(key)
    }

    private fun checkSmartMeter(module: Module) {
        if (module.hasGroups(RedyConstants.Companion.GROUP.SMART_ENERGY_METER.value)
            && module.hasGroups(RedyConstants.Companion.GROUP.CONSUMPTION_METER.value)) {
            println("checkSmartMeter: id: ${module.deviceId}")
            mConsumptionSmartMeter = module
        }
    }

    private fun checkProductionMeter(module: Module) {
        if (module.hasGroups(RedyConstants.Companion.GROUP.PRODUCTION_METER.value)) {
            println("checkProductionMeter: id: ${module.deviceId}")
            mProductionSmartMeter = module
        }
    }

    /**
     * Selects modules in both the smart energy meter and consumption meter groups, the same
     * condition as checkSmartMeter.
     */
    private fun checkSelfConsumptionMeter(module: Module) {
        if (module.hasGroups(RedyConstants.Companion.GROUP.SMART_ENERGY_METER.value)
            && module.hasGroups(RedyConstants.Companion.GROUP.CONSUMPTION_METER.value)) {
            println("checkSelfConsumptionMeter: id: ${module.deviceId}")
            mSelfConsumptionSmartMeter = module
        }
    }

    fun getConsumptionActivePower(): Float {
        val power = mConsumptionSmartMeter?.getActivePower() ?: 0.0f
        println("getConsumptionActivePower: $power")
        return power
    }

    fun getProductionModule(): Module? {
        return productionEquipmentList.firstOrNull()
    }

    fun hasConsumptionSmartMeter(): Boolean {
        return mConsumptionSmartMeter != null
    }

    fun hasProductionSmartMeter(): Boolean {
        return mProductionSmartMeter != null
    }
    
    private fun hasProductionModules(): Boolean {
        return productionEquipmentList.size > 0
    }

    fun hasSelfConsumptionSmartMeter(): Boolean {
        return mSelfConsumptionSmartMeter != null
    }

    /**
     * Sums active power over all smart meters. If any meter lacks a value, !! throws and the
     * result is null; an empty list gives 0.
     */
    fun getGridConsumption(): Float? {
        return try {
            smartMeterList.map {
                it.getActivePower()!!
            }.sum()
        } catch (e: Exception) {
            null
        }
    }

    fun getGridInjection(): Float? {
        return try {
            smartMeterList.map {
                it.getActivePowerProduced()!!
            }.sum()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Production minus injection, for example 3.0 minus 1.2 gives 1.8; it is 0 when either figure
     * is null and can be negative.
     */
    fun getSelfConsumption(): Float {
        return try {
            totalProduction()!! - getGridInjection()!!
        } catch (_: Exception) {
            0.0f
        }
    }

    /**
     * Returns null when no production module reports power; modules without a value are skipped,
     * for example 2.0 and null give 2.0.
     */
    fun totalProduction(): Float? {
        var production: Float? = null
        try {
            productionEquipmentList.forEach {
                val powerProduced = it.getActivePowerProduced()
                if (powerProduced != null) {
                    production = (production ?: 0.0f) + powerProduced
                }
            }
        } catch (e: Exception) {
            production = 0.0f
        }
        return production
    }

    /**
     * Self consumption plus grid consumption, clamped at zero, so 1.8 plus 0.5 gives 2.3 and -1.0
     * plus 0.5 gives 0; a null grid figure gives 0.
     */
    fun totalConsumption(): Float? {
        return try {
            val self = getSelfConsumption()
            val grid = getGridConsumption()!!
            val total = self + grid
            if (total < 0) 0.0f else total
        } catch (_: Exception) {
            0.0f
        }
    }

    fun isConsumptionSmartMeterOnline(): Boolean {
        if (mConsumptionSmartMeter == null) {
            return false
        }

        return !mConsumptionSmartMeter!!.isOutOfOrder()
    }

    /**
     * Needs both the producer flag and no out-of-order state, unlike the consumption check, which
     * tests out-of-order only.
     */
    fun isProductionSmartMeterOnline(): Boolean {
        if (mProductionSmartMeter == null) {
            return false
        }

        return mProductionSmartMeter!!.isProducer() && !mProductionSmartMeter!!.isOutOfOrder()
    }

    /**
     * These id getters return an empty string when the meter is not set.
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

    fun isAnyProductionModuleOnline(): Boolean {
        return hasProductionModules() && productionEquipmentList.any {
            it.isConnectivityOn()
        }
    }

    /**
     * Check if the number of smart energy meter modules is anything other than exactly one.
     * @return Boolean
     * */
    fun getInvalidNumberOfSmartMeters(): Boolean {
        // smartMeterList is rebuilt only by setModules, so this count reflects the last full
        // module list.
        return smartMeterList.size != 1
    }
}
