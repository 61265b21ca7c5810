/*
 * Wraps Compose Material buttons in app-styled variants that share flat, square-cornered styling
 * and theme colors. Each composable passes onClick, modifier and enabled straight to the
 * underlying Material button, and most also pass contentPadding. They differ only in colors,
 * border and what they draw inside. No state is held here: callers own flags such as enabled and
 * selected and recompose with new values.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.solarButtonTextStyle
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

/**
 * Unlike the other variants, this overload defaults to 12dp padding on every side instead of
 * ButtonDefaults.ContentPadding.
 */
@Composable
fun SolarButton(
	modifier: Modifier = Modifier,
	text: String,
	onClick: () -> Unit,
	enabled: Boolean = true,
	contentPadding: PaddingValues = PaddingValues(12.dp)
) {
	Button(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,
		
		elevation = ButtonDefaults.elevation(0.dp),
		shape = RectangleShape,
		colors = ButtonDefaults.buttonColors(
			backgroundColor = electricGreen,
			contentColor = neutral1,
			disabledBackgroundColor = neutral8
		),
		contentPadding = contentPadding
	) {
		Text(text = text, style = solarButtonTextStyle)
	}
}

/**
 * Takes an AnnotatedString so callers can mix styles inside one label. A null align leaves the
 * Text's own default alignment.
 */
@Composable
fun SolarButton(
	modifier: Modifier = Modifier,
	text: AnnotatedString,
	onClick: () -> Unit,
	enabled: Boolean = true,
	align: TextAlign? = null,
	contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
	Button(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,

		elevation = ButtonDefaults.elevation(0.dp),
		shape = RectangleShape,
		colors = ButtonDefaults.buttonColors(
			backgroundColor = electricGreen,
			contentColor = neutral1,
			disabledBackgroundColor = neutral8
		),
		contentPadding = contentPadding
	) {
		Text(text = text, textAlign = align, style = solarButtonTextStyle)
	}
}

@Composable
fun SolarOutlinedButton(
	modifier: Modifier = Modifier,
	text: String,
	style: TextStyle = solarButtonTextStyle,
	onClick: () -> Unit,
	enabled: Boolean = true,
	selected: Boolean = false,
	textAlign: TextAlign = TextAlign.Center,
	borderColor: Color = marineBlue1,
	contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
	// The fill comes from buttonColors rather than outlinedButtonColors. When selected is true the
	// background is seaweedGreen1, otherwise it is transparent and only the 1dp border in
	// borderColor shows.
	OutlinedButton(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,
		
		elevation = ButtonDefaults.elevation(0.dp),
		shape = RectangleShape,
		border = BorderStroke(1.dp, borderColor),
		colors = ButtonDefaults.buttonColors(
			backgroundColor = if (selected) seaweedGreen1 else Color.Transparent,
			contentColor = white,
			disabledBackgroundColor = neutral8
		),
		contentPadding = contentPadding
	) {
		// Setting the color explicitly overrides the contentColor from colors. This gives white
		// text when selected and neutral1 text when not, for example dark text on a transparent
		// background.
		val textColor = if (selected) white else neutral1
		Text(text = text, color = textColor, textAlign = textAlign, style = style)
	}
}

/**
 * The filled flag chooses the whole look. True gives solid marineBlue1 with white content, and
 * false gives a white button with a marineBlue1 border and marineBlue1 content. The content lambda
 * runs in a RowScope, so callers lay out the label and any icons themselves.
 */
@Composable
fun BlueButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
	enabled: Boolean = true,
	contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
	filled: Boolean = true,
	content: @Composable RowScope.() -> Unit,
) {
	if (filled) {
		Button(
			onClick = onClick,
			modifier = modifier,
			enabled = enabled,
			
			elevation = ButtonDefaults.elevation(0.dp),
			shape = RectangleShape,
			colors = ButtonDefaults.buttonColors(
				backgroundColor = marineBlue1,
				contentColor = Color.White,
				disabledBackgroundColor = neutral8
			),
			contentPadding = contentPadding,
			content = content
		)
	} else {
		OutlinedButton(
			onClick = onClick,
			modifier = modifier,
			enabled = enabled,
			
			elevation = ButtonDefaults.elevation(0.dp),
			shape = RectangleShape,
			border = BorderStroke(1.dp, marineBlue1),
			colors = ButtonDefaults.outlinedButtonColors(
				backgroundColor = Color.White,
				contentColor = marineBlue1,
				disabledContentColor = neutral8
			),
			contentPadding = contentPadding,
			content = content
		)
	}
	
}

/**
 * The default icon is loaded with painterResource while the composable is being called, so it
 * resolves from the current composition's resources.
 */
@Composable
fun SolarTextButton(
	modifier: Modifier = Modifier,
	text: String,
	style: TextStyle = typography.body2.copy(fontWeight = FontWeight.Bold),
	icon: Painter = painterResource(id = R.drawable.ic_solar_right_arrow_blue),
	color: Color = seaweedGreen1,
	onClick: () -> Unit
) {
	TextButton(
		onClick = onClick,
		modifier = modifier,
	) {
		Text(text, color = color, style = style)
		// The gap matches the standard Material icon size and separates the label from the
		// trailing icon. Both the label and the icon are tinted with the same color.
		Spacer(Modifier.size(ButtonDefaults.IconSize))
		Icon(
			painter = icon,
			contentDescription = "arrow",
			tint = color
		)
	}
}
