/*
 * Fetches one schedule rule of a house by its id through the rule repository, handing any thrown
 * exception to throwCancelation.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleByIdResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetRuleById @Inject constructor(private val repository: RuleRepository) {
    suspend fun execute(houseId: String, ruleId: String) =
        try {
            repository.getScheduleRuleById(houseId, ruleId)
        } catch (e: Exception) {
            // The lambda builds an empty RuleByIdResponse, and whatever throwCancelation returns
            // becomes the result of execute.
            e.throwCancelation { RuleByIdResponse() }
        }
}
