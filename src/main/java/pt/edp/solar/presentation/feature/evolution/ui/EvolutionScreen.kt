/*
 * Builds the evolution screen: a themed scaffold whose toolbar action finishes the hosting
 * Activity, above a row of three tabs that switches between general, production and consumption
 * content. SetupTabs keeps the selected index in remembered state. Each MyTab click writes its own
 * index into that state, which restyles the labels, moves the green indicator and picks which
 * content composable is drawn below the row.
 */
package pt.edp.solar.presentation.feature.evolution.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.evolution.ui.tabs.EvolutionConsumptionTabScreen
import pt.edp.solar.presentation.feature.evolution.ui.tabs.EvolutionGeneralScreen
import pt.edp.solar.presentation.feature.evolution.ui.tabs.EvolutionProductionTabScreen
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel

@Composable
fun EvolutionScreen(viewModel: EvolutionViewModel) {
    val mode = viewModel.mode
    SolarTheme {
        Surface {
            // The screen must be hosted where LocalContext is an Activity, because this cast
            // throws ClassCastException for any other context.
            val activity = LocalContext.current as Activity
            val title = stringResource(id = R.string.evolution)
            Scaffold(
                topBar = {
                    EvolutionToolbar(title, { finish(activity) })
                }
            ) { innerPadding ->
                Column(Modifier.padding(innerPadding)) {
                    // The tabs and their content sit inside the scaffold's inner padding, so they
                    // start below the toolbar.
                    SetupTabs()
                }
            }
        }
    }
}

@Composable
fun MyTab(title: String, index: Int, selectedTab: Int, onClick: () -> Unit) {
    // Padding comes before clickable, so the tap area leaves out the 10dp of vertical padding
    // around the label.
    val modifier = Modifier
        .padding(horizontal = 0.dp, vertical = 10.dp)
        .wrapContentHeight()
        .wrapContentWidth()
        .clickable { onClick() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The selected label is drawn in bold with onPrimary, and every other label uses neutral9
        // at normal weight. maxLines = 1 keeps long titles on a single line.
        Text(
            text = title,
            style = typography.body1.copy(
                color = if (isSelected(selectedTab, index)) {
                    MaterialTheme.colors.onPrimary
                } else {
                    neutral9
                },
                fontWeight = if (isSelected(selectedTab, index)) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
            ),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
internal fun SetupTabs() {
    val conf = LocalConfiguration.current
    val screenWidth = conf.screenWidthDp * conf.densityDpi / conf.densityDpi
    // remember keeps the index across recompositions and starts on tab 0 (general). Because it is
    // not saveable state, a recreated Activity starts again on tab 0.
    var tabIndex by remember { mutableIntStateOf(0) }
    // The list order fixes each tab's index, and it must match the branches of the when below, for
    // example production is index 1.
    val tabs = listOf(
        stringResource(id = R.string.overall),
        stringResource(id = R.string.production),
        stringResource(id = R.string.consumption)
    )

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier
                .background(marineBlue1)
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .padding(bottom = 12.dp),
            backgroundColor = marineBlue1,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[tabIndex])
                        .padding(horizontal = 24.dp, vertical = 0.dp),
                    color = electricGreen
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    MyTab(title, index, tabIndex, onClick = { tabIndex = index })
                }
            }
        )
    }
    // Clicks only assign indices from forEachIndexed over three titles, so only 0 to 2 occur. Any
    // other value would match no branch and draw no content.
    when (tabIndex) {
        0 -> EvolutionGeneralScreen()
        1 -> EvolutionProductionTabScreen()
        2 -> EvolutionConsumptionTabScreen()
    }
}

/**
 * Closing the screen ends the Activity, so control returns to whatever launched it.
 */
fun finish(activity: Activity) {
    activity.finish()
}

@Preview
@Composable
fun PreviewSetupTabs() {
    // The preview draws the tab row and the general tab without a view model or toolbar.
    SetupTabs()
}

/**
 * MyTab passes the selected tab first, so the parameter named tabIndex holds the selected index
 * and index holds the tab being drawn.
 */
private fun isSelected(tabIndex: Int, index: Int) = tabIndex == index
