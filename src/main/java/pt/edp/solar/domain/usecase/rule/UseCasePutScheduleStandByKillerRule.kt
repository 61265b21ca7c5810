/*
 * Updates a standby-killer schedule rule for one house through the rule repository, sending the
 * rule body as an untyped Gson JsonObject.
 */
package pt.edp.solar.domain.usecase.rule

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCasePutScheduleStandByKillerRule @Inject constructor(
    private val repository: RuleRepository
) {
    suspend fun execute(
        houseId: String,
        ruleId: String,
        scheduleStandByKillerInputModel: JsonObject
    ) = try {
        repository.putDeviceScheduleStandByKillerRule(
            houseId,
            ruleId,
            scheduleStandByKillerInputModel
        )
    } catch (e: Exception) {
        // Unlike the other rule use cases, which fall back to false, this one falls back to an
        // empty RuleResponse.
        e.throwCancelation {
            RuleResponse()
        }
    }
}
