/*
 * Provides a trailing arrow icon for a dropdown, drawn from one drawable and turned half a turn
 * while the menu is expanded.
 */
package pt.edp.solar.presentation.feature.splashscreen.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pt.edp.solar.R

object ExposedDropdownMenuCustom {

    @Composable
    fun TrailingCustomIcon(expanded: Boolean, modifier: Modifier = Modifier) {



        // The null contentDescription marks the arrow as decorative for accessibility services, so
        // the surrounding menu has to convey whether it is open.
        val icon = painterResource(R.drawable.ic_menu_closed_arrow)



        // Flip the arrow icon when expanded

        Image(
            painter = icon,
            contentDescription = null,
            modifier = modifier.rotate(
                if (expanded) 180f else 0f
            ).padding(4.dp),
            )
    }
}
