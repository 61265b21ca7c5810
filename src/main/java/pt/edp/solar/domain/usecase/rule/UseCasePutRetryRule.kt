/*
 * Asks the rule repository to retry a scheduled rule for one house, handing any caught exception
 * to throwCancelation with false as the fallback value.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePutRetryRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(houseId: String, ruleId: String) = try {
        repository.putRetryScheduleRule(houseId, ruleId)
    } catch (e: Exception) {
        e.throwCancelation {
            false
        }
    }
}
