/*
 * Renders the performance tab of the dashboard as a scrollable column with one solar-production
 * widget, and turns view-model events into navigation. A widget click goes to the view model,
 * while events from its uiEvent flow are collected in a one-time effect that sends an action and
 * opens the production chart activity. Data loading starts once when the composable enters
 * composition, unless the host dashboard is changing house.
 */
package pt.edp.solar.presentation.feature.energy.performance.ui.screens

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.WidgetStaticWithNavigation
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.energy.performance.SolarPanelsProductionActivity
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel

@Composable
fun PerformanceScreen(model: PerformanceViewModel = hiltViewModel()) {
    val state = model.state

    val uiEventFlow = model.uiEvent

    // The hosting context must be a DashboardActivity, because this unchecked cast throws
    // ClassCastException otherwise.
    val activity = LocalContext.current as DashboardActivity

    var variationPanel by remember { mutableStateOf("- \u20ac") }

    var variationLoad by remember { mutableStateOf("- kVA") }

    val isMicrogeneration = model.getCurrentHouseProfile() == SolarDatasourceConstants.Companion.HouseProfile.MICROGENERATION.value

    val context = LocalContext.current

    // Keyed on Unit, so the collector starts once per entry into composition and is cancelled when
    // the screen leaves; collectLatest cancels unfinished handling when a newer event arrives.
    LaunchedEffect(key1 = Unit) {
        uiEventFlow.collectLatest { event ->
            when(event) {
                is PerformanceViewModel.UiEvent.NavigateToSolarProductionChartScreen -> {
                    model.sendAction(ActionType.WIDGET_USE_SOLAR_VIEW_CHART)
                    val intent = Intent(context, SolarPanelsProductionActivity::class.java)
                    // The event's mode travels to the chart activity under the "mode" extra key.
                    intent.putExtra("mode",event.mode)
                    context.startActivity(intent)

                }
            }
        }
    }

    SolarTheme {
        Surface(
            color = Color.White,
            ) {

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ){
                WidgetStaticWithNavigation(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    title = stringResource(R.string.solar_panels_production_title),
                    description = stringResource(R.string.solar_panels_production_widget_desc),
                    icon = painterResource(R.drawable.ic_solar_production_widget)
                ) {
                    // The click is forwarded to the view model instead of navigating here;
                    // navigation only happens when a NavigateToSolarProductionChartScreen event
                    // reaches the collector above.
                    model.onSolarProductionClick()
                }
            }
        }

        if(context is DashboardActivity) {
             // Keyed on Unit, so isChangingHouse is checked only once per entry; if it is true
             // then, this effect skips loadData and does not retry it.
             LaunchedEffect(Unit) {
                 if(!context.isChangingHouse)
                     model.loadData()
             }
        }

    }

}
