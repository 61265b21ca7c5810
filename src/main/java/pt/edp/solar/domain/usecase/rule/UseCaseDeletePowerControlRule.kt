package pt.edp.solar.domain.usecase.rule

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleResponse
import pt.edp.solar.domain.repository.RuleRepository

class UseCaseDeletePowerControlRule @Inject constructor(
    private val repository: RuleRepository
) {
    /**
     * Unlike the sibling rule use cases, nothing is caught here, so repository exceptions reach
     * the caller.
     */
    suspend fun execute(houseId: String): RuleResponse =
        repository.deleteDevicePowerLimitControlRule(houseId).run {
            // The repository response is discarded; a default response is returned
            RuleResponse()
        }
}
