/*
 * Renders a scrollable history of wallet movements with a back button in the top bar. The caller
 * passes the movements already grouped in a map. Each key becomes a section heading, shown in the
 * map's own iteration order, since nothing here sorts. Each heading is followed by one MovementRow
 * per movement. A row's description is the string resource for the movement's type, formatted with
 * the movement's month.
 */
package pt.edp.solar.presentation.feature.solarwallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.TopBackOption
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.solarwallet.WalletMovement

@Composable
fun SolarWalletMovementsScreen(
    modifier: Modifier = Modifier,
    movements: Map<String, List<WalletMovement>>,
    onClickBack: () -> Unit,
) {
    // The Scaffold's contentPadding is applied to the Column so the list starts below the top bar
    // instead of under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBackOption(onClickBack = onClickBack)
        },
        content = { contentPadding ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One padding value is shared by the title, every heading and every row, so they
                // all line up on the same left edge.
                val horizontalPadding = 19.dp
                Text(
                    text = stringResource(R.string.solar_plus_last_movements),
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    style = typography.h1,
                )
                // Each group adds a 37dp gap and then its heading. An empty map therefore shows
                // only the title.
                movements.map { entry ->
                    Spacer(modifier = Modifier.size(37.dp))
                    // The heading shows the map key exactly as given, in the h1 style reduced to
                    // 18sp.
                    Text(
                        text = entry.key,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        style = typography.h1.copy(
                            fontSize = 18.sp,
                        ),
                    )
                    // A group with an empty list still shows its heading, but with no rows below
                    // it. Because the Column is scrolled rather than lazy, every row is composed
                    // at once.
                    entry.value.map { movement ->
                        MovementRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = horizontalPadding,
                                    vertical = 17.dp,
                                ),
                            amount = movement.amount,
                            description = annotatedStringResource(
                                id = movement.type.typeStringRes,
                                movement.month,
                            ),
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
fun SolarWalletMovementsScreenPreview() {
    SolarTheme {
        // With an empty map, the preview shows only the top bar and the section title.
        SolarWalletMovementsScreen(
            movements = emptyMap(),
            onClickBack = {},
        )
    }
}
