/*
 * Sends a JSON update of one house's banners through the structure repository and reports the
 * outcome as a Boolean, with false as the fallback on exceptions.
 */
package pt.edp.solar.domain.usecase.banner

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseUpdateBanners @Inject constructor(
    private val repository: StructureRepository
){
    suspend fun execute(houseId: String, updateInputModel: JsonObject): Boolean {
        val response: Boolean = try {
            repository.updateBanners(houseId, updateInputModel)
        } catch (e: Exception){
            // False covers both a thrown call and a repository that returned false.
            e.throwCancelation { false }
        }

        return response
    }
}
