/*
 * Draws the bottom navigation bar from a list of destinations and passes taps back through
 * onItemSelected, so the caller decides which destination is selected. For each destination, the
 * bar compares routes to pick the selected or unselected icon. It then passes a badge count to
 * BottomNavigationIcon, which adds a green badge only when the count is positive. Counts are read
 * from each destination's MutableState, so a change in a count redraws the bar.
 */
package pt.edp.solar.core.presentation.ui.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

@Composable
fun SolarBottomNavigation(
    modifier: Modifier = Modifier,
    items: List<SolarDestination>,
    onItemSelected: (SolarDestination) -> Unit,
    selectedItem: SolarDestination,
) {
    BottomNavigation(
        modifier = modifier,
        backgroundColor = marineBlue1,
    ) {
        // Badges are hidden while the notifications screen is shown
        val isNotificationScreen =
            selectedItem == Notifications
        // Entries appear in list order, and an empty list gives an empty bar.
        items.forEach { item ->
            val isSelected = selectedItem.route == item.route
            val iconRes = if (isSelected) {
                item.selectedIcon
            } else {
                item.unselectedIcon
            }
            // Setting the value to 0 while on the notifications screen sends every item into
            // BottomNavigationIcon's branch without a badge.
            BottomNavigationItem(
                selected = isSelected,
                onClick = { onItemSelected(item) },
                icon = {
                    BottomNavigationIcon(
                        resource = iconRes,
                        value = if (isNotificationScreen) 0 else item.badgeNumber.value
                    )
                },
                label = {
                    Text(
                        text = item.label.asString(),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = typography.body1.copy(
                            fontSize = 10.sp
                        ),
                    )
                },
                selectedContentColor = electricGreen,
                unselectedContentColor = white,
            )
        }
    }
}

@Composable
fun BottomNavigationIcon(
    resource: Int,
    value: Int,
) {
    // Zero or negative counts show the icon alone. For example, a count of 3 shows a badge reading
    // 3, while a count of 0 shows no badge.
    if (value > 0) {
        // The badge is moved 5dp left and 5dp down so it sits closer over the icon.
        BadgedBox(
            badge = {
                Badge(
                    modifier = Modifier
                        .offset(
                            x = (-5).dp,
                            y = 5.dp,
                        ),
                    backgroundColor = electricGreen,
                ) {
                    Text(
                        text = value.toString(),
                    )
                }
            }
        ) {
            Icon(
                modifier = Modifier
                    .padding(bottom = 4.dp),
                painter = painterResource(resource),
                contentDescription = null,
            )
        }
    } else {
        Icon(
            modifier = Modifier
                .padding(bottom = 4.dp),
            painter = painterResource(resource),
            contentDescription = null,
        )
    }
}
