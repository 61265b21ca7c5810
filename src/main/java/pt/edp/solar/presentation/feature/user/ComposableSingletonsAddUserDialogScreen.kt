/*
 * Keeps a cross icon and text slots (the language codes PT, EN and ES, and an add label) as
 * top-level composable lambdas, each created once and reused.
 */
package pt.edp.solar.presentation.feature.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pt.edp.solar.R

internal val lambda1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_solar_cross), null)
}


internal val lambda2: @Composable () -> Unit = {
    Text("PT")
}


internal val lambda3: @Composable () -> Unit = {
    Text("EN")
}


internal val lambda4: @Composable () -> Unit = {
    Text("ES")
}


/**
 * Its RowScope receiver means it can only be passed where a Row-scoped content slot is expected.
 */
internal val lambda5: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.solar_add))
}
