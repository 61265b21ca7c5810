/*
 * Content of one reconnection screen: texts default to empty strings, the image to none, and the
 * description to plain text.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.core.presentation.ui.res.UiText

data class MeterReconnectionState(
    val title: UiText = UiText.StringValue(""),
    val description: UiText = UiText.StringValue(""),
    val isDescriptionLink: Boolean = false,
    val imageResource: Int? = null,
    val imageLabel: UiText = UiText.StringValue(""),
)
