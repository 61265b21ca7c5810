/*
 * Posts a JSON actions payload for a house through the structure repository and returns its
 * boolean result; if the call throws, the exception goes to throwCancelation, whose lambda
 * supplies false.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import com.google.gson.JsonObject
import javax.inject.Inject
import pt.edp.solar.domain.repository.StructureRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseSendActions @Inject constructor(
    private val repository: StructureRepository) {

    suspend fun execute(houseId: String, updateInputModel: JsonObject): Boolean{
        return try {
            repository.postActions(houseId, updateInputModel)
        }catch (exception: Exception){
            throwCancelation(exception) { false }
        }
    }

}
