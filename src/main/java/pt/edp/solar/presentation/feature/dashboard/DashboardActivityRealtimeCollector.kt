/*
 * Applies each module update emitted by a flow to the activity, first through updateFromIOT and
 * then to its adapter entry. Null emissions are ignored.
 */
package pt.edp.solar.presentation.feature.dashboard

import kotlinx.coroutines.flow.FlowCollector
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

class DashboardActivityRealtimeCollector(private val activity: DashboardActivity) : FlowCollector<ModuleDTO?> {
    override suspend fun emit(dto: pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO?) {
        dto?.let {
            activity.updateFromIOT(it)
            activity.updateModuleEntryInAdapter(it)
        }
    }
}
