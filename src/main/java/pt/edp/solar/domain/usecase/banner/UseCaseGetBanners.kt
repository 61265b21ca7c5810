/*
 * Fetches one house's banners from the structure repository, with an empty list handed to
 * throwCancelation as the fallback when the call throws.
 */
package pt.edp.solar.domain.usecase.banner

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetBanners @Inject constructor(
    private val repository: StructureRepository
){
    suspend fun execute(houseId: String): List<BannerDTO> {
        val response: List<BannerDTO> = try {
            repository.getBanners(houseId)
        } catch (e: Exception){
            // If this fallback is used, a failed fetch looks the same as a house with no banners.
            e.throwCancelation { listOf() }
        }

        return response
    }
}
