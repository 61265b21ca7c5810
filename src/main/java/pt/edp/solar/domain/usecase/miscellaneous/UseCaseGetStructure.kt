/*
 * Loads the app layout structure for one house from the structure repository and returns it
 * unchanged as an AppLayoutDTO, with no mapping applied.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayoutDTO
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetStructure @Inject constructor(private val repository: StructureRepository) {
    suspend fun execute(houseId: String): AppLayoutDTO {
        return try {
            // On exception a default-constructed AppLayoutDTO is the fallback.
            repository.getStructure(houseId)
        } catch (e: Exception) {
            throwCancelation(e) { AppLayoutDTO() }
        }
    }
}
