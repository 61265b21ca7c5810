/*
 * Extends the house-user DTO with a mutable name and type, a fixed viewType, and an emptiness
 * flag.
 */
package pt.edp.solar.presentation.feature.profile

import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO

class HouseUserViewAdapter(
    var name: String,
    var type: String,
    val viewType: Int
) : HouseUserDTO() {
    var houseUsersIsEmpty = false
}
