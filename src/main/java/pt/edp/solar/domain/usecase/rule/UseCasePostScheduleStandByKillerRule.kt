/*
 * Posts a stand-by killer schedule rule for a house as a Gson JsonObject, returning the
 * repository's RuleResponse or the throwCancelation result.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePostScheduleStandByKillerRule @Inject constructor(private val repository: RuleRepository){
    suspend fun execute(houseId: String,scheduleStandByKillerInputModel: JsonObject)  =  try {
        repository.postDeviceScheduleStandByKillerRule(houseId,scheduleStandByKillerInputModel)
    }catch (e: Exception){
        // The explicit RuleResponse? type argument sets this branch's type for the inferred return
        // type of execute, and the lambda supplies an empty RuleResponse.
        e.throwCancelation <RuleResponse?> { RuleResponse() }
    }
}
