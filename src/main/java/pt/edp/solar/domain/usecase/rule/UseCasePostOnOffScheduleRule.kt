/*
 * Posts an on/off schedule rule for a house as a Gson JsonObject and returns the repository's
 * RuleResponse, with exceptions routed through throwCancelation.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePostOnOffScheduleRule @Inject constructor(private val repository: RuleRepository){
    suspend fun execute(houseId: String,scheduleRuleInputModel: JsonObject) =
         try {
             repository.postDeviceOnOffScheduleRule(houseId, scheduleRuleInputModel)
        }catch (e: Exception){
            // The explicit type argument fixes this branch as RuleResponse?, which shapes the
            // inferred return type of execute, and the lambda supplies an empty RuleResponse.
            e.throwCancelation <RuleResponse?> { RuleResponse() }
        }
}
