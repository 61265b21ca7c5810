/*
 * Fetches the category list from InterfaceRepository and returns its categories field. Any
 * Exception is passed to throwCancelation along with a lambda that builds an empty list.
 */
package pt.edp.solar.domain.usecase.interfacedata

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.CategoryDTO
import pt.edp.solar.domain.repository.InterfaceRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetCategories @Inject constructor(private val repository: InterfaceRepository) {

    suspend fun execute(): List<CategoryDTO> {
        return try {
            repository.getCategories().categories
        } catch (e: Exception) {
            // The lambda only builds the fallback value; whether that value is returned or the
            // exception propagates is decided inside throwCancelation.
            throwCancelation(e) { emptyList() }
        }
    }
}
