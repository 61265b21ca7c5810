/*
 * Carries house, device and module ids with connectivity and state variables; isOnline is true
 * only for the exact lowercase "online", and lastCommunication is read as epoch milliseconds.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import java.io.Serializable
import java.util.Date

data class BatteryDTO(
    @Expose
    val houseId: String,
    @Expose
    val deviceId: String,
    @Expose
    val moduleId: String,
    @Expose
    val connectivityState: String,
    @Expose
    val lastCommunication: Long,
    @Expose
    val stateVars: StateVars?
): Serializable {

    val isOnline: Boolean
        get() = connectivityState == "online"

    val lastCommunicationDate: Date
        get() = Date(lastCommunication)
}
