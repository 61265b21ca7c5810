/*
 * Builds an Action for the current house and posts its body to the structure repository, returning
 * the Boolean result. Action and body are built before the try, so only exceptions from the post
 * call reach throwCancelation, with false as fallback.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import javax.inject.Inject
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.throwCancelation

class NewUseCaseSendActions @Inject constructor(
    private val repository: StructureRepository,
    private val houseManager: HouseManager
) {

    suspend fun execute(actionType: ActionType): Boolean {
        val action = createAction(actionType)
        val bodyRequest = action.createBody()
        return try {
            repository.postActions(action.houseId, bodyRequest)
        } catch (e: Exception) {
            throwCancelation(e) { false }
        }
    }

    private fun createAction(actionType: ActionType): Action {
        val currentHouse = houseManager.getCurrentHouse()
        return if (currentHouse != null) {
            Action(houseId = currentHouse.houseId, actionType, currentHouse.serviceProvider)
        } else {
            // With no current house the action carries empty houseId and serviceProvider strings,
            // and the post is still sent with that empty id.
            Action("", actionType, "")
        }
    }
}
