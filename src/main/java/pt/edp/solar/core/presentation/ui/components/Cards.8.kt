package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.cloudWhite
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue2
import pt.edp.solar.core.presentation.ui.theme.paleAlert2
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen4
import pt.edp.solar.core.presentation.ui.theme.typography

// Lays the periods out two per row, separated by vertical dividers.
@Composable
fun PeriodList(modifier: Modifier = Modifier, periodDTOS: List<PeriodDTO>) {
    // The 8 dp spacing applies between rows only; spacing inside a row is set on the Row.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Ceiling division gives one row per pair of periods, so 3 periods make 2 rows with one
        // item in the last row, and an empty list draws no rows at all.
        repeat((periodDTOS.size + 1) / 2) { index ->
            Row(modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (offset in 0..1) {
                    // Maps the row and slot to a list index; row 1, slot 0 gives index 2.
                    val position = offset + index * 2
                    // With an odd count, the second slot of the last row has no period and is left
                    // empty.
                    if (position < periodDTOS.size) {
                        // "%02d" zero-pads each bound to two digits: 9 becomes "09" and 22 stays
                        // "22".
                        Text(text = stringResource(R.string.period_representation,
                                                   String.format("%02d", periodDTOS[position].start),
                                                   String.format("%02d", periodDTOS[position].end)),
                             style = typography.body2.copy(color = marineBlue1))
                        // A divider follows every period except the last one in the whole list, so
                        // the divider check is not made per row.
                        if (position != periodDTOS.size - 1) {
                            // fillMaxHeight takes the row's intrinsic minimum height, which is the
                            // text height, so the divider matches the text rather than stretching.
                            Divider(modifier = Modifier.fillMaxHeight().width(1.dp),
                                    color = seaweedGreen4)
                        }
                    }
                }
            }
        }
    }
}

//region Previews

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun PeriodRecommendationCardPreview() {
    SolarTheme {
        // Two periods fill a single row, so this preview shows one divider, between the two items.
        val items = listOf(
            PeriodDTO(1, 9),
            PeriodDTO(22, 9)
        )
        PeriodRecommendationCard(modifier = Modifier.padding(12.dp), items, "Cool preview")
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun SimpleIconCardPreview() {
    SolarTheme {
        SimpleIconCard(modifier = Modifier.padding(16.dp),
                       icon = R.drawable.profile,
                       iconColor = marineBlue1,
                       innerText = "Some text",
                       textStyle = typography.h3.copy(color = marineBlue2),
                       padding = 16.dp,
                       startActions = {
                           IconButton(onClick = {}, modifier = it) {
                               Icon(painterResource(id = android.R.drawable.ic_input_add),
                                    contentDescription = "Some desc")
                           }
                       },
                       endActions = {
                           IconButton(onClick = {}, modifier = it) {
                               Icon(painterResource(id = android.R.drawable.ic_delete),
                                    contentDescription = "Some desc")
                           }
                       }) {}
    }
}


@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun SimpleLinkCardPreview() {
    SolarTheme {
        SimpleLinkCard(modifier = Modifier.padding(16.dp),
                       icon = R.drawable.profile,
                       iconColor = marineBlue1,
                       innerText = "Some text",
                       textStyle = typography.h3.copy(color = marineBlue2),
                       padding = 16.dp) {}
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun SimpleLinkCardWithTitlePreview() {
    SolarTheme {
        SimpleLinkCardWithTitle(modifier = Modifier.padding(16.dp),
                                icon = R.drawable.profile,
                                iconColor = marineBlue1,
                                innerText = "Some text",
                                textStyle = typography.h3.copy(color = marineBlue2),
                                padding = 16.dp,
                                centralText = "Some title")
        {}
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun EnergyCardPreview() {
    SolarTheme {
        // The value and its unit get separate span styles, so "12,05" is drawn in h1 and " kWh" in
        // the smaller h2.
        val annotatedString = buildAnnotatedString {
            withStyle(typography.h1.toSpanStyle()) {
                append("12,05")
            }
            withStyle(typography.h2.toSpanStyle()) {
                append(" kWh")
            }
        }
        // Both spans share smallBody, so the bottom line reads as uniform text despite being built
        // in two parts.
        val bottomText = buildAnnotatedString {
            withStyle(typography.smallBody.toSpanStyle()) {
                append("12,05")
            }
            withStyle(typography.smallBody.toSpanStyle()) {
                append(" kWh")
            }
        }
        EnergyCard(modifier = Modifier.padding(16.dp),
                   title = "Dezembro",
                   month = "2023/12",
                   accumulatedEnergy = annotatedString,
                   icon = painterResource(id = R.drawable.ic_brightness_low),
                   bottomText = bottomText)
    }
}

/**
 * No background colour is given here, unlike the card previews above.
 */
@TabletDevicePreviews
@FoldableDevicePreviews
@PhonePreviews
@Composable
fun WidgetWithNavigationPreview() {
    // Previews have no navigation host, so a controller is remembered here and supplied through
    // LocalNavHostController.
    val navController = rememberNavController()
    SolarTheme {
        CompositionLocalProvider(LocalNavHostController provides navController) {
            WidgetSimpleWithNavigation()
        }
    }
}

@TabletDevicePreviews
@FoldableDevicePreviews
@PhonePreviews
@Composable
fun WidgetStaticWithNavigationPreview() {
    SolarTheme {
        // Same as the previous preview, but the controller is remembered inside the theme instead
        // of before it.
        CompositionLocalProvider(LocalNavHostController provides rememberNavController()) {
            WidgetStaticWithNavigation()
        }
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun BasicCardPreview() {
    SolarTheme {
        BasicCard(modifier = Modifier.padding(16.dp),
                  title = "Some title",
                  value = "01234")
    }
}

@TabletDevicePreviews(backgroundColor = cloudWhite)
@FoldableDevicePreviews(backgroundColor = cloudWhite)
@PhonePreviews(backgroundColor = cloudWhite)
@Composable
fun ActivateCardPreview() {
    SolarTheme {
        ActivateCard(modifier = Modifier.padding(16.dp),
                     painter = painterResource(id = R.drawable.ic_active_energy),
                     color = paleAlert2,
                     title = "Some title",
                     description = "Some description",
                     onActivate = {})
    }
}

@TabletDevicePreviews
@FoldableDevicePreviews
@PhonePreviews
@Composable
fun MeterOfflineCardPreview() {
    SolarTheme {
        MeterOfflineCard()
    }
}
//endregion
