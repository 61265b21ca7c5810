package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.PeriodDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue4
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.semantic5
import pt.edp.solar.core.presentation.ui.theme.shapes
import pt.edp.solar.core.presentation.ui.theme.typography

// Card with the recommendation header, the period list and an information row.
@Composable
fun PeriodRecommendationCard(
    periodDTOS: List<PeriodDTO>,
    modifier: Modifier = Modifier,
    onClickInfo: () -> Unit,
) {
    Card(
        elevation = 0.dp,
        shape = shapes.small,
    ) {
        // The caller's modifier is applied to this Box, not to the Card, so sizing or padding
        // passed in takes effect inside the card shape, and the neutral9 background is clipped to
        // shapes.small.
        Box(
            modifier = modifier.background(
                neutral9,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The padding comes after size, so the glyph is drawn in a 26x22 dp area and
                    // sits 4 dp lower than the row centre.
                    Icon(
                        painter = painterResource(R.drawable.ic_solar_warning),
                        contentDescription = "warning",
                        tint = semantic5,
                        modifier = Modifier
                            .size(26.dp)
                            .padding(top = 4.dp),
                    )
                    Column(
                        modifier = Modifier.padding(start = 20.dp),
                    ) {
                        // The plural form follows periodDTOS.size. An empty list passes count 0,
                        // and the form used for zero depends on the locale's plural rules.
                        Text(
                            text = pluralStringResource(
                                id = R.plurals.improve_period_recommendation,
                                count = periodDTOS.size,
                            ),
                            style = typography.body2
                                .copy(color = marineBlue1),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        PeriodList(
                            periodDTOS = periodDTOS,
                        )
                    }
                }
                Divider(
                    color = neutral6,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, end = 0.dp, top = 16.dp, bottom = 8.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = annotatedStringResource(
                            if (periodDTOS.size > 1) {
                                R.string.period_recommendation_card_info_plural
                            } else {
                                R.string.period_recommendation_card_info_singular
                            },
                        ),
                        style = typography.body2,
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_solar_info),
                        contentDescription = "more info",
                        tint = marineBlue4,
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .clickable { onClickInfo() },
                    )
                }
            }
        }
    }
}
