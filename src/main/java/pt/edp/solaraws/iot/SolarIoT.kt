/*
 * Wraps an AWS IoT MQTT connection for solar devices: setUpIoT logs in to a Cognito identity pool
 * with the given token, builds the MQTT manager and connects, and onStatusChanged then keeps the
 * connected and error flags in step with the connection. subscribe listens on each device's
 * realtime and module topics and then publishes a realtime request; wakeIot repeats that request,
 * and updateModuleState publishes a caller's module message. Incoming payloads are decoded as
 * UTF-8 and handed to the SolarIoTManagerListener. setUpIoT has to run first, since the manager
 * and credentials are lateinit and the other calls use them.
 */
package pt.edp.solaraws.iot

import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.JsonObject

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.edp.solaraws.AWSSolarConstants
import pt.edp.solaraws.util.UnsupportedDataFormatSolarAWSException

/**
 * Acts as its own MQTT status callback: connect passes this, so onStatusChanged below receives the
 * manager's status changes.
 */
class SolarIoT(private val context: Context, private val token: String, private val listener: SolarIoTManagerListener) : SolarIoTCallbacks {


    /**
     * Built in setUpIoT and reused by each later connect call, including a reconnect after
     * disconnect.
     */
    private lateinit var credentialsProvider: CognitoCachingCredentialsProvider

    /**
     * Random per instance and handed to the manager once in setUpIoT, so reconnecting through
     * connect keeps the same MQTT client id.
     */
    private var clientId:String  = ("android-" + UUID.randomUUID())

    /**
     * Holds a single entry, the IoT login key mapped to the token, which setUpIoT assigns as the
     * credentials provider's logins.
     */
    private val login = HashMap<String, String>()
    /**
     * Becomes true only on the Connected status and is cleared by disconnect and by any other
     * status; isConnected reads it.
     */
    private val connected = AtomicBoolean()
    /**
     * Set by subscribe and publish failures and by statuses other than Connected and Reconnecting,
     * which clear it again.
     */
    private val errorInIot = AtomicBoolean()
    private lateinit var aWSIoTManager: AWSIotMqttManager


    /**
     * Last list passed to subscribe.
     */
    private var devices: List<DeviceDTO>? = null


    fun setUpIoT() {
        credentialsProvider = CognitoCachingCredentialsProvider(context, AWSSolarConstants.COGNITO_POOL_ID, AWSSolarConstants.COGNITOR_REGION)
        login[AWSSolarConstants.IOT_LOGIN_ID] = token
        credentialsProvider.logins = login

        // If the system property solar.iot.manager names a class, that class is loaded by
        // reflection and built through its (String, String) constructor with the client id and
        // endpoint, and it must be an AWSIotMqttManager or the cast throws; otherwise the standard
        // manager is used. Reflection errors propagate out of setUpIoT.
        aWSIoTManager = System.getProperty("solar.iot.manager")?.let { Class.forName(it).getConstructor(String::class.java, String::class.java).newInstance(clientId, AWSSolarConstants.CUSTOMER_SPECIFIC_ENDPOINT) as AWSIotMqttManager } ?: AWSIotMqttManager(clientId, AWSSolarConstants.CUSTOMER_SPECIFIC_ENDPOINT)
        // With auto-resubscribe off, the manager does not restore topic subscriptions on its own
        // after a reconnect; they are registered only through subscribe.
        aWSIoTManager.setAutoResubscribe(false)

        connect()
    }

    fun connect() {
        println("connect")
        // Starts the connection with the stored credentials; the outcome arrives later in
        // onStatusChanged, not as a return value.
        aWSIoTManager.connect(credentialsProvider, this)
    }

    /**
     * The flag is cleared first so isConnected reads false at once, before any status callback
     * arrives. A client paused before setUpIoT has no connection to close.
     */
    fun disconnect() {
        connected.set(false)
        if (::aWSIoTManager.isInitialized) aWSIoTManager.disconnect()
    }

    fun isConnected(): Boolean {
        return connected.get()
    }

    fun hasErrorInIot(): Boolean {
        return errorInIot.get()
    }

    /**
     * Registers two QoS 0 subscriptions per device and then sends the realtime request. A RedyBox
     * with id X listens on rb/X/fromDev/realtime and rb/X/fromDev/module/changed, a Wifi device on
     * the same paths under wifi/, and any other device type gets none. The first exception ends
     * the loop, sets the error flag and goes to errorOnStartRequest, and then no realtime request
     * is sent.
     */
    fun subscribe(devices: List<DeviceDTO>) {
        try {
            this.devices = devices

            devices.forEach { device ->
                if(device.isRedyBox()) {
                  val realtimeTopic = createRealtimeFromDeviceRedyBoxTopic(device = device.deviceLocalId)
                    val moduleTopic = createModuleFromDeviceRedyBoxTopic(device = device.deviceLocalId)
                    // Realtime payloads reach listener.onMessageReceived, while the module-change
                    // subscription below feeds listener.onMessageReceivedFromModule.
                    aWSIoTManager.subscribeToTopic(realtimeTopic, AWSIotMqttQos.QOS0
                    ) { topic, data ->
                        run {
                            println("subscribeToTopic topic: $topic")
                            processDataFromDevice(data)
                        }
                    }
                    aWSIoTManager.subscribeToTopic(moduleTopic, AWSIotMqttQos.QOS0
                    ) { topic, data ->
                        run {
                            println("subscribeToTopic topic: $topic")
                            processDataFromModule(data)
                        }
                    }
                } else if(device.isWifi()) {
                    val realtimeTopic = createRealtimeFromDeviceWifiTopic(device = device.deviceLocalId)
                    val moduleTopic = createModuleFromDeviceWifiTopic(device = device.deviceLocalId)
                    aWSIoTManager.subscribeToTopic(realtimeTopic, AWSIotMqttQos.QOS0
                    ) { topic, data ->
                        run {
                            println("subscribeToTopic topic: $topic")
                            processDataFromDevice(data)
                        }
                    }
                    aWSIoTManager.subscribeToTopic(moduleTopic, AWSIotMqttQos.QOS0
                    ) { topic, data ->
                        run {
                            println("subscribeToTopic topic: $topic")
                            processDataFromModule(data)
                        }
                    }
                }
            }

            // Sent only after the subscriptions are in place, so the device's replies on the
            // fromDev topics already have a handler.
            startRealtimeRequest(devices = devices)
        } catch (e: Exception) {
            println("error on subscribe")
            errorInIot.set(true)
            listener.errorOnStartRequest(e)
        }
    }

    /**
     * Re-sends the realtime request without touching subscriptions, so replies are only received
     * if subscribe ran earlier for these devices.
     */
    fun wakeIot(devices: List<DeviceDTO>) {
        println("wakeIot: $devices")
        startRealtimeRequest(devices = devices)
    }

    /**
     * Removes both topics for each RedyBox or Wifi device and skips other types. A null id becomes
     * an empty string, giving topics such as rb//fromDev/realtime. A failure is reported through
     * errorOnStartRequest and the loop goes on with the next device; unlike subscribe, the error
     * flag is not set.
     */
    fun unSubscribe(devices: List<DeviceDTO>) {
        devices.forEach { device ->

            var realtimeTopic = ""
            var moduleTopic = ""

            if (device.isRedyBox()) {
                realtimeTopic = createRealtimeFromDeviceRedyBoxTopic(
                    device = device.deviceLocalId ?: "",
                )
                moduleTopic = createModuleFromDeviceRedyBoxTopic(
                    device = device.deviceLocalId ?: "",
                )
                moduleTopic =
                    createModuleFromDeviceRedyBoxTopic(device = device.deviceLocalId ?: "")
            } else if(device.isWifi()) {
                realtimeTopic = createRealtimeFromDeviceWifiTopic(
                    device = device.deviceLocalId ?: "",
                )
                moduleTopic = createModuleFromDeviceWifiTopic(device = device.deviceLocalId ?: "")
            } else {
                return@forEach
            }

            try {
                aWSIoTManager.unsubscribeTopic(realtimeTopic)
                aWSIoTManager.unsubscribeTopic(moduleTopic)
            } catch (e: Exception) {
                println("error on unSubscribe")
                listener.errorOnStartRequest(e)
            }
        }
    }

    /**
     * Publishes updateMessage unchanged at QoS 0 to the device's toDev/module/update topic, for
     * example rb/X/toDev/module/update for RedyBox X; other device types are ignored. A null
     * device id leaves the topic null when publishString is called. A publish failure sets the
     * error flag and goes to errorOnChangeModuleRequest.
     */
    fun updateModuleState(updateMessage: String, device: DeviceDTO) {
        var topic: String? = null
     if (device.isRedyBox()) {
            topic = device.deviceLocalId?.let {
                createModuleToDeviceRedyBoxTopic(
                    it
                )
            }
        } else if(device.isWifi())
         {
             topic = device.deviceLocalId?.let {
                 createModuleToDeviceWifiTopic(
                     it
                 )
             }
        } else {
            return
        }

        try {
            println("updateModuleState: $updateMessage")
            aWSIoTManager.publishString(updateMessage, topic, AWSIotMqttQos.QOS0)
        } catch (e: Exception) {
            errorInIot.set(true)
            println("error updateModuleState: ${e.message}")
            listener.errorOnChangeModuleRequest(e)
        }
    }


    /**
     * Publishes one request per RedyBox or Wifi device to its toDev/realtime topic, shaped as
     * {"id":<new UUID>,"operationType":"realtime","messageType":"request","data":{"timeout":60}},
     * with a fresh id for each device. A failure for one device sets the error flag, goes to
     * errorOnStartRequest, and the loop carries on with the next.
     */
    private fun startRealtimeRequest(devices: List<DeviceDTO>) {
        devices.forEach { device ->

            var topic: String? = null
             if (device.isRedyBox()) {
                topic = device.deviceLocalId?.let {
                    createRealtimeToDeviceRedyBoxTopic(
                        it
                    )
                }
            } else if(device.isWifi()) {
                topic = device.deviceLocalId?.let {
                    createRealtimeToDeviceWifiTopic(
                        it
                    )
                }
            } else {
                return@forEach
            }

            val jsonObject = JsonObject()
            val binaryMessageId = UUID.randomUUID().toString()
            jsonObject.addProperty("id", binaryMessageId)
            jsonObject.addProperty("operationType", "realtime")
            jsonObject.addProperty("messageType", "request")
            val dataObject = JsonObject()
            dataObject.addProperty("timeout", 60)
            jsonObject.add("data", dataObject)

            val message = jsonObject.toString()

            try {
                println("startRealtimeRequest")
                aWSIoTManager.publishString(message, topic, AWSIotMqttQos.QOS0)
            } catch (e: Exception) {
                errorInIot.set(true)
                listener.errorOnStartRequest(e)
            }
        }
    }

    /**
     * Topics follow prefix/device/direction/kind, with prefix rb for RedyBox and wifi for Wifi
     * devices; fromDev topics are subscribed to and toDev topics are published to. Realtime uses
     * realtime in both directions, while module messages go out on module/update and come back on
     * module/changed.
     */
    private fun createRealtimeFromDeviceRedyBoxTopic(device: String): String {
        return "rb/$device/fromDev/realtime"
    }

    private fun createRealtimeToDeviceRedyBoxTopic(device: String): String {
        return "rb/$device/toDev/realtime"
    }

    private fun createRealtimeFromDeviceWifiTopic(device: String): String {
        return "wifi/$device/fromDev/realtime"
    }

    private fun createRealtimeToDeviceWifiTopic(device: String): String {
        return "wifi/$device/toDev/realtime"
    }

    private fun createModuleToDeviceRedyBoxTopic(device: String): String {
        return "rb/$device/toDev/module/update"
    }

    private fun createModuleFromDeviceRedyBoxTopic(device: String): String {
        return "rb/$device/fromDev/module/changed"
    }

    private fun createModuleToDeviceWifiTopic(device: String): String {
        return "wifi/$device/toDev/module/update"
    }

    private fun createModuleFromDeviceWifiTopic(device: String): String {
        return "wifi/$device/fromDev/module/changed"
    }


    /**
     * Decodes module-change bytes as UTF-8 and forwards the text to onMessageReceivedFromModule;
     * an UnsupportedEncodingException becomes an UnsupportedDataFormatSolarAWSException, with a
     * fixed Portuguese message when the exception carries none.
     */
    private fun processDataFromModule(data: ByteArray?) {
        try {
            val charset = Charset.forName("UTF-8")
            val message = String(data!!, charset)
            listener.onMessageReceivedFromModule(message)

        } catch (e: UnsupportedEncodingException) {
            listener.errorOnMessageDataReceived(UnsupportedDataFormatSolarAWSException(e.message
                ?: "Formato de dados não suportado"))
        }
    }

    /**
     * Same decoding as processDataFromModule, but the text goes to onMessageReceived.
     */
    private fun processDataFromDevice(data: ByteArray?) {
        try {
            val charset = Charset.forName("UTF-8")
            val message = String(data!!, charset)
            listener.onMessageReceived(message)

        } catch (e: UnsupportedEncodingException) {
            listener.errorOnMessageDataReceived(UnsupportedDataFormatSolarAWSException(e.message
                ?: "Formato de dados não suportado"))
        }
    }

    /**
     * A null status is ignored and throwable is never read. Connected and Reconnecting clear the
     * error flag and ConnectionLost sets it, each with its own listener call; any other status
     * clears connected and sets the error flag with no listener call. The listener is notified
     * before errorInIot changes, so hasErrorInIot read inside connectionHasBeenEstablish still
     * shows the previous value.
     */
    override fun onStatusChanged(status: AWSIotMqttClientStatus?, throwable: Throwable?) {
        status?.run {
            println("onStatusChanged: ${name}")

            if (status == AWSIotMqttClientStatus.Connected) {
                connected.set(true)
                listener.connectionHasBeenEstablish()
                errorInIot.set(false)

            } else if (status == AWSIotMqttClientStatus.Reconnecting) {
                connected.set(false)
                listener.reconnectingIOT()
                errorInIot.set(false)
            } else if (status == AWSIotMqttClientStatus.ConnectionLost) {
                connected.set(false)
                listener.connectionHasBeenLost()
                errorInIot.set(true)
            } else {
                connected.set(false)
                errorInIot.set(true)
            }
        }
    }
}
