/*
 * Fetches module state variables from InterfaceRepository and returns the response's list field.
 * Any Exception goes to throwCancelation with an empty-list fallback.
 */
package pt.edp.solar.domain.usecase.interfacedata

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesDTO
import pt.edp.solar.domain.repository.InterfaceRepository
import pt.edp.solar.domain.usecase.throwCancelation

class UseCaseGetModulesStateVariables @Inject constructor(private val repository: InterfaceRepository) {

    suspend fun execute(): List<ModuleStateVariablesDTO> {
        return try {
            // Only the list field is returned; the rest of the response object is dropped.
            repository.getModuleStateVariables().list
        } catch (e: Exception) {
            throwCancelation(e) { emptyList() }
        }
    }
}
