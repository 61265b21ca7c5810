/*
 * Response wrapper for a list of house users, empty by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HouseUsersResponseDTO(
    @Expose
    var houseUsers: List<HouseUserDTO> = listOf()
)
