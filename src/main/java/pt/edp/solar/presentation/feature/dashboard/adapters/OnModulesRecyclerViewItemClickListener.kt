/*
 * Callbacks for a tap on a module row and for a request to set a module's on or off state.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

interface OnModulesRecyclerViewItemClickListener {
    fun onModuleRecyclerViewItemClicked(position: Int, module: ModuleDTO)
    fun updateModuleState(module: ModuleDTO, isOn: Boolean)
}
