/*
 * Holds fixed composable lambdas for the water heater screen: a full-size spinner, offline and
 * holiday-mode cards each wrapped in a default Surface, an arrow icon and an info icon. Because
 * they are vals of an object, each lambda instance is created once and the same instance is reused
 * wherever it is referenced.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.theme.neutral8

internal object `ComposableSingletons$WaterHeaterScreenKt` {
  internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(1628491025,false) {
    Spinner(Modifier.fillMaxSize())
  }

  internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(315395086,false) {
    WaterHeaterOffline(Modifier.fillMaxWidth())
  }

  internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(599013066,false) {
    // Wraps the offline card from lambda-2 in a Surface with default colours and elevation.
    Surface(content = `lambda-2`)
  }

  internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(491269189,false) {
    // The trailing lambda is empty, so whatever the card invokes it for does nothing here.
    WaterHeaterHolidayModeOn(Modifier.fillMaxWidth()) {
    }
  }

  internal val `lambda-5`: @Composable () -> Unit = composableLambdaInstance(1633409537,false) {
    Surface(content = `lambda-4`)
  }

  internal val `lambda-6`: @Composable () -> Unit = composableLambdaInstance(1744312571,false) {
    // The string is the accessibility content description, not visible text.
    Icon(painterResource(R.drawable.ic_solar_right_arrow_blue),"arrow")
  }

  internal val `lambda-7`: @Composable () -> Unit = composableLambdaInstance(1543837528,false) {
    // Positional arguments map to image, content description, modifier and tint, so neutral8
    // colours the icon.
    Icon(Icons.Outlined.Info,"info",Modifier.padding(2.dp),neutral8)
  }
}
