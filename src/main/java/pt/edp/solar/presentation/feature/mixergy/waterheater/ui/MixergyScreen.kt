/*
 * Renders the water heater screen from a view model's state and routes user actions back to it as
 * events. WaterHeaterScreen reads the state, owns a modal bottom sheet and passes callbacks and
 * resolved strings down to WaterHeaterScreenContent. That stateless content picks one of three
 * layouts: offline, holiday mode active, or the normal view with setpoint info, slider,
 * temperatures and holiday card. Opening a sheet first records which sheet to show and then
 * animates it open; the sheet content receives the same view model plus a close callback.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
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
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.asIsNeutral9
import pt.edp.solar.core.presentation.ui.theme.bottomSheetShape
import pt.edp.solar.core.presentation.ui.theme.cardBodyStyle
import pt.edp.solar.core.presentation.ui.theme.cardBodyStyleBold
import pt.edp.solar.core.presentation.ui.theme.cardTitleStyle
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.violetPurple4
import pt.edp.solar.presentation.feature.dynamicems.ui.cards.DynamicEmsSmartHomeCard
import pt.edp.solar.presentation.feature.mixergy.MixergyBottomSheetScreen
import pt.edp.solar.presentation.feature.mixergy.event.MixergyEvent
import pt.edp.solar.presentation.feature.mixergy.state.HolidayModeCardState
import pt.edp.solar.presentation.feature.mixergy.state.MixergyState
import pt.edp.solar.presentation.feature.mixergy.ui.components.WaterHeaterSlider
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.mixergy.waterheater.ui.bottom_sheets.WaterHeaterBottomSheet
import pt.edp.solar.presentation.feature.smarthome.common.SmartDeviceTitle

/**
 * Entry composable that ties the view model to the layout. Some actions open a bottom sheet here
 * instead of reaching the view model directly.
 */
@Composable
fun WaterHeaterScreen(viewModel: WaterHeaterViewModel) {
    val state by viewModel.state

    // While loading, only an empty Surface is shown. The coroutine scope, sheet state and selected
    // sheet are remembered inside the else branch, so they are created when loading ends and are
    // forgotten if loading becomes true again.
    if (viewModel.isLoadingState.value) {
        Surface { }
    } else {
        val scope = rememberCoroutineScope()

        // Rejecting HalfExpanded and skipping it keeps the sheet moving only between Hidden and
        // fully Expanded.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }, skipHalfExpanded = true)
        // The sheet most recently chosen; null until the first openSheet call, and
        // WaterHeaterBottomSheet receives it as is.
        var currentBottomSheet: MixergyBottomSheetScreen? by remember { mutableStateOf(null) }

        // The selection is written before show() starts, so the sheet content is composed for the
        // chosen screen as it animates in.
        val openSheet: (MixergyBottomSheetScreen) -> Unit = { sheet ->
            currentBottomSheet = sheet
            scope.launch { sheetState.show() }
        }
        // Only hides the sheet and leaves currentBottomSheet set, so the last content stays in
        // place while the sheet slides away.
        val closeSheet: () -> Unit = {
            scope.launch { sheetState.hide() }
        }

        ModalBottomSheetLayout(
            sheetContent = { WaterHeaterBottomSheet(currentBottomSheet, closeSheet, viewModel) },
            sheetState = sheetState,
            sheetShape = bottomSheetShape
        )
        {
            // Info, max temperature and holiday-mode taps open sheets. The smart management and
            // know-more callbacks passed here do nothing, and hasSmartManagement keeps its default
            // of false.
            WaterHeaterScreenContent(
                onClickInfo = { scope.launch { openSheet(MixergyBottomSheetScreen.Info) } },
                onClickMaxTemp = { scope.launch { openSheet(MixergyBottomSheetScreen.MaxTemp) } },
                onClickHolidayModeToggle = { scope.launch { openSheet(MixergyBottomSheetScreen.HolidayMode) } },
                onClickActivateSmartManagement = {},
                onClickKnowMore = {},
                state = state,
                holidayModeCardState = viewModel.holidayModeCardState.value,
                onEvent = viewModel::onEvent,
                equipmentOffline = stringResource(id = R.string.wh_offline),
                holidayCardDescriptionOff = stringResource(R.string.wh_holiday_mode_description_off),
                holidayCardDescriptionOn = stringResource(R.string.wh_holiday_mode_description_on),
                holidayModeDeactivateLabel = stringResource(R.string.wh_holiday_mode_disable),
                programmingLabel = stringResource(R.string.programming),
            )
        }
    }
}

/**
 * Stateless layout. Every user action leaves either through one of the click callbacks or as a
 * MixergyEvent passed to onEvent, so it can be previewed or tested without a view model.
 */
@Composable
fun WaterHeaterScreenContent(
    onClickInfo: () -> Unit,
    onClickMaxTemp: () -> Unit,
    onClickHolidayModeToggle: () -> Unit,
    onClickActivateSmartManagement: (Boolean) -> Unit,
    onClickKnowMore: () -> Unit,
    state: MixergyState,
    holidayModeCardState: HolidayModeCardState,
    onEvent: (MixergyEvent) -> Unit,
    equipmentOffline: String,
    holidayCardDescriptionOff: String,
    holidayCardDescriptionOn: String,
    holidayModeDeactivateLabel: String,
    hasSmartManagement: Boolean = false,
    programmingLabel: String
) {
    // The top bar's back option sends MixergyEvent.Exit instead of navigating by itself.
    Scaffold(
        topBar = {
            TopBackOption {
                onEvent(MixergyEvent.Exit)
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SmartDeviceTitle(
                state.moduleName,
                state.power,
            )

            Divider(modifier = Modifier.padding(vertical = 24.dp))

            // Inside this block, names such as isOnline, setPoint and coldWater are read from
            // state.
            with(state) {
                // Offline wins over every other flag. If the device is offline, neither holiday
                // mode nor the heating controls are drawn.
                if (!isOnline) {
                    WaterHeaterOffline(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        equipmentOffline = equipmentOffline
                    )

                    Spacer(modifier = Modifier.size(32.dp))
                } else {
                    // The banner follows state.isHolidayModeOn, while the card's switch below
                    // follows holidayModeCardState.isHolidayModeChecked. The two values are
                    // separate inputs.
                    if (isHolidayModeOn) {
                        WaterHeaterHolidayModeOn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                            onClickCancel = { onEvent(MixergyEvent.ToggleHolidayMode) },
                            holidayModeDeactivateLabel = holidayModeDeactivateLabel
                        )

                        Spacer(modifier = Modifier.size(32.dp))

                        // Turning the switch on opens the holiday-mode sheet and sends no event.
                        // Turning it off sends ToggleHolidayMode at once.
                        with(holidayModeCardState) {
                            HolidayModeCard(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                isHolidayModeChecked = isHolidayModeChecked,
                                startDate = holidayStartDate,
                                endDate = holidayEndDate,
                                onChecked = { checked ->
                                    if (checked) {
                                        onClickHolidayModeToggle()
                                    } else {
                                        onEvent(MixergyEvent.ToggleHolidayMode)
                                    }
                                },
                                onClick = { if (holidayModeCardState.isHolidayModeChecked) onClickHolidayModeToggle() },
                                holidayCardDescriptionOn = holidayCardDescriptionOn,
                                holidayCardDescriptionOff = holidayCardDescriptionOff,
                                programmingLabel = programmingLabel,
                            )
                        }

                        Spacer(modifier = Modifier.size(32.dp))
                    } else {
                        // The Float setpoint is converted with toInt(), which drops any fraction,
                        // so 59.8 is shown as 59.
                        WaterHeaterInfo(
                            isHeating = isHeating,
                            setPoint = setPoint.toInt(),
                            heatingTemp = heatingTemp,
                            adultBaths = adultBaths,
                            childBaths = childBaths,
                            onClickInfo = onClickInfo,
                            onClickCancel = { onEvent(MixergyEvent.HeatCancel) }
                        )

                        // Dragging sends UpdateSetpoint for each value, and SaveSetpoint is sent
                        // only when the slider reports its final value. The range runs from 0 to
                        // the state's tankCapacity.
                        WaterHeaterSlider(
                            temperature = setPoint,
                            amount = heatingQuantity,
                            onTemperatureChanged = { onEvent(MixergyEvent.UpdateSetpoint(it)) },
                            range = (0F..tankCapacity),
                            onFinalValue = { onEvent(MixergyEvent.SaveSetpoint) },
                        )

                        WaterTemperature(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 32.dp),
                            coldWater = coldWater,
                            hotWater = hotWater,
                            onClickMaxTemp = onClickMaxTemp
                        )

                        // The smart management card appears only when hasSmartManagement is true;
                        // its switch shows state.isSmartManagementOn.
                        if (hasSmartManagement) {
                            DynamicEmsSmartHomeCard(
                                modifier = Modifier
                                    .padding(horizontal = 13.dp, vertical = 32.dp)
                                    .fillMaxWidth(),
                                cardTitle = stringResource(R.string.smart_management_card_title),
                                description = stringResource(R.string.smart_management_card_body),
                                linkDescription = stringResource(R.string.smart_management_card_know_more_info),
                                onSwitchClick = onClickActivateSmartManagement,
                                onLinkClick = onClickKnowMore,
                                switchValue = isSmartManagementOn
                            )
                        }

                        // Same holiday card and switch rules as in the holiday-mode branch, placed
                        // below the heating controls.
                        with(holidayModeCardState) {
                            HolidayModeCard(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                isHolidayModeChecked = isHolidayModeChecked,
                                onChecked = { checked ->
                                    if (checked) {
                                        onClickHolidayModeToggle()
                                    } else {
                                        onEvent(MixergyEvent.ToggleHolidayMode)
                                    }
                                },
                                startDate = holidayStartDate,
                                endDate = holidayEndDate,
                                onClick = { if (holidayModeCardState.isHolidayModeChecked) onClickHolidayModeToggle() },
                                holidayCardDescriptionOn = holidayCardDescriptionOn,
                                holidayCardDescriptionOff = holidayCardDescriptionOff,
                                programmingLabel = programmingLabel,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Box centres and overlays its children, so the status text and deactivate link are drawn on top
 * of the image.
 */
@Composable
fun WaterHeaterHolidayModeOn(
    modifier: Modifier,
    onClickCancel: (Int) -> Unit,
    holidayModeDeactivateLabel: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .background(asIsNeutral9),
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.ic_water_heater_setting)
            ),
            contentDescription = "heater holiday mode"
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.wh_holiday_mode_active),
                color = marineBlue4,
                style = typography.body1
            )

            // ClickableText passes the tapped character offset as an Int, which is why
            // onClickCancel takes an Int. The caller's lambda ignores it.
            ClickableText(
                text = AnnotatedString(holidayModeDeactivateLabel),
                style = linkTextStyleMedium,
                onClick = onClickCancel
            )
        }
    }
}

/**
 * The offline message is drawn over the centred image, since Box stacks its children.
 */
@Composable
fun WaterHeaterOffline(
    modifier: Modifier,
    equipmentOffline: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .background(asIsNeutral9),
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.ic_water_heater_setting)
            ),
            contentDescription = "heater offline"
        )

        Text(
            text = equipmentOffline,
            color = marineBlue4,
            style = typography.body1
        )
    }
}

/**
 * Preview of the offline layout with the real offline string.
 */
@Preview
@Composable
fun WaterHeaterOfflinePreview() {
    SolarTheme {
        WaterHeaterOffline(
            modifier = Modifier,
            equipmentOffline = stringResource(id = R.string.wh_offline)
        )
    }
}

/**
 * Preview of the holiday banner; the cancel action is a no-op.
 */
@Preview
@Composable
fun WaterHeaterHolidayModeOnPreview() {
    SolarTheme {
        WaterHeaterHolidayModeOn(
            modifier = Modifier,
            onClickCancel = {},
            holidayModeDeactivateLabel = stringResource(R.string.wh_holiday_mode_disable)
        )
    }
}

/**
 * Card with a title, a caller-supplied body and a switch. A tap on the card calls onClick, while
 * the switch reports changes through onChecked on its own.
 */
@Composable
fun SwitchCard(
    modifier: Modifier = Modifier,
    title: String,
    body: @Composable ColumnScope.() -> Unit,
    value: Boolean,
    onChecked: (Boolean) -> Unit,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // The 24dp top padding is applied before clickable, so it lies outside the tappable area.
    val cardModifier = modifier
        .fillMaxWidth()
        .padding(top = 24.dp)

    Card(
        modifier = cardModifier.clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This is the Row's only weighted child. The switch is measured at its natural size
            // first, and this column takes the remaining width.
            Column(
                modifier = Modifier
                    .weight(.6f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = cardTitleStyle,
                )

                body()
            }

            SolarSwitch(
                enabled = enabled,
                checked = value,
                onCheckedChange = onChecked,
            )
        }
    }
}

/**
 * Section with a heading and a SwitchCard whose description depends on whether holiday mode is
 * checked.
 */
@Composable
fun HolidayModeCard(
    modifier: Modifier = Modifier,
    isHolidayModeChecked: Boolean,
    startDate: String,
    endDate: String,
    onChecked: (Boolean) -> Unit,
    onClick: () -> Unit,
    holidayCardDescriptionOff: String,
    holidayCardDescriptionOn: String,
    programmingLabel: String,
) {

    Surface(
        modifier = modifier,
        color = neutral8
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 13.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Header text
            Text(
                text = programmingLabel,
                style = typography.h1,
            )

            SwitchCard(
                title = stringResource(R.string.wh_holiday_mode),
                body = {
                    HolidayModeCardDescription(
                        isHolidayModeChecked = isHolidayModeChecked,
                        startDate = startDate,
                        endDate = endDate,
                        holidayCardDescriptionOff = holidayCardDescriptionOff,
                        holidayCardDescriptionOn = holidayCardDescriptionOn
                    )
                },
                value = isHolidayModeChecked,
                onChecked = onChecked,
                onClick = onClick
            )
        }
    }
}

/**
 * Unchecked shows only the off text. Checked shows the on text plus a date line built from
 * startDate and endDate.
 */
@Composable
fun HolidayModeCardDescription(
    isHolidayModeChecked: Boolean,
    startDate: String,
    endDate: String,
    holidayCardDescriptionOff: String,
    holidayCardDescriptionOn: String,
) {
    if (!isHolidayModeChecked) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = holidayCardDescriptionOff,
                style = cardBodyStyle,
            )
        }
    } else {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = holidayCardDescriptionOn,
                style = cardBodyStyle,
            )
            // The dates are inserted as given. For example, startDate "01/08" and endDate "15/08"
            // give "01/08 <until> 15/08", where <until> is the resolved wh_holiday_mode_until
            // string.
            Text(
                text = "$startDate ${stringResource(R.string.wh_holiday_mode_until)} $endDate",
                style = cardBodyStyleBold
            )
        }
    }
}


/**
 * Cold and hot water readings side by side. Only the hot water item gets a click handler, so only
 * it shows a chevron.
 */
@Composable
fun WaterTemperature(
    modifier: Modifier = Modifier,
    coldWater: Int,
    hotWater: Int,
    onClickMaxTemp: () -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified as the tint draws the water icon in its own colours; the hot item
        // tints it violetPurple4 instead.
        WaterTemperatureItem(
            color = Color.Unspecified,
            value = coldWater,
            text = stringResource(R.string.wh_cold_water)
        )

        Spacer(modifier = Modifier.size(40.dp))

        WaterTemperatureItem(
            color = violetPurple4,
            value = hotWater,
            text = stringResource(R.string.wh_hot_water),
            onClick = onClickMaxTemp
        )
    }
}

/**
 * Icon, label and a value with a degree sign. A chevron button is added after the label only when
 * onClick is non-null.
 */
@Composable
fun WaterTemperatureItem(
    modifier: Modifier = Modifier,
    color: Color,
    value: Int,
    text: String,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_water),
            contentDescription = "water icon",
            tint = color
        )

        Spacer(modifier = Modifier.size(8.dp))

        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    style = typography.body1
                )

                onClick?.let {
                    // Turning off minimum touch-target enforcement keeps the IconButton from
                    // growing to the default minimum size, so the chevron stays close to the
                    // label.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        IconButton(
                            modifier = Modifier.padding(start = 8.dp),
                            onClick = it
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_right),
                                contentDescription = "chevron",
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            }

            // The integer is shown followed by "º" with no unit letter, e.g. 42 becomes "42º".
            Text(
                text = "${value}º",
                style = typography.h3
            )
        }
    }
}

/**
 * Headline with the setpoint and heating temperature, an info button, an optional baths line and a
 * cancel link shown while heating.
 */
@Composable
fun WaterHeaterInfo(
    modifier: Modifier = Modifier,
    isHeating: Boolean,
    setPoint: Int,
    heatingTemp: Int,
    adultBaths: Int,
    childBaths: Int,
    onClickInfo: () -> Unit,
    onClickCancel: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Declared outside the Row so the heating branch can replace it before the headline text
        // is built.
        var infoText = " ${stringResource(R.string.wh_info)}"
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            var infoPrefix = ""
            // While heating, the prefix and middle text change and a warming icon is placed before
            // the text. When not heating the prefix stays empty and infoText keeps its leading
            // space.
            if (isHeating) {
                infoPrefix = "${stringResource(R.string.wh_warming_up_info_start)} "
                infoText = stringResource(R.string.wh_warming_up_info_mid)
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(id = R.drawable.ic_warming_up),
                    contentDescription = "warming icon",
                    tint = Color.Unspecified
                )
            }

            // For example, setPoint 60 and heatingTemp 45 while not heating give "60 <wh_info>
            // 45ºC". While heating they give "<start> 60<mid> 45ºC", with the mid string placed
            // right after the number.
            Text(
                text = "$infoPrefix$setPoint$infoText ${heatingTemp}ºC",
                style = typography.h2
            )

            // Minimum touch-target enforcement is off so the info button is not padded to the
            // default size next to the headline.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                IconButton(
                    modifier = Modifier.padding(start = 11.dp),
                    onClick = onClickInfo
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "info",
                        tint = Color.Unspecified
                    )
                }
            }
        }

        // An empty result means there are no baths, and the whole line is left out.
        val bathsDescription = getFormattedBathsDescription(adultBaths, childBaths)
        if (bathsDescription.isNotEmpty()) {
            // Baths description
            Text(
                text = stringResource(R.string.wh_baths_for) + " ${bathsDescription}",
                style = typography.body2
            )
        }

        // The cancel link appears only while heating. Its Int argument is the tapped character
        // offset from ClickableText.
        if (isHeating) {
            ClickableText(
                text = AnnotatedString(stringResource(R.string.cancel)),
                style = linkTextStyle,
                onClick = onClickCancel
            )
        }
    }
}

/**
 * Builds the text from plural resources for adults and children. For (0, 0) it returns an empty
 * string, for (2, 0) only the adult plural, for (0, 3) only the child plural, and for (2, 3)
 * "<adult> <and> <child>".
 */
@Composable
fun getFormattedBathsDescription(adultBaths: Int, childBaths: Int): String {
    // With both counts at zero, the function returns before any string resource is read.
    if (adultBaths == 0 && childBaths == 0) {
        return ""
    }

    var separator = " ${stringResource(R.string.and)} "

    // A zero count yields no text and clears the separator, so no dangling "and" appears.
    val adultText = if (adultBaths == 0) {
        separator = ""
        ""
    } else {
        // The count is passed both as the plural quantity and as the format argument, so the
        // resource can embed the number.
        pluralStringResource(R.plurals.adult, adultBaths, adultBaths)
    }

    // The separator is only kept when both parts are present
    val childText = if (childBaths == 0) {
        separator = ""
        ""
    } else {
        pluralStringResource(R.plurals.child, childBaths, childBaths)
    }

    // With one part empty, the separator is already cleared, so the result is just the other part.
    return "$adultText$separator$childText"
}
