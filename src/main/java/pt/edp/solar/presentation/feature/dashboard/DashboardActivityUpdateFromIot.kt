/*
 * Pushes one captured module into the activity's dashboard data model from a suspending call.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

internal class DashboardActivityUpdateFromIot(
    private val activity: DashboardActivity,
    private val module: ModuleDTO
) {
    suspend fun updateModule() {
        activity.mDashboardDataModel.updateModule(module)
    }
}
