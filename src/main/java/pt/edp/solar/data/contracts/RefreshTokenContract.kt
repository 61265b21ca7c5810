/*
 * Contract for a source that emits the user's token as a Flow.
 */
package pt.edp.solar.data.contracts

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
interface RefreshTokenContract {
    fun getUserToken(): Flow<String>
}
