/*
 * Fetches the schedule rules for a house and module from RuleRepository and unwraps the response
 * into a plain, non-null list.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetAllScheduleRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(houseId: String, moduleId: String): List<Rule> = try {
        // A null rules field yields an empty list, the same value that the catch branch's lambda
        // produces.
        repository.getDeviceAllScheduleRule(houseId, moduleId).rules ?: emptyList()
    } catch (cancellation: Exception) {
        cancellation.throwCancelation { emptyList() }
    }
}
