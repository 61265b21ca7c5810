/*
 * Builds an Action of the given type for a house described by a DTO.
 */
package pt.edp.solar.presentation.utils.action

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType

/**
 * A null house yields empty houseId and serviceProvider strings rather than failing.
 */
fun createAction(actionType: ActionType, house: HouseDTO?) = Action(
    houseId = house?.houseId ?: "",
    action = actionType,
    serviceProvider = house?.serviceProvider ?: ""
)
