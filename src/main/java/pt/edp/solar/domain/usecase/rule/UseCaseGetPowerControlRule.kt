/*
 * Reads a house's power limit control rules from RuleRepository and returns them as
 * RulePowerLimitControlDTO items rather than the schedule Rule type.
 */
package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl.RulePowerLimitControlDTO
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetPowerControlRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(houseId: String): List<RulePowerLimitControlDTO> = try {
        // The list comes from rulesPowerLimitControl, not rules; a null value there becomes an
        // empty list.
        repository.getDevicePowerLimitControlRule(houseId).rulesPowerLimitControl ?: emptyList()
    } catch (cancellation: Exception) {
        // Any caught Exception is handed to throwCancelation together with a lambda that yields an
        // empty list.
        cancellation.throwCancelation { emptyList() }
    }
}
