/*
 * Gives Gson the full nullable List<ModuleStateVariables?> type so it can parse stored state
 * variables.
 */
package pt.edp.solar.data.manager

import com.google.gson.reflect.TypeToken
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariables

class ModulesStateVariablesListType : TypeToken<List<ModuleStateVariables?>?>() {
}
