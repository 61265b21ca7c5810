/*
 * Draws a vertically scrolling Compose section with a solar summary card. The card has tabs for
 * today, yesterday and the last 30 days. It shows a production summary and, for houses that are
 * not micro-generation, a consumption summary, a disaggregation card, prediction and maximum-power
 * widgets and an optional contracted-tariff card. ProductionConsumptionContent holds the state,
 * the view model, the dashboard activity and two MutableState strings. Content reads display
 * values from these and sends every click to either the view model or the activity. Tab clicks
 * call sendAction before onTabClick.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BasicCard
import pt.edp.solar.core.presentation.ui.components.WidgetWithNavigation
import pt.edp.solar.core.presentation.ui.theme.cobaltBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.semantic3
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.consumption.disaggregation.ui.DisaggregationCard
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionState
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel
import pt.edp.solar.presentation.feature.evolution.ui.chart.Tab

/**
 * Holds the inputs for one composition of Content. isMicroGenerationHouse decides whether every
 * consumption-related part is built. predictionTotals and maxPower are MutableState holders, so
 * reading their value inside Content makes the composition depend on them and redraw when they
 * change.
 */
internal class ProductionConsumptionContent(
  private val isMicroGenerationHouse: Boolean,
  private val state: ProductionConsumptionState,
  private val viewModel: ProductionConsumptionViewModel,
  private val activity: DashboardActivity,
  private val predictionTotals: @JvmSuppressWildcards MutableState<String>,
  private val maxPower: @JvmSuppressWildcards MutableState<String>
) {
  /**
   * Has no return value or state of its own; everything it shows comes from the constructor fields
   * and from view model getters called during composition.
   */
  @Composable
  fun Content() {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
    ) {
      // Center alignment in this Box lets the progress indicator at the end of the Box draw
      // centered over the summary card instead of being placed after it.
      Box(contentAlignment = Alignment.Center) {
        Column {
          // The first padding is an outer margin outside the rounded neutral9 background, and the
          // second is inner padding. The inner padding has no bottom value because the trailing
          // 8.dp spacer closes the card.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 16.dp, vertical = 24.dp)
              .background(
                color = neutral9,
                shape = RoundedCornerShape(16.dp),
              )
              .padding(start = 16.dp, top = 16.dp, end = 16.dp),
          ) {
            Text(
              text = stringResource(id = R.string.summary),
              color = marineBlue1,
              style = MaterialTheme.typography.h2
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
              verticalAlignment = Alignment.Top,
            ) {
              // A tab counts as selected when state.tabOption equals its TabOption, so exactly the
              // tab matching the current option is highlighted.
              Tab(
                text = stringResource(id = R.string.today),
                selected = state.tabOption == ProductionConsumptionViewModel.TabOption.TODAY,
                1,
                style = MaterialTheme.typography.body2,
                color = neutral9,
              ) {
                // The action is sent before the tab change, so it is recorded even if onTabClick
                // then reloads the state.
                viewModel.sendAction(ActionType.WIDGET_SUMMARY_TODAY)
                viewModel.onTabClick(ProductionConsumptionViewModel.TabOption.TODAY)
              }
              Tab(
                text = stringResource(id = R.string.yesterday),
                selected = state.tabOption == ProductionConsumptionViewModel.TabOption.YESTERDAY,
                1,
                style = MaterialTheme.typography.body2,
                color = neutral9,
              ) {
                viewModel.sendAction(ActionType.WIDGET_SUMMARY_YESTERDAY)
                viewModel.onTabClick(ProductionConsumptionViewModel.TabOption.YESTERDAY)
              }
              Tab(
                text = stringResource(id = R.string.last_30_days),
                selected = state.tabOption == ProductionConsumptionViewModel.TabOption.LAST_30_DAYS,
                1,
                style = MaterialTheme.typography.body2,
                color = neutral9,
              ) {
                viewModel.sendAction(ActionType.WIDGET_SUMMARY_LAST_30DAYS)
                viewModel.onTabClick(ProductionConsumptionViewModel.TabOption.LAST_30_DAYS)
              }
            }
            Spacer(modifier = Modifier.height(36.dp))

            // The production item keeps the default color1 and is the only item given gridLabel.
            // hideLegend follows state.isError, while hideDetails comes from
            // viewModel.isMicrogeneration(), which is a separate input from the
            // isMicroGenerationHouse field.
            SummaryItem(
              title = stringResource(id = R.string.production),
              value = state.production,
              label = stringResource(id = R.string.sent_to_the_house),
              percent = state.productionSentToHousePercent,
              icon = painterResource(id = R.drawable.production_consumption_resume_solar),
              percents = state.productionPercents,
              hideLegend = state.isError,
              hideDetails = viewModel.isMicrogeneration(),
              tag = stringResource(id = R.string.production_legend_self_consumption),
              gridLabel = stringResource(id = R.string.production_legend_into_grid),
            )

            // The consumption summary and its spacer are both skipped together, so a
            // micro-generation house gets the divider right after the production item.
            if (!isMicroGenerationHouse) {
              Spacer(modifier = Modifier.height(36.dp))

              // The consumption item passes cobaltBlue1 as color1, which sets it apart from the
              // production item, and has no grid label.
              SummaryItem(
                title = stringResource(id = R.string.consumption),
                value = state.consumption,
                label = stringResource(id = R.string.from_solar),
                percent = state.consumptionFromSolarPercent,
                icon = painterResource(id = R.drawable.consumption_icon),
                percents = state.consumptionPercents,
                color1 = cobaltBlue1,
                hideLegend = state.isError,
                hideDetails = viewModel.isMicrogeneration(),
                tag = stringResource(id = R.string.consumption_legend_solar),
              )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Divider(
              modifier = Modifier.padding(horizontal = 16.dp),
              color = neutral6,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Opens the evolution chart through the view model; the button spans the card width so
            // the whole row is clickable.
            TextButton(
              modifier = Modifier.fillMaxWidth(),
              onClick = { viewModel.onViewChartClick() },
              content = {
                Text(
                  text = stringResource(id = R.string.solar_see_evolution),
                  color = marineBlue1,
                  style = MaterialTheme.typography.body2
                )
              },
            )

            Spacer(modifier = Modifier.height(8.dp))
          }
        }

        // The indicator is declared after the card inside the same Box, so it is drawn on top of
        // the card. The card stays visible underneath while loading.
        if (state.isLoading) {
          CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = semantic3,
          )
        }
      }

      // The whole lower area, including the disaggregation card, both widgets and the tariff card,
      // exists only for houses that are not micro-generation.
      if (!isMicroGenerationHouse) {

        Column(
          modifier = Modifier.background(color = neutral8),
        ) {
          // The card state is read through .value during composition. The catalog is taken from
          // the view model only when the categories click happens.
          DisaggregationCard(
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = 24.dp),
            state = viewModel.consumptionDisaggregationCardState.value,
            onClickCheckCategories = {
              activity.onClickCheckCategories(
                catalog = viewModel.consumptionDisaggregationCatalog
              )
            },
            onClickHouseCharacterization = {
              activity.onHouseCharacterizationClicked(false)
            },
            inverted = true
          )

          Spacer(modifier = Modifier.height(16.dp))

          // Shows whatever string predictionTotals currently holds, and an empty or stale value is
          // shown as is. The click is sent to the view model's prediction handler.
          WidgetWithNavigation(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 16.dp),
            title = stringResource(id = R.string.solar_widget_prediction_consumption_title),
            value = predictionTotals.value,
            description = stringResource(R.string.solar_widget_consumption_prediction),
            showInfo = true,
            navigateToChart = {
              viewModel.onPredictionConsumptionClick()
            },
          )

          // Uses the same widget as the prediction item, but with showInfo false, bottom padding,
          // and the power chart handler.
          WidgetWithNavigation(
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 16.dp),
            title = stringResource(id = R.string.solar_widget_max_used_power_title),
            value = maxPower.value,
            description = stringResource(id = R.string.solar_widget_max_used_power_description),
            showInfo = false,
            navigateToChart = { viewModel.onPowerChartClick() },
          )

          // The tariff card is built only when getProvider() does not return exactly "ES".
          if (viewModel.getProvider() != "ES") {
            // Reading LocalContext here keeps the lookup inside this branch; the context is then
            // passed into getContractedTariff together with the activity's houseTariff.
            val context: Context = LocalContext.current
            BasicCard(
              modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
              title = stringResource(id = R.string.solar_widget_contracted_tarif_title),
              value = viewModel.getContractedTariff(context, activity.houseTariff),
            )
          }
        }
      }
    }
  }
}
