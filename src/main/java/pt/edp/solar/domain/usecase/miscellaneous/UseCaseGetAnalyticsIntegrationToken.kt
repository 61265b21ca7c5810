/*
 * Reads the first user token emitted by the refresh-token contract on the IO dispatcher and
 * returns the value of its "token" JSON field. Cancellation is rethrown so the coroutine stops;
 * any other failure, such as a null token, missing field or malformed JSON, returns an empty
 * string.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import pt.edp.solar.data.contracts.RefreshTokenContract

class UseCaseGetAnalyticsIntegrationToken @Inject constructor(private val mBaseService: RefreshTokenContract) {

    suspend fun execute(): String {
        return try {
            withContext(Dispatchers.IO) {
                val userToken = mBaseService.getUserToken().firstOrNull()
                val cremaToken = JSONObject(userToken ?: "").getString("token")
                cremaToken
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""
        }
    }
}
