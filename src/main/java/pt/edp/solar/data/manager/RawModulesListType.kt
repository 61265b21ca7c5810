/*
 * Gives Gson the full nullable List<Module?> type so it can parse stored raw module lists.
 */
package pt.edp.solar.data.manager

import com.google.gson.reflect.TypeToken
import pt.com.calrozo.solar.remote.model.dto.aws.Module

class RawModulesListType : TypeToken<List<Module?>?>() {
}
