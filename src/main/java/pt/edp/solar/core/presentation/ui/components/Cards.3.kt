package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleSmall
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.mulishBold
import pt.edp.solar.core.presentation.ui.theme.mulishRegular
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.core.presentation.ui.theme.widgetChart

// Card with a title, a value, a description, an optional info link that opens
// a bottom sheet, and a text button that navigates to a chart.
@Composable
fun WidgetWithNavigation(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    description: String,
    showInfo: Boolean,
    navigateToChart: () -> Unit,
    ) {

    // This flag controls the info sheet. It is remembered per widget instance, so it goes back to
    // false when the widget leaves the composition.
    var showDialog by remember { mutableStateOf(false) }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = white,
        elevation = 0.dp
    ) {
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
            ) {
                Row(Modifier.fillMaxWidth()) {
                    Text(text = title,
                        color = marineBlue1,
                        style = MaterialTheme.typography.h2
                    )
                    // The weighted spacer takes up all the free width, which keeps the title on
                    // the left and pushes the value to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = value,
                        color = marineBlue1,
                        style = MaterialTheme.typography.h2.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mulishRegular))
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = description,
                    color = marineBlue1,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 12.sp
                    )
                )

                // When showInfo is false, neither the info link nor the sheet is composed, and the
                // description is the last item in the padded column.
                if (showInfo) {
                    Spacer(modifier = Modifier.height(24.dp))

                    Row(modifier = modifier
                        .fillMaxWidth()
                        .clickable { showDialog = true },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top) {

                        Icon(
                            painter = painterResource(R.drawable.ic_widget_info),
                            contentDescription = null,
                            tint = seaweedGreen1,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(18.dp)
                        )

                        // Taps on this text go to its own onClick, so it sets the same flag as the
                        // row. The row's clickable covers the icon and the gaps around it.
                        ClickableText(
                            modifier = Modifier.fillMaxWidth(),
                            text = annotatedStringResource(R.string.solar_widget_prediction_consumption_info_title),
                            onClick = { showDialog = true },
                            style = linkTextStyleSmall.copy(
                                color = marineBlue1,
                                fontFamily = mulishBold
                            )
                        )

                        // The sheet is in the composition only while the flag is true, so show is
                        // always true here. Dismissing clears the flag, which removes the sheet on
                        // the next recomposition.
                        if (showDialog) {
                            InfoBottomSheet(title = stringResource(id = R.string.solar_widget_info_consumption_prediction_title),
                                body =
                                buildAnnotatedString {
                                    val fullText = stringResource(id = R.string.solar_widget_info_consumption_prediction_desc1)
                                    val boldText = stringResource(id = R.string.solar_widget_info_consumption_prediction_bold1)
                                    // boldText must occur in fullText, and only its first
                                    // occurrence is bolded. The text before it, the bold part and
                                    // the text after it are joined back into one string.
                                    append(fullText.substringBefore(boldText)) // Text before
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(boldText) // Bold text
                                    }
                                    append(fullText.substringAfter(boldText)) // Text after
                                },

                                footer =
                                buildAnnotatedString {
                                    // The space is added here so the start text does not run into
                                    // the bold part. Nothing is added before the end text, so
                                    // desc2_end must carry any leading space or punctuation it
                                    // needs.
                                    append("${stringResource(id = R.string.solar_widget_info_consumption_prediction_desc2_start)} ")

                                    withStyle(
                                        style = SpanStyle(
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append(stringResource(id = R.string.solar_widget_info_consumption_prediction_bold2))
                                    }
                                    append("${stringResource(id = R.string.solar_widget_info_consumption_prediction_desc2_end)}")
                                }, show = showDialog, onDissmiss = { showDialog = false }
                            )
                        }
                    }
                }

            // The divider sits outside the padded column, so it spans the full width of the card.
            Divider( modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
                color = neutral6
            )

            TextButton(
                onClick = { navigateToChart() },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label is kept to one line so the button height stays fixed next to the icon.
                Text(
                    text = stringResource(id = R.string.widget_see_in_chart),
                    maxLines = 1,
                    style = widgetChart.copy(color = marineBlue1))
                Spacer(Modifier.width(8.dp))
                Icon(painterResource(R.drawable.ic_chart), contentDescription = null, tint = marineBlue1)
                    }
            Spacer(modifier = Modifier.height(8.dp))
            }


        }
    }
}
