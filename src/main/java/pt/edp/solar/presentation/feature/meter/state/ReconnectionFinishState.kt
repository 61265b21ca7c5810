/*
 * Finish-screen state with a loading flag, a title defaulting to empty text, and an optional
 * description.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.core.presentation.ui.res.UiText

data class ReconnectionFinishState(
    val isLoading: Boolean = false,
    val title: UiText = UiText.StringValue(""),
    val description: UiText? = null,
)
