/*
 * One stored composable renders a full-width DynamicEmsSmartHomeCard whose text comes from string
 * resources.
 */
package pt.edp.solar.presentation.feature.dynamicems.ui.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pt.edp.solar.R

internal object ComposableSingletonsDynamicEmsSmartHomeCardKt {
  /**
   * The title, body and know-more text are read from resources during composition, so they follow
   * the device locale; both callbacks do nothing (the first ignores its one argument) and true is
   * passed last.
   */
  internal val smartHomeCardSample: @Composable () -> Unit = {
    DynamicEmsSmartHomeCard(Modifier.fillMaxWidth(),
        stringResource(R.string.dems_smart_home_card_title),
        stringResource(R.string.dems_smart_home_card_body),
        stringResource(R.string.dems_smart_home_card_know_more_info), { _ ->
        }, {
        }, true)
  }
}
