/*
 * Sends a low-tariff schedule rule, as a raw Gson JsonObject, to the rule repository for one house
 * and rule id.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePutScheduleLowTariffRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(
        houseId: String,
        ruleId: String,
        scheduleLowTariffRuleInputModel: JsonObject
    ) = try {
        repository.putDeviceScheduleLowTariffRule(houseId, ruleId, scheduleLowTariffRuleInputModel)
    } catch (e: Exception) {
        // Any caught exception goes to throwCancelation with false as the fallback value.
        e.throwCancelation {
            false
        }
    }
}
