/*
 * Adds nothing to the AWS IoT MQTT status callback; SolarIoT implements it.
 */
package pt.edp.solaraws.iot

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback

interface SolarIoTCallbacks : AWSIotMqttClientStatusCallback {
}
