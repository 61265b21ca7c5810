/*
 * Reads a house's low-cost tariff rules from RuleRepository and returns them as a non-null list.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetLowCostTariffRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(houseId: String): List<Rule> = try {
        // A null rules field maps to emptyList(), so an empty result can mean no rules or a null
        // field.
        repository.getDeviceLowCostTariffRule(houseId).rules ?: emptyList()

    } catch (cancellation: Exception) {
        // Caught exceptions go to throwCancelation with a lambda that yields an empty list.
        cancellation.throwCancelation { emptyList() }
    }
}
