/*
 * Renders the water heater detail screen, with a modal bottom sheet layered over it.
 * WaterHeaterScreen owns the sheet state and which sheet screen is chosen, and hands
 * WaterHeaterScreenContent callbacks that open the sheet. The content reads the view model's
 * screen state and holiday-mode card state on each recomposition and picks one of three main
 * blocks: offline, holiday mode active, or the heating info with its slider and temperatures. The
 * holiday-mode card is always shown underneath. User actions go back either to the view model
 * directly or through the sheet callbacks.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarSwitch
import pt.edp.solar.core.presentation.ui.components.TopBackOption
import pt.edp.solar.core.presentation.ui.theme.asIsNeutral9
import pt.edp.solar.core.presentation.ui.theme.bottomSheetShape
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.violetPurple4
import pt.edp.solar.core.presentation.ui.theme.cardBodyStyle
import pt.edp.solar.core.presentation.ui.theme.cardBodyStyleBold
import pt.edp.solar.core.presentation.ui.theme.cardTitleStyle
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.presentation.feature.smarthome.common.SmartDeviceTitle
import pt.edp.solar.presentation.feature.waterheater.WHBottomSheetScreen
import pt.edp.solar.presentation.feature.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.waterheater.state.HolidayModeCardState
import pt.edp.solar.presentation.feature.waterheater.state.WaterHeaterState
import pt.edp.solar.presentation.feature.waterheater.ui.components.WaterHeaterSlider
import pt.edp.solar.presentation.feature.waterheater.ui.components.bottom_sheets.WaterHeaterBottomSheet

@Composable
fun WaterHeaterScreen(viewModel: WaterHeaterViewModel) {
    // While loading, an empty Surface is emitted and the function returns before any remember call
    // runs. The sheet state and the selected sheet are therefore created only once loading has
    // finished.
    if (viewModel.isLoadingState.value) {
        Surface { }
        return
    }

    // The scope is needed because show() and hide() on the sheet state are suspending animations
    // that cannot run directly from click lambdas.
    val coroutineScope = rememberCoroutineScope()
    // Rejecting HalfExpanded means the sheet only ever settles Hidden or fully expanded, whether
    // moved by code or by dragging.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // This stays null until the first openSheet call, so the sheet content is first composed with
    // no screen chosen.
    var currentBottomSheet by remember {
        mutableStateOf<WHBottomSheetScreen?>(null)
    }
    // The screen is set before show() starts, so the sheet recomposes with the right content as it
    // animates in. The trailing Unit makes the lambda return Unit rather than the launched Job.
    val openSheet = { screen: WHBottomSheetScreen ->
        currentBottomSheet = screen
        coroutineScope.launch { sheetState.show() }
        Unit
    }
    // Only the sheet is hidden and currentBottomSheet is left unchanged, so the old content stays
    // visible while the hide animation runs.
    val closeSheet = {
        coroutineScope.launch { sheetState.hide() }
        Unit
    }

    ModalBottomSheetLayout(
        sheetContent = {
            WaterHeaterBottomSheet(
                screen = currentBottomSheet,
                onCloseSheet = closeSheet,
                viewModel = viewModel
            )
        },
        sheetState = sheetState,
        sheetShape = bottomSheetShape
    ) {
        // Each entry point opens the sheet on a fixed WHBottomSheetScreen value. The view model is
        // passed through so the content can read state and forward actions.
        WaterHeaterScreenContent(
            onClickInfo = { openSheet(WHBottomSheetScreen.INFO) },
            onClickMaxTemp = { openSheet(WHBottomSheetScreen.MAX_TEMP_INFO) },
            onClickHolidayModeToggle = { openSheet(WHBottomSheetScreen.HOLIDAY_MODE_BOTTOM_SHEET) },
            viewModel = viewModel
        )
    }
}

/**
 * Is stateless apart from the scroll state. Everything it shows comes from viewModel.state and
 * viewModel.holidayModeCardState, which are read at the top so that changes to either trigger
 * recomposition.
 */
@Composable
fun WaterHeaterScreenContent(
    onClickInfo: () -> Unit, onClickMaxTemp: () -> Unit, onClickHolidayModeToggle: () -> Unit, viewModel: WaterHeaterViewModel
) {
    val state = viewModel.state.value
    val online = state.isOnline
    val holidayModeOn = state.isHolidayModeOn
    val holidayModeCardState = viewModel.holidayModeCardState.value
    val holidayModeChecked = holidayModeCardState.isHolidayModeChecked
    val holidayStartDate = holidayModeCardState.holidayStartDate
    val holidayEndDate = holidayModeCardState.holidayEndDate

    // The top bar's back action goes to viewModel.handleGoBack. The column is scrollable because
    // the cards below can be taller than the screen.
    Scaffold(topBar = {
        TopBackOption(onClickBack = { viewModel.handleGoBack() })
    }, content = { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SmartDeviceTitle(moduleName = state.moduleName, power = state.power)

            Divider(modifier = Modifier.padding(vertical = 24.dp))

            // The branches are checked in order, so offline wins over holiday mode. If isOnline is
            // false, the holiday-mode-on block is not shown even when isHolidayModeOn is true.
            when {
                // offline state
                !online -> {
                    // Both the offline and holiday-mode branches add 32dp of top padding and a
                    // 32dp spacer after, so the holiday card below keeps the same spacing in each
                    // case.
                    WaterHeaterOffline(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp))

                    Spacer(modifier = Modifier.size(32.dp))
                }

                // online state and holiday mode on
                holidayModeOn -> {
                    // ClickableText passes the tapped character offset as the Int argument, and it
                    // is ignored here in favour of toggleHolidayMode(true).
                    WaterHeaterHolidayModeOn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        onClickCancel = { viewModel.toggleHolidayMode(true) }
                    )

                    Spacer(modifier = Modifier.size(32.dp))
                }

                else -> {
                    // info and slider card
                    WaterHeaterInfo(
                        isWarmingUp = state.isHeating,
                        volume = state.setPoint.toInt(),
                        temperature = state.heatingTemp,
                        adultBaths = state.adultBaths,
                        childBaths = state.childBaths,
                        onClickInfo = onClickInfo,
                        onClickCancel = viewModel::onClickCancelClicked
                    )

                    // The slider runs from 0 up to the tank capacity. It shows setPoint as the
                    // current value and heatingQuantity as the pending one. Every drag step goes
                    // to onSliderValueChange, and releasing it calls onSliderValueChangeFinished
                    // once.
                    WaterHeaterSlider(
                        currentTemp = state.setPoint, newTemp = state.heatingQuantity, onTempChanged = viewModel::onSliderValueChange, range = 0f..state.tankCapacity, onValueChangeFinished = viewModel::onSliderValueChangeFinished
                    )

                    // max temperature card
                    WaterTemperature(modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                        coldWater = state.coldWater,
                        hotWater = state.hotWater,
                        onClickMaxTemp = onClickMaxTemp)

                }
            }
            // Holiday mode is switched on only through the bottom sheet, while switching off goes
            // straight to toggleHolidayMode(true). onClick reads the live holidayModeCardState
            // value rather than the holidayModeChecked captured above. A card tap therefore acts
            // on the latest state even if this lambda is from an older composition.
            HolidayModeCard(
                modifier = Modifier.fillMaxWidth(),
                isHolidayModeChecked = holidayModeChecked,
                startDate = holidayStartDate,
                endDate = holidayEndDate,
                onChecked = { checked -> if (checked) onClickHolidayModeToggle() else viewModel.toggleHolidayMode(true) },
                onClick = { if (viewModel.holidayModeCardState.value.isHolidayModeChecked) viewModel.toggleHolidayMode(true) else onClickHolidayModeToggle() })
        }
    })
}

/**
 * Draws the heater illustration with the "holiday mode active" text and a disable link centred on
 * top of it. onClickCancel gets the character offset of the tap, as ClickableText provides.
 */
@Composable
fun WaterHeaterHolidayModeOn(
    modifier: Modifier, onClickCancel: (status: Int) -> Unit
) {
    // The vector is loaded and wrapped in a remembered painter so the same painter is reused
    // across recompositions.
    val iconLogo = ImageVector.vectorResource(R.drawable.ic_water_heater_setting)
    val painterLogo = rememberVectorPainter(image = iconLogo)

    // A Box with centred alignment stacks the column on top of the image instead of placing them
    // one after another.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterLogo, contentDescription = "heater holiday mode", modifier = Modifier.background(color = asIsNeutral9)
        )

        Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.wh_holiday_mode_active), color = marineBlue4, style = typography.body1
            )
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.wh_holiday_mode_disable)),
                style = linkTextStyleMedium,
                onClick = onClickCancel)
        }
    }
}

/**
 * Uses the same image-with-centred-text layout as the holiday-mode block, but with only the
 * offline message and no action.
 */
@Composable
fun WaterHeaterOffline(
    modifier: Modifier
) {
    val iconLogo = ImageVector.vectorResource(R.drawable.ic_water_heater_setting)
    val painterLogo = rememberVectorPainter(image = iconLogo)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterLogo, contentDescription = "heater holiday mode", modifier = Modifier.background(color = asIsNeutral9)
        )

        Text(
            text = stringResource(id = R.string.wh_offline), color = marineBlue4, style = typography.body1
        )
    }
}

/**
 * Preview of the offline block inside SolarTheme, so the theme colours and typography apply.
 */
@Preview (showBackground = true)
@Composable
fun WaterHeaterOfflinePreview() {
    SolarTheme {
        WaterHeaterOffline(modifier = Modifier)
    }
}

/**
 * Preview of the holiday-mode block with a no-op cancel handler.
 */
@Preview (showBackground = true)
@Composable
fun WaterHeaterHolidayModeOnPreview() {
    SolarTheme {
        WaterHeaterHolidayModeOn(modifier = Modifier, onClickCancel = {})
    }
}

/**
 * Has two separate actions. Tapping anywhere on the card calls onClick, while the switch itself
 * reports its new checked value through onChecked. The switch shows value and does not hold its
 * own state, so it only moves when the caller passes in a new value.
 */
@Composable
fun SwitchCard(
    modifier: Modifier = Modifier,
    title: String,
    body: @Composable() (ColumnScope.() -> Unit),
    value: Boolean,
    onChecked: (Boolean) -> Unit,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The modifier chain always adds fillMaxWidth and 24dp of top padding after whatever modifier
    // the caller gave.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .clickable {
                onClick()
            },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 0.6 lets the text column take the space left over beside the switch, so long
            // titles wrap rather than push the switch off the card.
            Column(modifier = Modifier.weight(.6f)) {
                Text(text = title, style = cardTitleStyle)
                body()
            }

            SolarSwitch(
                enabled = enabled,
                checked = value,
                onCheckedChange = onChecked
            )
        }

    }
}

/**
 * Wraps a SwitchCard under a "programming" heading on a neutral8 background. The checked flag
 * drives both the switch position and which description is shown.
 */
@Composable
fun HolidayModeCard(
    modifier: Modifier = Modifier,
    isHolidayModeChecked: Boolean,
    startDate: String,
    endDate: String,
    onChecked: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier, color = neutral8
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 13.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.programming), style = typography.h1
            )


            SwitchCard(
                title = stringResource(
                    id = R.string.wh_holiday_mode
                ), body = {
                    HolidayModeCardDescription(
                        holidayModeChecked = isHolidayModeChecked, startDate = startDate, endDate = endDate
                    )
                }, value = isHolidayModeChecked,
                onChecked = onChecked,
                onClick = onClick
            )
        }
    }

}

/**
 * Shows only the "off" text when unchecked. When checked, it adds a bold line built as start date,
 * the localised "until" word, then the end date, all joined by single spaces. For example, start
 * "S" and end "E" give "S <until> E". The dates are shown exactly as passed in.
 */
@Composable
fun HolidayModeCardDescription(
    holidayModeChecked: Boolean, startDate: String, endDate: String
) {
    if (!holidayModeChecked) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.wh_holiday_mode_description_off), style = cardBodyStyle
            )
        }
    } else {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.wh_holiday_mode_description_on), style = cardBodyStyle
            )

            Text(
                text = startDate + " " + stringResource(R.string.wh_holiday_mode_until) + " " + endDate,
                style = cardBodyStyleBold
            )
        }
    }
}

/**
 * Lays out the cold and hot water readings side by side with a 40dp gap. Only the hot-water item
 * gets the max-temperature callback.
 */
@Composable
fun WaterTemperature(
    modifier: Modifier = Modifier, coldWater: Int, hotWater: Int, onClickMaxTemp: () -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // cold water
        WaterTemperatureItem(
            iconColor = Color.Unspecified, waterTemperature = coldWater, text = stringResource(id = R.string.wh_cold_water)
        )

        Spacer(modifier = Modifier.size(40.dp))

        // hot water
        WaterTemperatureItem(
            iconColor = violetPurple4,
            waterTemperature = hotWater,
            text = stringResource(id = R.string.wh_hot_water),
            onClickMaxTemp = onClickMaxTemp
        )
    }
}

/**
 * The chevron button is drawn only when onClickMaxTemp is not null, so items built without it show
 * just the label and the value.
 */
@Composable
fun WaterTemperatureItem(
    modifier: Modifier = Modifier,
    iconColor: Color,
    waterTemperature: Int,
    text: String,
    onClickMaxTemp: (() -> Unit)? = null
) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_water), contentDescription = "water icon", tint = iconColor
        )
        Spacer(modifier = Modifier.size(8.dp))

        Column {
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = text, style = typography.body1
                )

                // minimum touch target enforcement is disabled for the icon button
                onClickMaxTemp?.let {
                    // With minimum touch-target enforcement turned off, the IconButton keeps
                    // its own size instead of being padded to the minimum size, which keeps the
                    // text row compact.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        IconButton(onClick = onClickMaxTemp, modifier = Modifier.padding(start = 8.dp)) {
                            Icon(painter = painterResource(id = R.drawable.ic_chevron_right), contentDescription = "chevron", tint = Color.Unspecified)
                        }
                    }
                }


            }
            // The value is shown with a degree sign and no unit letter. For example, 45 renders as
            // "45º".
            Text(
                text = "${waterTemperature}º", style = typography.h3
            )
        }
    }


}

/**
 * Puts the volume and temperature summary on one line with an info button, then the baths line,
 * and then a cancel link while heating. onClickCancel gets the ClickableText character offset.
 */
@Composable
fun WaterHeaterInfo(
    modifier: Modifier = Modifier,
    isWarmingUp: Boolean,
    volume: Int,
    temperature: Int,
    adultBaths: Int,
    childBaths: Int,
    onClickInfo: () -> Unit,
    onClickCancel: (status: Int) -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Starts out as the idle suffix with a leading space, and is replaced by the warming-up
        // middle text when isWarmingUp is true.
        var secondPart = " ${stringResource(R.string.wh_info)}"

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is built as firstPart, volume, secondPart, a space, the temperature and
            // "ºC". With volume 80 and temperature 45, idle gives "80 <wh_info> 45ºC". Warming up
            // gives "<start> 80<mid> 45ºC", and because no space is added before <mid>, any
            // spacing must come from that string resource.
            val firstPart: String

            if (isWarmingUp) {
                firstPart =
                    "${stringResource(R.string.wh_warming_up_info_start)} "
                secondPart =
                    stringResource(R.string.wh_warming_up_info_mid)
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(id = R.drawable.ic_warming_up),
                    contentDescription = "warming icon",
                    tint = Color.Unspecified
                )

            } else {
                firstPart = ""
            }

            // water full info
            Text(
                text = "$firstPart$volume$secondPart ${temperature}ºC",
                style = typography.h2
            )


            // minimum touch target enforcement is disabled for the icon button
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Same as above: the enforcement is off so the button does not grow to the
                // minimum touch size.
                IconButton(onClick = onClickInfo, modifier = Modifier.padding(start = 11.dp)) {
                    // Color.Unspecified keeps the info drawable's own colours. The padding gives
                    // an 11dp gap after the text because the button is not enlarged to the minimum
                    // touch size.
                    Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = "info icon", tint = Color.Unspecified)
                }
            }
        }

        // water baths
        val bathsText =
            getFormattedBathsDescription(adultBaths, childBaths)

        // When both counts are zero the helper returns an empty string, and the whole "baths for"
        // line is left out.
        if (bathsText.isNotEmpty()) {
            Text(
                text = "${stringResource(R.string.wh_baths_for)} $bathsText",
                style = typography.body2
            )
        }

        // The cancel link appears only while heating, matching the warming-up wording and icon
        // above.
        if (isWarmingUp) {
            ClickableText(
                text = AnnotatedString(stringResource(R.string.cancel)),
                style = linkTextStyle,
                onClick = onClickCancel)
        }

    }
}

/**
 * This is composable because it reads string and plural resources, so it can only be called during
 * composition.
 */
@Composable
fun getFormattedBathsDescription(adults: Int, children: Int): String {
    // If neither count is set, nothing is built, so the caller can check for an empty result.
    if (adults == 0 && children == 0) {
        return ""
    }
    var baths = ""
    // The "and" resource gets a space on each side so it reads as a separator between the two
    // plural phrases.
    var overallCombinator = stringResource(R.string.and)
    overallCombinator = " $overallCombinator "
    var adultsText = ""
    var childrenText = ""

    // A zero count clears the joiner and leaves its own phrase empty, so no stray "and" appears.
    // For example, adults 2 and children 0 give just the adult plural for 2.
    if (adults == 0) {
        overallCombinator = ""
    } else {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so the number shows up in the text.
        adultsText = pluralStringResource(R.plurals.adult, adults, adults)
    }

    if (children == 0) {
        overallCombinator = ""
    } else {
        childrenText = pluralStringResource(R.plurals.child, children, children)
    }

    // With both counts non-zero, for example 2 adults and 1 child, this gives "<adult phrase for
    // 2> <and> <child phrase for 1>".
    baths = "$adultsText$overallCombinator$childrenText"

    return baths
}
