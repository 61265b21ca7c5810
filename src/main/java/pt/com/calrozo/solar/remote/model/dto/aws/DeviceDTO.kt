/*
 * Holds one device record for Gson with default-filled fields, plus helpers that classify the
 * device from its connection flag and its type string.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class DeviceDTO(

        @Expose var model: String? = "",

        @Expose var deviceLocalId: String = "",

        @Expose var houseId: String = "",

        @Expose var deviceId: String = "",

        @Expose var connectionState: Boolean? = false,

        @Expose var lastCommunication: String? = "",

        @Expose var creationDate: String? = "",

        @Expose var firmwareVersion: String? = "",

        @Expose var type: String? = ""

) {

    /**
     * A null connectionState counts as not connected, the same as false.
     */
    fun isConnected(): Boolean = connectionState == true

    fun isRedyBox(): Boolean = type == "redybox"

    fun isWifi(): Boolean = type == "wifi"

    val isBattery: Boolean
        get() = type == "battery"

}
