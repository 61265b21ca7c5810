/*
 * Gson response body listing a house's users, empty by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HouseUsersResponse(
    @Expose
    var houseUsers: List<HouseUser> = listOf()
)
