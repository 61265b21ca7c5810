/*
 * Builds a CheckboxColors from defaults: white checkmark, seaweedGreen1 when checked, and
 * onSurface-based tints otherwise. The instance is remembered across recompositions and rebuilt
 * only when one of the six colour arguments changes.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.material.ContentAlpha
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import pt.edp.solar.core.presentation.ui.theme.neutral5
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.white

object CheckboxDefaults {

  /**
   * disabledCheckmarkColor derives from the chosen checkmarkColor at ContentAlpha.disabled, so
   * overriding checkmarkColor also changes the disabled checkmark unless that is passed too.
   */
  @Composable
  fun colors(
    checkmarkColor: Color = white,
    uncheckedColor: Color = MaterialTheme.colorScheme.onSurface.copy(0.6f),
    checkedColor: Color = seaweedGreen1,
    disabledColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = ContentAlpha.disabled),
    disabledCheckmarkColor: Color = checkmarkColor.copy(alpha = ContentAlpha.disabled),
    disabledIndeterminateColor: Color = neutral5
  ): CheckboxColors {
    // uncheckedColor only serves as a remember key; it is not passed on
    return remember(
      checkmarkColor,
      uncheckedColor,
      checkedColor,
      disabledColor,
      disabledCheckmarkColor,
      disabledIndeterminateColor
    ) {
      // Arguments go by position. Several colours are paired with a fully transparent copy (alpha
      // 0f). disabledIndeterminateColor is given twice, and disabledColor and
      // disabledCheckmarkColor appear again at the end.
      DefaultCheckboxColors(
        checkedColor,
        checkedColor.copy(alpha = 0f),
        checkmarkColor,
        checkmarkColor.copy(alpha = 0f),
        disabledColor,
        disabledColor.copy(alpha = 0f),
        disabledCheckmarkColor,
        disabledIndeterminateColor,
        disabledIndeterminateColor,
        disabledColor,
        disabledCheckmarkColor
      )
    }
  }
}
