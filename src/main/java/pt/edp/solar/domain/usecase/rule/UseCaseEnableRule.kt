/*
 * Passes a caller-built JsonObject body to the repository's patchDeviceEnableScheduleRule for the
 * given house and rule, and returns its Boolean result.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseEnableRule @Inject constructor(
    private val repository: RuleRepository
) {
    /**
     * Any exception, cancellation included, goes to throwCancelation with false.
     */
    suspend fun execute(houseId: String, ruleId: String, body: JsonObject): Boolean =
        try {
            // The body's shape is not checked here; whatever JsonObject the caller builds is
            // forwarded unchanged.
            repository.patchDeviceEnableScheduleRule(houseId, ruleId, body)
        } catch (cancellation: Exception) {
            cancellation.throwCancelation { false }
        }
}
