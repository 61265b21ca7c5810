/*
 * Holds access settings as Gson-exposed fields; the four receive flags travel as integers and are
 * read as booleans.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class AccessDTO(
    @Expose
    var permissionRole: String? = null,
    @Expose
    var receiveReport: Int = 0,
    @Expose
    var receiveEmail: Int = 0,
    @Expose
    var receivePush: Int = 0,
    @Expose
    var receiveMarketing: Int = 0
) {
    /**
     * Only 1 reads as true; 0, 2 or -1 read false.
     */
    val isReceiveReport: Boolean get() = receiveReport == 1
    val isReceiveEmail: Boolean get() = receiveEmail == 1
    val isReceivePush: Boolean get() = receivePush == 1
    val isReceiveMarketing: Boolean get() = receiveMarketing == 1
}
