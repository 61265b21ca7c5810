/*
 * Reads a house's on/off schedule rules from RuleRepository and reduces the response to its rules
 * list.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetOnOffScheduleRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(houseId: String): List<Rule> = try {
        // When rules is null, the result is emptyList(), which matches what the catch branch's
        // lambda yields.
        repository.getDeviceOnOffScheduleRule(houseId).rules ?: emptyList()
    } catch (cancellation: Exception) {
        cancellation.throwCancelation { emptyList() }
    }
}
