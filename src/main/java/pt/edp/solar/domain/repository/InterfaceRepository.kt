/*
 * Declares two suspend reads with no arguments, for module categories and module state variables,
 * neither scoped to a house.
 */
package pt.edp.solar.domain.repository

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleCategoriesList
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesListDTO

interface InterfaceRepository {

    suspend fun getCategories(): ModuleCategoriesList
    suspend fun getModuleStateVariables(): ModuleStateVariablesListDTO

}
