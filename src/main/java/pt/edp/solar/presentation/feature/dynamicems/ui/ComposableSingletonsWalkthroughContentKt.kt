package pt.edp.solar.presentation.feature.dynamicems.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.theme.marineBlue1

internal object ComposableSingletonsWalkthroughContentKt {
  /**
   * A null content description marks this cross icon as decorative, so accessibility services skip
   * it.
   */
  internal val closeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_solar_cross), null, tint = marineBlue1)
  }

  /**
   * Fills the whole screen with the first walkthrough step and two bullets. The optional argument
   * is the default "next" label and both callbacks are empty, so taps do nothing.
   */
  internal val firstStepSample: @Composable () -> Unit = {
    WalkThroughContent(Modifier.fillMaxSize(),
        painterResource(R.drawable.walkthrough_step_1), 1,
        UiText.StringResource(R.string.dems_walkthrough_title),
        UiText.StringResource(R.string.dems_walkthrough_title_step1),
        listOf(UiText.StringResource(R.string.dems_walkthrough_bullet_step1_1),
        UiText.StringResource(R.string.dems_walkthrough_bullet_step1_2)), UiText.StringResource(R.string.dems_walkthrough_btn_next), {
        }, {  })
  }
}
