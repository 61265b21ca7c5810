/*
 * Holds the OK button label and the nullable OK and back click callbacks.
 */
package pt.edp.solar.core.presentation.ui

import pt.edp.solar.core.presentation.ui.res.UiText

data class BottomBarState(
	val okButtonText: UiText = UiText.StringValue(""),
	val onClickOk: (() -> Unit)? = null,
	val onClickBack: (() -> Unit)? = null,
)
