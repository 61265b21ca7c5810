/*
 * Deletes one schedule rule of a house through RuleRepository and returns the repository's Boolean
 * result.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseDeleteScheduleRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(houseId: String, ruleId: String): Boolean =
        try {
            repository.deleteDeviceScheduleRule(houseId, ruleId)
        } catch (cancellation: Exception) {
            // Every Exception is caught here, not only cancellation; throwCancelation receives it
            // along with a lambda that yields false.
            cancellation.throwCancelation { false }
        }
}
