/*
 * Contract for saving and reading module state variables and raw module records, and for looking
 * up one module by id.
 */
package pt.edp.solar.domain.manager.module

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesDTO

interface ModuleManager {

    fun getModulesStateVariables(): MutableList<ModuleStateVariablesDTO>

    fun saveModulesStateVariables(models: List<ModuleStateVariablesDTO>)

    fun getModule(id: String): ModuleDTO?

    fun saveRawModules(models: List<ModuleDTO>)

}
