/*
 * Loads a house's stand-by killer rules from the rule repository as a plain list, with exceptions
 * routed through throwCancelation.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetStandByKillerRule @Inject constructor(private val repository: RuleRepository) {
    suspend fun execute(houseId: String): List<Rule> = try {
        // A response whose rules field is null yields an empty list, so callers always receive a
        // non-null list on this path.
        repository.getDeviceScheduleStandByKillerRule(houseId).rules ?: emptyList()
    } catch (e: Exception) {
        e.throwCancelation { emptyList() }
    }
}
