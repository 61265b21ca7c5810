/*
 * Draws a bottom bar from a BottomBarState: first a divider or a top spacer, then a row with an
 * optional back icon button and an optional OK button. Whether onClickBack is null decides three
 * things: the divider or spacer, the row's arrangement, and the OK button's width.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.theme.marineBlue1

@Composable
fun BottomNavigationBar(
	modifier: Modifier = Modifier,
	state: BottomBarState
) {
	Column(
		modifier = modifier
			.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// A divider when there is a back action, otherwise a top spacer
		state.onClickBack?.let {
			// The let block returns Divider's Unit, which is not null, so the spacer after the
			// elvis only appears when onClickBack is null.
			Divider()
		} ?: Spacer(
			modifier = Modifier.size(32.dp)
		)

		// Buttons row
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp),
			horizontalArrangement = if (state.onClickBack != null) Arrangement.SpaceBetween else Arrangement.End,
			verticalAlignment = Alignment.CenterVertically
		) {
			// This null check smart-casts onClickBack, so it can be passed to IconButton as a
			// non-null lambda.
			if (state.onClickBack != null) {
				IconButton(
					onClick = state.onClickBack
				) {
					Icon(
						painter = painterResource(id = R.drawable.solar_arrow_left_outline),
						contentDescription = stringResource(id = R.string.edp_return),
						tint = marineBlue1
					)
				}
			}

			state.onClickOk?.let {
				// Without a back button, the OK button fills the width. With one, it keeps its own
				// size, so SpaceBetween pushes it to the end.
				SolarButton(
					modifier = if (state.onClickBack != null) Modifier else Modifier.fillMaxWidth(),
					text = state.okButtonText.asAnnotatedString(),
					onClick = it,
					contentPadding = PaddingValues(horizontal = 40.dp, vertical = 12.dp)
				)
			}
		}
	}
}
