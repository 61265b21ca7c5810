/*
 * Gson model of an access role plus integer notification flags.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class Access(
        @Expose
        var permissionRole: String? = null,

        @Expose
        var receiveReport: Int = 0,

        @Expose
        var receiveEmail: Int = 0,

        @Expose
        var receivePush: Int = 0) {

    /**
     * A flag reads true only for the value 1, so 0, 2 or any other number reads false.
     */
    val isReceiveReport: Boolean
         get() = this.receiveReport == 1

    val isReceiveEmail :Boolean
        get() = receiveEmail == 1

    val isReceivePush : Boolean
        get() = receivePush == 1
}
