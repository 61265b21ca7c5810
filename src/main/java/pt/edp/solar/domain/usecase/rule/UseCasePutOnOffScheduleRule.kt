/*
 * Updates an existing on/off schedule rule, named by houseId and ruleId, from a Gson JsonObject,
 * returning the repository's RuleResponse or the throwCancelation result.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePutOnOffScheduleRule @Inject constructor(private val repository: RuleRepository){
    suspend fun execute(houseId: String,ruleId: String,scheduleRuleInputModel: JsonObject) =
         try{
            repository.putDeviceOnOffScheduleRule(houseId,ruleId, scheduleRuleInputModel)
        }catch (e: Exception){
                 // The explicit RuleResponse? type argument gives this branch the type that
                 // execute's inferred return type draws on, and the empty RuleResponse comes from
                 // the lambda.
                 e.throwCancelation <RuleResponse?> { RuleResponse() }
        }
}
