/*
 * Holds one authorization toggle for the house edit screen, pairing a feature and its texts with a
 * switch value that Compose can observe.
 */
package pt.edp.solar.presentation.feature.house.edit

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.model.house.edit.AuthorizationFeature

/**
 * Because authorized is declared in the body, equals, hashCode and copy ignore it, so a copy
 * starts again from value.
 */
data class AuthorizationState(
	val feature: AuthorizationFeature,
	val title: UiText,
	val body: UiText,
	val hasKnowMoreLink: Boolean = false,
	val value: Boolean
) {
	// Observable toggle state, seeded from the initial value
	var authorized by mutableStateOf(value)
}
