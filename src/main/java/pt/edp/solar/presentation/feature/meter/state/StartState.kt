/*
 * Preset reconnection screen contents for each meter case, each built lazily on first access and
 * then reused. The consumption and both presets show the electric panel image with no description.
 * The two production presets carry a description.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.res.UiText

object StartState {
    /**
     * Consumption body text with the electric panel image; the description stays empty.
     */
    val consumption by lazy {
        MeterReconnectionState(
            title = UiText.StringResource(R.string.reconnect_consumption_content_body),
            imageResource = R.drawable.electric_panel_spot,
            imageLabel = UiText.StringResource(R.string.electric_panel_label)
        )
    }
    /**
     * The only preset that uses the production panel image and label.
     */
    val productionPt by lazy {
        MeterReconnectionState(
            title = UiText.StringResource(R.string.reconnect_production_content_body_pt),
            imageResource = R.drawable.production_panel_spot,
            imageLabel = UiText.StringResource(R.string.production_panel_label),
            description = UiText.StringResource(R.string.reconnect_production_description_pt)
        )
    }
    /**
     * Unlike the Pt preset, shows the electric panel image and marks its description as a link.
     */
    val productionEs by lazy {
        MeterReconnectionState(
            title = UiText.StringResource(R.string.reconnect_production_content_body_es),
            imageResource = R.drawable.electric_panel_spot,
            imageLabel = UiText.StringResource(R.string.electric_panel_label),
            description = UiText.StringResource(R.string.reconnect_production_description_es),
            isDescriptionLink = true
        )
    }
    /**
     * Same image and label as consumption, but uses the combined body text.
     */
    val both by lazy {
        MeterReconnectionState(
            title = UiText.StringResource(R.string.reconnect_both_consumption_content_body),
            imageResource = R.drawable.electric_panel_spot,
            imageLabel = UiText.StringResource(R.string.electric_panel_label)
        )
    }
}
