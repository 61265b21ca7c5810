package pt.edp.solar.core.presentation.ui.components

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
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.bluePenBlue
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography

// Accessors for the remembered boolean state used by WidgetWithNavigation.
private fun setWidgetNavigationFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing to a MutableState schedules recomposition of any composable that read it.
    state.value = value
}

private fun widgetNavigationFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Flat card with an icon and title, a description, a divider and a full-width "Ver" action. Its
 * only behaviour is calling navigateToChart when the action is tapped.
 */
@Composable
fun WidgetStaticWithNavigation(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    icon: Painter,
    navigateToChart: () -> Unit
) {
    // Zero elevation draws no shadow, so the card stands apart from its surroundings only through
    // the neutral9 background and rounded corners.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = neutral9,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = icon,
                    contentDescription = "icon",
                    modifier = Modifier
                        .width(40.dp)
                        .height(42.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    style = typography.h3.copy(
                        color = marineBlue1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 24.sp
                    ),
                )
            }
            // The 64dp start padding is 16dp row padding + 40dp icon width + 8dp spacer, so the
            // description lines up under the title text rather than under the icon.
            Text(
                text = description,
                style = typography.body2.copy(
                    color = marineBlue1,
                    fontWeight = FontWeight(400),
                    lineHeight = 18.sp
                ),
                modifier = Modifier.padding(start = 64.dp, end = 16.dp, bottom = 16.dp)
            )
            // The 16dp side insets match the header's 16dp start padding, so the divider stays
            // inside the content edges.
            Divider(
                color = neutral6,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            )
            // fillMaxWidth makes the whole strip below the divider tappable, not just the icon and
            // label.
            TextButton(
                onClick = {
                    navigateToChart()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chart),
                        contentDescription = "Chart",
                        modifier = Modifier
                            .size(24.dp),
                        tint = bluePenBlue
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "Ver",
                        style = typography.h3.copy(
                            color = bluePenBlue,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            lineHeight = 24.sp,
                            letterSpacing = 0.02.sp
                        )
                    )
                }
            }
            // Keeps a gap between the action and the card's bottom edge, since the button itself
            // has no bottom padding here.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
