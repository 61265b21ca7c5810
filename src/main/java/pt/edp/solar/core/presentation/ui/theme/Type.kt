/*
 * Defines the app's Compose text styles, all built on two Mulish font families that each wrap a
 * single font file. The Material Typography object covers the standard heading, body and button
 * slots. The standalone TextStyle and SpanStyle values cover links, cards, buttons and charts.
 * Colours come from theme values defined alongside these styles.
 */
package pt.edp.solar.core.presentation.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import pt.edp.solar.R

/******************************************
 * Mulish Font
 *
 ******************************************/
val mulishRegular = FontFamily(
    Font(R.font.mulish_regular)
)

/**
 * Each family wraps exactly one font file, so whatever weight a style requests is matched against
 * that one file.
 */
val mulishBold = FontFamily(
    Font(R.font.mulish_bold)
)


/**
 * Typography slots not set here keep the Material defaults; h3 and body1 set no colour, so Text
 * falls back to the surrounding content colour.
 */
val typography =  Typography(
    h1 = TextStyle(
        color = marineBlue1,
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mulishRegular
    ),
    h2 = TextStyle(
        color = marineBlue1,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mulishBold
    ),
    h3 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mulishBold
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mulishRegular
    ),
    body2 = TextStyle(
        color = marineBlue3,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily  = mulishRegular
    ),
    button = TextStyle(
        color = marineBlue1,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily  = mulishBold
    )
)

/**
 * Used as a span inside annotated text; its size and weight match body1, so green words blend into
 * 14 sp body copy.
 */
val spanTextGreen = SpanStyle(
    color = electricGreen,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular
)

/**
 * Links are marked by the seaweedGreen1 colour plus an underline; the Medium and Small variants
 * below keep both and only shrink the size to 14 and 12 sp.
 */
val linkTextStyle = TextStyle(
    color = seaweedGreen1,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular,
    textDecoration = TextDecoration.Underline
)

/**
 * Same look as linkTextStyle, as a span for links embedded in longer text.
 */
val spanTextStyle = SpanStyle(
    color = seaweedGreen1,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular,
    textDecoration = TextDecoration.Underline
)

val linkTextStyleMedium = TextStyle(
    color = seaweedGreen1,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular,
    textDecoration = TextDecoration.Underline
)

val linkTextStyleSmall = TextStyle(
    color = seaweedGreen1,
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular,
    textDecoration = TextDecoration.Underline
)

val cardTitleStyle = TextStyle(
    color = neutral1,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular
)

val cardBodyStyle = TextStyle(
    color = marineBlue4,
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular
)

/**
 * mulishRegular holds only the regular file, so this Bold weight is synthesized from it rather
 * than drawn from mulish_bold.
 */
val cardBodyStyleBold = TextStyle(
    color = marineBlue4,
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
    fontFamily  = mulishRegular
)

/**
 * At 17 sp this is larger than any Typography slot defined above.
 */
val solarButtonTextStyle = TextStyle(
    color = neutral1,
    fontSize = 17.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular,
)

/**
 * At 10 sp this is the smallest style in the theme.
 */
val chartLabelStyle = TextStyle(
    color = neutral3,
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = mulishRegular
)

/**
 * Same size, weight and family as h3, but it fixes the colour to marineBlue1 instead of inheriting
 * one.
 */
val widgetChart = TextStyle(
    color = marineBlue1,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily  = mulishBold
)
