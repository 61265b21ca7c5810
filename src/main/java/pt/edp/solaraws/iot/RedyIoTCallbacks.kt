/*
 * Status callback type that RedyIoT implements; it adds no members.
 */
package pt.edp.solaraws.iot

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback

interface RedyIoTCallbacks : AWSIotMqttClientStatusCallback {}
