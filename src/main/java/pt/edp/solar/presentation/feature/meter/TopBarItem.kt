/*
 * One top bar entry; title and subtitle default to empty UiText values.
 */
package pt.edp.solar.presentation.feature.meter

import pt.edp.solar.core.presentation.ui.res.UiText

data class TopBarItem(
    val title: UiText = UiText.StringValue(""),
    val subTitle: UiText = UiText.StringValue("")
)
