/*
 * Renders the dashboard's bottom navigation bar at a fixed 60 dp height. It reads its items and
 * the current selection from the activity's view model, and sends each tapped destination back
 * through onBottomNavigate.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.navigation.SolarBottomNavigation

class DashboardActivityBottomBarContent(private val activity: DashboardActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SolarBottomNavigation(
            modifier = Modifier.height(60.dp),
            items = activity.mViewModel.bottomBarItems,
            onItemSelected = { destination ->
                activity.mViewModel.onBottomNavigate(destination)
            },
            selectedItem = activity.mViewModel.currentSelectedItem.value
        )
    }
}
