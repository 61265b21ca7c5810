package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.MarineBlue1
import pt.edp.solar.core.presentation.ui.theme.MulishRegular
import pt.edp.solar.core.presentation.ui.theme.White
import pt.edp.solar.domain.model.charts.BarChartData
import pt.edp.solar.presentation.feature.charts.ui.BarChartWithImprovementPeriods

@Composable
fun BasicCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = White,
        elevation = 0.dp
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1.3f),
                    color = MarineBlue1,
                    style = MaterialTheme.typography.h2
                )
                // The value Text has no weight, so the Row measures it first. The title and this
                // spacer then split the leftover width 1.3 : 0.7, so the title takes 65%. With
                // 200dp left over, the title gets 130dp and the gap gets 70dp.
                Spacer(Modifier.weight(0.7f))
                // The value is centred vertically while the row aligns to the top, so a title that
                // wraps to several lines keeps the value at its middle.
                Text(
                    text = value,
                    color = MarineBlue1,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.h2.copy(
                        fontWeight = FontWeight.Normal,
                        fontFamily = MulishRegular,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}

@Composable
fun RecommendationTabCard(
    modifier: Modifier,
    barChartData: BarChartData,
    improvementPeriodDTOS: List<PeriodDTO>,
    startIndex: Int,
    endIndex: Int,
    onClickInfo: () -> Unit
) {
    Column(modifier) {
        BarChartWithImprovementPeriods(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp),
            barChartData,
            improvementPeriodDTOS,
            startIndex,
            endIndex
        )
        Spacer(modifier = Modifier.height(41.dp))
        // With no improvement periods, a check-mark confirmation replaces the period breakdown,
        // though the chart above still draws.
        if (improvementPeriodDTOS.isEmpty()) {
            SimpleIconCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                icon = painterResource(id = R.drawable.ic_check),
                text = stringResource(id = R.string.use_of_solar_energy_simple_card)
            )
        } else {
            // onClickInfo is only wired up here, so no info action is offered when there are no
            // periods.
            PeriodRecommendationCard(
                improvementPeriodDTOS, Modifier
                    .fillMaxWidth(),
                onClickInfo
            )
        }
    }
}
