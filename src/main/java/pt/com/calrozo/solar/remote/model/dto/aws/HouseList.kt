/*
 * Wraps a JSON array of House objects under the key houses.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HouseList(
    @Expose
    var houses: List<House> = emptyList()
)
