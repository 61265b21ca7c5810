/*
 * Talks to RedyBox and Wi-Fi devices over an AWS IoT MQTT connection that is authenticated through
 * a Cognito caching credentials provider. setUpIoT must run first, because it builds the provider
 * and the manager that every other method uses, and then starts the connection. subscribe listens
 * on each device's fromDev realtime and module topics and then publishes a realtime request to
 * each device's toDev topic. Incoming bytes are decoded as UTF-8 and passed to the listener.
 * onStatusChanged keeps the connected flag in step with the manager's status callbacks, and
 * disconnect clears it.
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
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import pt.com.calrozo.solar.remote.model.dto.aws.Device
import pt.edp.solaraws.AWSRedyConstants
import pt.edp.solaraws.util.UnsupportedDataFormatRedyAWSException

class RedyIoT(
        private val context: Context,
        private val token: String,
        private val listener: RedyIoTManagerListener
) : RedyIoTCallbacks {


    /**
     * lateinit: any method that reaches it before setUpIoT throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var aWSIoTManager: AWSIotMqttManager

    private lateinit var credentialsProvider: CognitoCachingCredentialsProvider

    /**
     * Holds the list most recently passed to subscribe.
     */
    private var devices: List<Device>? = null

    /**
     * Random for each instance, so every RedyIoT connects with its own MQTT client id: "android-"
     * followed by a UUID.
     */
    private var clientId = "android-${UUID.randomUUID()}"

    /**
     * Maps the IoT login key to the token, so Cognito exchanges that token for credentials after
     * setLogins.
     */
    private val login = HashMap<String, String>()

    /**
     * Atomic, so isConnected sees the latest value written by the status callback.
     */
    private val connected = AtomicBoolean()

    fun setUpIoT() {

        credentialsProvider = CognitoCachingCredentialsProvider(
                context,
                AWSRedyConstants.COGNITO_POOL_ID,
                AWSRedyConstants.COGNITOR_REGION
        )

        login[AWSRedyConstants.IOT_LOGIN_ID] = token
        credentialsProvider.setLogins(login)

        aWSIoTManager = AWSIotMqttManager(clientId, AWSRedyConstants.CUSTOMER_SPECIFIC_ENDPOINT)
        // With auto-resubscribe off, the manager does not restore lost subscriptions after a
        // reconnect, so subscribe must be called again.
        aWSIoTManager.setAutoResubscribe(false)
        connect()
    }

    /**
     * Returns at once; the outcome arrives through onStatusChanged, because this object is the
     * status callback.
     */
    fun connect() {
        println("connect")
        aWSIoTManager.connect(credentialsProvider, this)
    }

    fun disconnect() {
        // Cleared before disconnecting, so isConnected returns false at once instead of waiting
        // for a status callback.
        connected.set(false)
        aWSIoTManager.disconnect()
    }

    fun isConnected(): Boolean {
        return this.connected.get()
    }

    /**
     * Subscribes to two incoming topics for each device, then requests realtime data. Any
     * exception stops the whole loop and goes to errorOnStartRequest, so later devices are not
     * subscribed and no realtime request is sent.
     */
    fun subscribe(devices: List<Device>) {

        try {

            this.devices = devices

            devices.forEach { device ->

                var realtimeTopic: String
                var moduleTopic: String

                // RedyBox is checked first, so a device with both flags uses rb topics; for
                // deviceLocalId "abc" these are "rb/abc/fromDev/realtime" and
                // "rb/abc/fromDev/module/changed".
                if (device.isRedyBox) {
                    realtimeTopic = createRealtimeFromDeviceRedyBoxTopic(device.deviceLocalId)
                    moduleTopic = createModuleFromDeviceRedyBoxTopic(device.deviceLocalId)
                } else if (device.isWifi) {
                    realtimeTopic = createRealtimeFromDeviceWifiTopic(device.deviceLocalId)
                    moduleTopic = createModuleFromDeviceWifiTopic(device.deviceLocalId)
                } else {
                    // Skips only this device, like continue; a device that is neither RedyBox nor
                    // Wi-Fi gets no subscription.
                    return@forEach
                }

                /*FROM DEVICE*/
                aWSIoTManager.subscribeToTopic(realtimeTopic, AWSIotMqttQos.QOS0,
                        { topic, data ->
                            println("subscribeToTopic topic: $topic")
                            processDataFromDevice(data)
                        })

                /*FROM DEVICE*/
                aWSIoTManager.subscribeToTopic(moduleTopic, AWSIotMqttQos.QOS0,
                        { topic, data ->
                            println("subscribeToTopic topic: $topic")
                            processDataFromModule(data)
                        })

            }

            // Runs after all subscriptions are made, so replies on the fromDev topics already have
            // a handler.
            startRealtimeRequest(devices)

        } catch (e: Exception) {
            println("error on subscribe")
            listener.errorOnStartRequest(e)
        }

    }

    /**
     * Only publishes realtime requests and subscribes to nothing, so replies reach the listener
     * only if subscribe ran for these devices.
     */
    fun wakeIot(devices: List<Device>) {
        println("wakeIot: $devices")
        startRealtimeRequest(devices)
    }

    /**
     * Each device has its own try block, so a failure is reported through errorOnStartRequest and
     * the loop moves on. If the realtime unsubscribe throws, that device's module topic stays
     * subscribed.
     */
    fun unSubscribe(devices: List<Device>) {

        devices.forEach { device ->

            var realtimeTopic: String
            var moduleTopic: String

            if (device.isRedyBox) {
                realtimeTopic = createRealtimeFromDeviceRedyBoxTopic(device.deviceLocalId)
                moduleTopic = createModuleFromDeviceRedyBoxTopic(device.deviceLocalId)
            } else if (device.isWifi) {
                realtimeTopic = createRealtimeFromDeviceWifiTopic(device.deviceLocalId)
                moduleTopic = createModuleFromDeviceWifiTopic(device.deviceLocalId)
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
     * Publishes the caller's message unchanged to the device's toDev module/update topic. Devices
     * that are neither type are ignored without any callback.
     */
    fun updateModuleState(updateMessage: String, device: Device) {

        var topic: String

        if (device.isRedyBox) {
            topic = createModuleToDeviceRedyBoxTopic(device.deviceLocalId)
        } else if (device.isWifi) {
            topic = createModuleToDeviceWifiTopic(device.deviceLocalId)
        } else {
            return
        }

        try {
            println("updateModuleState: $updateMessage")
            aWSIoTManager.publishString(updateMessage, topic, AWSIotMqttQos.QOS0)
        } catch (e: Exception) {
            println("error updateModuleState: ${e.message}")
            listener.errorOnChangeModuleRequest(e)
        }
    }

    /**
     * Sends one request per device, each with a fresh UUID, for example
     * {"id":"<uuid>","operationType":"realtime","messageType":"request","data":{"timeout":60}}. A
     * publish failure is reported and the loop goes on to the next device.
     */
    private fun startRealtimeRequest(devices: List<Device>) {

        devices.forEach {

            var topic: String

            if (it.isRedyBox) {
                topic = createRealtimeToDeviceRedyBoxTopic(it.deviceLocalId)
            } else if (it.isWifi) {
                topic = createRealtimeToDeviceWifiTopic(it.deviceLocalId)
            } else {
                return@forEach
            }

            var realtimePayload = JsonObject()
            val id: String = UUID.randomUUID().toString()

            realtimePayload.addProperty("id", id)
            realtimePayload.addProperty("operationType", "realtime")
            realtimePayload.addProperty("messageType", "request")

            var dataPayload = JsonObject()
            dataPayload.addProperty("timeout", 60)

            realtimePayload.add("data", dataPayload)

            var payload = realtimePayload.toString()

            try {
                println("startRealtimeRequest")
                aWSIoTManager.publishString(payload, topic, AWSIotMqttQos.QOS0)
            } catch (e: Exception) {
                listener.errorOnStartRequest(e)
            }

        }

    }

    /**
     * Topic names are built as prefix/id/direction/kind: "rb" or "wifi", then the local id, then
     * fromDev for incoming or toDev for outgoing.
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
     * Module-change payloads go to onMessageReceivedFromModule; processDataFromDevice decodes
     * realtime payloads the same way and sends them to onMessageReceived.
     */
    private fun processDataFromModule(data: ByteArray) {
        try {
            val decodedString = String(data, charset("UTF-8"))
            listener.onMessageReceivedFromModule(decodedString)
        } catch (e: UnsupportedEncodingException) {
            listener.errorOnMessageDataReceived(UnsupportedDataFormatRedyAWSException(e.localizedMessage))
        }
    }

    private fun processDataFromDevice(data: ByteArray) {
        try {
            val decodedString = String(data, charset("UTF-8"))
            listener.onMessageReceived(decodedString)
        } catch (e: UnsupportedEncodingException) {
            listener.errorOnMessageDataReceived(UnsupportedDataFormatRedyAWSException(e.localizedMessage))
        }
    }

    /**
     * Null statuses are ignored. Only Connected sets the flag; every other status clears it. Only
     * ConnectionLost, Reconnecting and Connected notify the listener, so statuses such as
     * Connecting change the flag silently.
     */
    override fun onStatusChanged(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?, throwable: Throwable?) {

        status?.let { currentStatus ->
            println("onStatusChanged: ${currentStatus.name}")

            when (currentStatus) {
                AWSIotMqttClientStatus.ConnectionLost -> {
                    connected.set(false)
                    listener.connectionHasBeenLost()
                }
                AWSIotMqttClientStatus.Reconnecting -> {
                    connected.set(false)
                    listener.reconnectingIOT()
                }
                AWSIotMqttClientStatus.Connected -> {
                    connected.set(true)
                    listener.connectionHasBeenEstablish()
                }
                else -> {
                    connected.set(false)
                }
            }
        }
    }
}
