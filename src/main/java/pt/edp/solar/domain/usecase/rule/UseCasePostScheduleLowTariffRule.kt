/*
 * Posts a low tariff schedule rule for a house, given as a Gson JsonObject, and returns the
 * repository's RuleResponse, or otherwise the throwCancelation result.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePostScheduleLowTariffRule @Inject constructor(private val repository: RuleRepository){
    suspend fun execute(houseId: String,scheduleLowTariffRuleInputModel: JsonObject) =
         try {
            repository.postDeviceScheduleLowTariffRule(houseId, scheduleLowTariffRuleInputModel)
        }catch (e: Exception){
            // With RuleResponse? stated explicitly, this branch's type feeds into the inferred
            // return type of execute, and the lambda builds an empty RuleResponse.
            e.throwCancelation <RuleResponse?> { RuleResponse() }
        }
}
