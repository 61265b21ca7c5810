/*
 * Declares suspend calls on a house's app layout and banners: read the AppLayoutDTO and banner
 * list, and update banners or post actions from JsonObject bodies that return a Boolean.
 */
package pt.edp.solar.domain.repository

import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO

interface StructureRepository {

    suspend fun getBanners(houseId: String): List<BannerDTO>

    suspend fun getStructure(houseId: String): AppLayoutDTO

    suspend fun updateBanners(houseId: String, updateInputModel: JsonObject): Boolean

    suspend fun postActions(houseId: String, updateInputModel: JsonObject): Boolean
}
