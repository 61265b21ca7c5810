/*
 * Draws the solar wallet screen from one SolarWalletState. While loading it shows a spinner.
 * Otherwise it shows either the balance, movements and savings content or a privacy-policy gate,
 * depending on whether the terms were accepted. SolarWalletScreen keeps two local flags that open
 * the full-movements dialog and the chart-filter bottom sheet; the children only get lambdas that
 * set a flag to true. State fields flow down to Balance, LastMovements and GeneratedSavings, which
 * passes the chart data on to SavingsChart. User choices flow back up only through
 * onChartFilterItemSelected and onClickAcceptPrivacyPolicy.
 */
package pt.edp.solar.presentation.feature.solarwallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.labelTextColor2
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.violetPurple1
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.domain.model.charts.ChartFilter
import pt.edp.solar.domain.model.charts.ColorLabel
import pt.edp.solar.domain.model.solarwallet.WalletMovement
import pt.edp.solar.presentation.feature.charts.ui.BarChart
import pt.edp.solar.presentation.feature.charts.ui.BottomChartTouchLabel
import pt.edp.solar.presentation.feature.charts.ui.BottomLabels
import pt.edp.solar.presentation.feature.charts.ui.ChartFilterBottomSheet
import pt.edp.solar.presentation.feature.charts.ui.FilterButton
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletState

@Composable
fun SolarWalletScreen(
    walletState: SolarWalletState,
    onChartFilterItemSelected: (ChartFilter) -> Unit,
    onClickAcceptPrivacyPolicy: () -> Unit
) {
    // The two remembered flags live inside the else branch, so they leave composition whenever
    // isLoading turns true. After loading ends, the dialog and the sheet start closed again, even
    // if one was open before.
    if (walletState.isLoading) {
        Spinner(Modifier.fillMaxWidth(), 50.dp)
    } else {
        // The MutableState itself is handed to MovementScreenDialog, not its Boolean value, so the
        // dialog gets write access to the same flag that controls it.
        val showDialog = remember { mutableStateOf(false) }
        val showChartFilterDialog = remember { mutableStateOf(false) }

        // Wallet View More Info Dialog
        if (showDialog.value) {
            // The dialog is composed only while the flag is true. It gets the full movements list,
            // while the inline section below shows lastMovements.
            MovementScreenDialog(
                dialogOpen = showDialog,
                movements = walletState.movements
            )
        }

        // The sheet is composed on every non-loading pass, and only its visibility comes from the
        // flag. On a pick, the filter is forwarded before the sheet hides. The highlighted entry
        // comes from selectedChartFilter in state, so the sheet keeps no selection of its own.
        ChartFilterBottomSheet(
            isBottomSheetShown = showChartFilterDialog.value,
            onFilterClicked = {
                onChartFilterItemSelected(it)
                showChartFilterDialog.value = false
            },
            dismissSheet = {
                showChartFilterDialog.value = false
            },
            chartFilterList = walletState.chartFilters,
            selectedChartFilter = walletState.selectedChartFilter
        )

        // When the terms are not accepted, the privacy screen replaces the content entirely.
        // Nothing on it sets showChartFilterDialog or showDialog, so neither overlay can open in
        // that branch.
        if(walletState.acceptedTermsAndConditions) {
            SolarWalletScreenContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                walletState = walletState,
                onClickChartFilter = {
                    showChartFilterDialog.value = true
                },
                onClickViewMore = {
                    showDialog.value = true
                }
            )
        } else {
            // The arguments after the named modifier are positional, matching isAdmin and then the
            // accept callback in declaration order.
            SolarWalletPrivacyPolicyScreen(
                modifier = Modifier.fillMaxSize(),
                walletState.isAdmin,
                onClickAcceptPrivacyPolicy
            )
        }

    }
}

/**
 * Gate shown until the terms are accepted: a blurred background with the policy text on top. Only
 * when isAdmin is true is the action text clickable and wired to onClickAcceptPrivacyPolicy; other
 * users see plain text, and the screen offers them no way to accept.
 */
@Composable
fun SolarWalletPrivacyPolicyScreen(
    modifier: Modifier,
    isAdmin: Boolean,
    onClickAcceptPrivacyPolicy: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the Box size without keeping its aspect ratio. Because
        // it is declared first, the Column is drawn over it.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.bg_solar_wallet_blur),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(60.dp))
            Text(
                stringResource(R.string.solar_wallet_privacy_policy_text),
                textAlign = TextAlign.Center,
                style = typography.body1.copy(color = marineBlue1)
            )
            Spacer(modifier = Modifier.size(8.dp))
            if(isAdmin) {
                // ClickableText passes the tapped character offset to onClick. That offset is
                // ignored here, so a tap anywhere on the text triggers acceptance.
                ClickableText(
                    text = annotatedStringResource(id = R.string.solar_wallet_privacy_policy_admin_action),
                    style = linkTextStyleMedium,
                    onClick = {
                        onClickAcceptPrivacyPolicy()
                    }
                )
            } else {
                Text(
                    stringResource(R.string.solar_wallet_privacy_policy_action),
                    textAlign = TextAlign.Center,
                    style = typography.body1.copy(color = marineBlue1)
                )
            }
        }
    }
}

/**
 * Stacks the three wallet sections in one vertically scrolling column inside a bar-less Scaffold.
 * The caller's modifier supplies the width and the 20dp bottom padding.
 */
@Composable
fun SolarWalletScreenContent(
    modifier: Modifier = Modifier,
    walletState: SolarWalletState,
    onClickChartFilter: () -> Unit,
    onClickViewMore: () -> Unit
) {
    Scaffold {
        // The padding from the caller and from the Scaffold (it) comes before verticalScroll. It
        // therefore sits outside the scrolling area rather than scrolling with the content.
        Column(modifier = modifier
            .padding(it)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The background comes before the padding, so the neutral9 color also fills the 16dp
            // and 29dp padding area.
            Balance(modifier = Modifier
                .fillMaxWidth()
                .background(neutral9)
                .padding(horizontal = 16.dp, vertical = 29.dp),
                amount = walletState.balance, date = walletState.balanceMonth)
            // Same order as Balance: the neutral8 background covers the padding.
            LastMovements(modifier = Modifier
                .fillMaxWidth()
                .background(neutral8)
                .padding(horizontal = 16.dp, vertical = 10.dp),
                movements = walletState.lastMovements,
                onClickViewMore = onClickViewMore
            )
            GeneratedSavings(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 38.dp),
                totalAmount = walletState.generatedSavings,
                chartFilter = walletState.selectedChartFilter,
                onClickChartFilter = onClickChartFilter,
                data = walletState.chartData,
                isLoadingChart = walletState.isLoadingChart
            )
        }
    }
}

/**
 * Shows the amount and date strings exactly as received. No number or date formatting happens
 * here.
 */
@Composable
fun Balance(modifier: Modifier = Modifier, amount: String, date: String) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(stringResource(R.string.solar_plus_balance), style = typography.h1.copy(fontSize = 18.sp))
        Spacer(modifier = Modifier.size(22.dp))
        Text(text = amount, style = typography.h1.copy(color = seaweedGreen1))
        Spacer(modifier = Modifier.size(8.dp))
        Text(text = date, style = typography.body2)
    }
}

/**
 * Renders one MovementRow per movement, each followed by a 31dp spacer. Three movements therefore
 * add three spacers. An empty list leaves just the title, its 36dp spacer and the view-more
 * button.
 */
@Composable
fun LastMovements(modifier: Modifier = Modifier, movements: List<WalletMovement>, onClickViewMore: () -> Unit) {
    Column(modifier = modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.size(11.dp))
        Text(text = stringResource(R.string.solar_plus_last_movements))
            Spacer(modifier = Modifier.size(36.dp))
            movements.forEach {
                // The description is built from the movement type's string resource, with month as
                // its format argument.
                MovementRow(
                    modifier = Modifier.fillMaxWidth(),
                    amount = it.amount,
                    description = annotatedStringResource(id = it.type.typeStringRes, it.month)
                )
                Spacer(modifier = Modifier.size(31.dp))
            }
        // A tap calls onClickViewMore, which in SolarWalletScreen sets showDialog and opens the
        // full movements dialog.
        IconButton(onClick = onClickViewMore, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.view_more), style = typography.body2.copy(color = labelTextColor2))
            Spacer(modifier = Modifier.size(8.dp))
            Icon(modifier = Modifier.size(8.dp), painter = painterResource( id = R.drawable.arrow_chevron ), contentDescription = null)
        }
    }
}

/**
 * Savings section: the total, a filter button labelled with the current filter, the bar chart, a
 * one-entry legend and a touch hint. Tapping the filter button calls onClickChartFilter, which
 * opens the bottom sheet in SolarWalletScreen.
 */
@Composable
fun GeneratedSavings(modifier: Modifier = Modifier, totalAmount: String, chartFilter: ChartFilter, onClickChartFilter: () -> Unit, data: BarChartData?, isLoadingChart: Boolean) {
    Column(modifier = modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(R.string.solar_plus_generated_savings), style = typography.h1.copy(fontSize = 18.sp))
        Spacer(modifier = Modifier.size(22.dp))
        Text(text = totalAmount, style = typography.h2)
        Text(stringResource(R.string.solar_plus_total),style = typography.body2)
        Spacer(modifier = Modifier.size(43.dp))
        // The button text is resolved from chartFilter.stringRes on every recomposition, so it
        // follows selectedChartFilter after each pick.
        FilterButton(chartFilter = stringResource(chartFilter.stringRes), onClickChartFilter = onClickChartFilter)
        Spacer(modifier = Modifier.size(29.dp))
        SavingsChart(data = data, chartFilter, isLoadingChart)
        // The single legend entry reuses the section title's string and pairs it with
        // violetPurple1.
        BottomLabels(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 35.dp), labels = listOf(
            ColorLabel(
                color = violetPurple1,
                label = R.string.solar_plus_generated_savings
            )
        ))
        Spacer(modifier = Modifier.size(24.dp))
        BottomChartTouchLabel(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The Box has a fixed 300dp height, so the spinner and the chart take the same space. When data is
 * null and nothing is loading, the box stays empty but still reserves those 300dp.
 */
@Composable
fun SavingsChart(data: BarChartData?, chartFilter: ChartFilter, isLoadingChart: Boolean) {
    Box(modifier = Modifier
        .height(300.dp),
        contentAlignment = Alignment.Center
    ) {
        if(isLoadingChart) {
            Spinner(Modifier.fillMaxWidth(), 50.dp)
        } else {
            data?.let {
                // Yearly gives xLabelInterval 1 with 24dp spacing; any other filter gives 2 with
                // 13dp spacing. With 26dp bars, yearly bars sit 24dp apart and all others 13dp
                // apart.
                val chartType = if(chartFilter == ChartFilter.Yearly) 1 else 2
                val barSpacing = if(chartFilter == ChartFilter.Yearly) 24.dp else 13.dp
                // The unit is fixed to EUR and decimalPlaces to 0 for every filter.
                BarChart(
                    modifier = Modifier.padding(horizontal = 13.dp),
                    barChartData = data,
                    xLabelInterval = chartType,
                    barWidth = 26.dp,
                    measureUnit = "EUR",
                    decimalPlaces = 0,
                    barSpacing = barSpacing
                )
            }
        }
    }
}

/**
 * Which branch the preview shows depends on the defaults of isLoading and
 * acceptedTermsAndConditions in SolarWalletState.
 */
@Composable
@Preview
fun SolarWalletScreenPreview() {
    SolarTheme {
        // The preview uses the default state, with no-op callbacks.
        SolarWalletScreen(SolarWalletState(), {}, {})
    }
}
