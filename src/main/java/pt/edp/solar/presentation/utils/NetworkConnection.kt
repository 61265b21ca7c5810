/*
 * Contract for connecting with given reconnect info and for waiting for internet access, each
 * reported as a flow of status values.
 */
package pt.edp.solar.presentation.utils

import kotlinx.coroutines.flow.Flow
import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO

interface NetworkConnection {

    enum class Status {
        Available, Unavailable, Lost
    }

    enum class InternetAccessStatus {
        Loading, Success, Error
    }

    fun connect(connectionInfo: ReconnectInfoDTO): Flow<Status>

    fun waitForInternetAccess(): Flow<InternetAccessStatus>
}
