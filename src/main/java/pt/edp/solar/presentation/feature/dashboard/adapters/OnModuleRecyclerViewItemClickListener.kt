/*
 * Callback used by ModulesDragAdapter, which receives the module after its isSelected flag was
 * flipped.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

interface OnModuleRecyclerViewItemClickListener {
    fun onModuleItemClicked(position: Int, module: ModuleDTO)
}
