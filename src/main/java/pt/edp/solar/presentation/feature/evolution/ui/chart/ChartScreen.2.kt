package pt.edp.solar.presentation.feature.evolution.ui.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.chartColor1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1

// Totals section: production and consumption blocks, each shown only when all of its values are present.
@Composable
fun TotalsComposable(
    totalSolar: String?,
    solarToSc: String?,
    solarToGrid: String?,
    totalConsumption: String?,
    panelsConsumption: String?,
    gridConsumption: String?,
    hasBattery: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 22.dp here plus the 16.dp top padding of whichever headline row comes first gives a
        // 38.dp gap above the first text. If neither block is shown, only these 22.dp remain.
        Spacer(modifier = Modifier.height(38.dp - 16.dp))

        // All three values must be non-null, or the whole production block is left out; there is
        // no partial display or placeholder. The null checks also let the values be passed to Text
        // as plain String.
        if (totalSolar != null && solarToSc != null && solarToGrid != null) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontWeight = FontWeight.Bold,
                    text = stringResource(id = R.string.solar_total_production),
                    color = chartColor1,
                    style = MaterialTheme.typography.body2
                )
                // The weighted spacer takes up the width left over in the row, keeping the label
                // at the start and pushing the value to the end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = totalSolar,
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
            }
            Divider(
                Modifier.fillMaxWidth(),
                color = seaweedGreen1,
            )
            // The 24.dp start inset sets the breakdown rows in from the 16.dp headline. Bottom
            // 24.dp here plus top 0.dp on the next row puts 24.dp between the two breakdown lines.
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.solar_to_self_consumption),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = solarToSc,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.solar_injected),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = solarToGrid,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // This block is checked separately from production, so either block, both or neither may
        // appear.
        if (totalConsumption != null && panelsConsumption != null && gridConsumption != null) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    fontWeight = FontWeight.Bold,
                    text = stringResource(id = R.string.solar_total_consumption),
                    color = chartColor1,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = totalConsumption,
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
            }
            Divider(
                Modifier.fillMaxWidth(),
                color = seaweedGreen1,
            )
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // hasBattery only changes this label; the value shown is panelsConsumption either
                // way.
                Text(
                    text = stringResource(
                        id = if (hasBattery)
                            R.string.solar_consumption_panels_battery
                        else
                            R.string.solar_consumption_panels
                    ),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = panelsConsumption,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.solar_from_grid),
                    color = marineBlue2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = gridConsumption,
                    color = marineBlue3,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
