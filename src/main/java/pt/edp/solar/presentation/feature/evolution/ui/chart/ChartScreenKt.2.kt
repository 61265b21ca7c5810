package pt.edp.solar.presentation.feature.evolution.ui.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun PowerFiltersComposable(
    onPeriodFilterClick: () -> Unit,
    filterOption: FilterOption,
    filterOptions: List<FilterOption>
) {
    Row(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label is picked by position, so filterOption must be an element of filterOptions
        // (matched by equals); otherwise indexOf returns -1 and the lookup throws.
        FilterComposable(
            text = getFilterOptionLabels(filterOptions)[filterOptions.indexOf(filterOption)],
            onClick = onPeriodFilterClick
        )
    }
}

@Composable
private fun FilterComposable(
    text: String,
    onClick: () -> Unit
) {
    // Background and clickable come before padding, so the whole 48dp box is coloured and
    // tappable, leaving 48 - 2*12 = 24dp for the content.
    Row(
        modifier = Modifier
            .background(color = marineBlue1)
            .clickable { onClick() }
            .height(48.dp)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = typography.body1.copy(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.sp,
            )
        )
        // Null description marks the arrow as decorative; the text carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            modifier = Modifier.padding(start = 7.dp, top = 3.dp)
        )
    }
}

@Composable
fun FilterOptionComposable(
    text: String,
    isSelected: Boolean,
    showArrow: Boolean = false,
    onClick: () -> Unit
) {
    // Selected options invert the colours: marine fill with white text, instead of white fill with
    // marine text.
    val backgroundColor = if (isSelected) marineBlue1 else Color.White
    val contentColor = if (isSelected) Color.White else marineBlue1
    Box(
        modifier = Modifier
            .background(color = backgroundColor)
            .border(1.dp, color = marineBlue1)
            .clickable { onClick() }
            .fillMaxWidth()
            .height(48.dp)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligning the text to Center overrides the box's TopStart alignment for this child only.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = typography.body1.copy(
                color = contentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.sp,
            )
        )
        if (showArrow) {
            // CenterEnd places the arrow inside the 16dp end padding, opposite the centred text.
            Image(
                painter = painterResource(id = R.drawable.set_period_right_arrow),
                contentDescription = "arrow right",
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}
