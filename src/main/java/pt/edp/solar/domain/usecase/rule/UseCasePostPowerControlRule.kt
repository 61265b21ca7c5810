/*
 * Posts a power limit control rule for a house, given as a Gson JsonObject, and returns the
 * repository's RuleResponse or the throwCancelation outcome.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePostPowerControlRule @Inject constructor(private val repository: RuleRepository){
    suspend fun execute(houseId: String, powerLimitRuleInputModel: JsonObject) =
         try {
            repository.postDevicePowerLimitControlRule(houseId, powerLimitRuleInputModel)
        }catch (e: Exception){
            // Since execute has no declared type, the explicit RuleResponse? type argument shapes
            // its inferred return type, and the empty RuleResponse comes from the lambda.
            e.throwCancelation <RuleResponse?> { RuleResponse() }
        }
}
