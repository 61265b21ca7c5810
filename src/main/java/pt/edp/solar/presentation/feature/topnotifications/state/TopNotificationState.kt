/*
 * Holds what a top notification banner shows and which event it sends when tapped.
 */
package pt.edp.solar.presentation.feature.topnotifications.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.topnotifications.event.TopNotificationEvent

/**
 * The defaults give a hidden banner with empty texts and no event, so a state built with defaults
 * renders nothing until isVisible is set to true.
 */
data class TopNotificationState (
    val text: UiText = UiText.StringValue(""),
    val linkText: UiText = UiText.StringValue(""),
    val backgroundColor: Color = seaweedGreen1,
    val textStyle: TextStyle = typography.body1,
    val isVisible: Boolean = false,
    val event: TopNotificationEvent? = null
)
