package pt.edp.solar.presentation.feature.house

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO

/**
 * One house row of the profile: the house itself and what the row shows about it.
 */
data class HouseState(
    val house: HouseDTO,
    val name: String = house.name,
    val isAdmin: Boolean = house.permissionRole == "Admin",
    val needsCharacterization: Boolean = !house.isCharacterized,
    val isMicroGenerationHouse: Boolean = house.isMicrogeneration()
)

fun List<HouseDTO>.toHouseState(): List<HouseState> = map { HouseState(it) }
