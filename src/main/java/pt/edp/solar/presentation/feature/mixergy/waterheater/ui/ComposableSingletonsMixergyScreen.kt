/*
 * Defines fixed composable lambdas for the Mixergy screen: a full-size spinner, an offline notice,
 * a holiday-mode-on banner with an empty cancel action, and two icons. Two of them wrap others in
 * a Surface. They take no parameters, so each renders the same content every time.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.theme.neutral8

/**
 * Shared composable lambdas used by the Mixergy screen.
 */
internal val lambda1: @Composable () -> Unit = {
    Spinner(modifier = Modifier.fillMaxSize())
}

/**
 * The offline message is passed through the equipmentOffline parameter.
 */
internal val lambda2: @Composable () -> Unit = {
    WaterHeaterOffline(
        modifier = Modifier.fillMaxWidth(),
        equipmentOffline = stringResource(id = R.string.wh_offline)
    )
}

/**
 * Puts the offline notice inside a Material Surface so it gets the surface background and content
 * colour.
 */
internal val lambda3: @Composable () -> Unit = {
    Surface(
        content = lambda2
    )
}

/**
 * Clicking the deactivate link does nothing here.
 */
internal val lambda4: @Composable () -> Unit = {
    WaterHeaterHolidayModeOn(
        modifier = Modifier.fillMaxWidth(),
        onClickCancel = {},
        holidayModeDeactivateLabel = stringResource(R.string.wh_holiday_mode_disable),
    )
}

/**
 * Puts the holiday-mode banner inside a Surface in the same way as the offline wrapper.
 */
internal val lambda5: @Composable () -> Unit = {
    Surface(
        content = lambda4
    )
}

/**
 * Blue right-arrow drawable with a fixed, untranslated content description.
 */
internal val lambda6: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_solar_right_arrow_blue),
        contentDescription = "arrow"
    )
}

/**
 * Outlined info icon with 2dp padding and the neutral8 tint, which overrides the default content
 * colour.
 */
internal val lambda7: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = "info",
        modifier = Modifier.padding(2.dp),
        tint = neutral8
    )
}
