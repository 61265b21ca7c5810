package pt.edp.solar.extensions

import pt.com.calrozo.solar.remote.model.dto.aws.House
import pt.edp.solar.EdpRedyApplication

/**
 * The stored house whose id is the stored default house id, or null when none matches.
 */
fun List<House>.defaultHouse(): House? {
    val defaultHouseId = EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId()
    return find { it.houseId == defaultHouseId }
}
