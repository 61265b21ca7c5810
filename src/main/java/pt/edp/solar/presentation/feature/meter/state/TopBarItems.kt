/*
 * Top bar entries per reconnection case, as lists built lazily on first access and then reused.
 * The consumption and production lists each hold one item, while both holds two.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.presentation.feature.meter.TopBarItem

object TopBarItems {
    val consumption by lazy {
        listOf(
            TopBarItem(
                title = UiText.StringResource(R.string.meter),
                subTitle = UiText.StringResource(R.string.connect_meter)
            )
        )
    }

    val production by lazy {
        listOf(
            TopBarItem(
                title = UiText.StringResource(resource = R.string.reconnect_production_title),
                subTitle = UiText.StringResource(resource = R.string.reconnect_production_subtitle)
            )
        )
    }

    /**
     * Consumption comes first and production second. The second item repeats the production list's
     * texts, while the first uses other texts than the consumption list.
     */
    val both by lazy {
        listOf(
            TopBarItem(
                title = UiText.StringResource(resource = R.string.reconnect_consumption_title),
                subTitle = UiText.StringResource(resource = R.string.meter_reconnection_consumption_description)
            ),
            TopBarItem(
                title = UiText.StringResource(R.string.reconnect_production_title),
                subTitle = UiText.StringResource(R.string.reconnect_production_subtitle)
            )
        )
    }
}
