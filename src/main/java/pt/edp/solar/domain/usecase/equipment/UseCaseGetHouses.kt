/*
 * Loads the houses from the repository and keeps only those whose accountType() is one of six
 * self-consumption, community or micro-generation types and whose status is not "suspended".
 */
package pt.edp.solar.domain.usecase.equipment

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol.AccountType
import pt.edp.solar.domain.repository.EquipmentRepository
import pt.edp.solar.domain.usecase.throwCancelation
import pt.edp.solar.extensions.accountType

class UseCaseGetHouses @Inject constructor(
    private val repository: EquipmentRepository
) {
    suspend fun execute(): List<HouseDTO> {
       return try {
            // Both conditions must hold, so a house with an allowed type but status "suspended" is
            // dropped, and any other type is dropped whatever its status; the status match is
            // exact and case-sensitive.
            repository.getHouses().houses.filter {
                (it.accountType() == AccountType.SelfConsumer ||
                it.accountType() == AccountType.SelfConsumerBattery ||
                it.accountType() == AccountType.CommunityConsumption ||
                it.accountType() == AccountType.CommunityProduction ||
                it.accountType() == AccountType.CommunitySelfconsumption ||
                it.accountType() == AccountType.MicroGeneration) &&
                it.status != "suspended"
            }
        } catch (e: Exception) {
            // On failure the lambda yields an empty list.
            throwCancelation(e) { listOf() }
        }
    }
}
