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
val MulishRegular = FontFamily(
    Font(R.font.mulish_regular)
)

/**
 * This family holds only the bold file, so styles using it get bold glyphs whatever weight they
 * request.
 */
val MulishBold = FontFamily(
    Font(R.font.mulish_bold)
)


/**
 * Text styles not set here keep the Material defaults. h3 and body1 set no color, so they take the
 * color of the surrounding content.
 */
val Typography =  Typography(
    h1 = TextStyle(
        color = marineBlue1,
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = MulishRegular
    ),
    h2 = TextStyle(
        color = marineBlue1,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = MulishBold
    ),
    h3 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = MulishBold
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = MulishRegular
    ),
    body2 = TextStyle(
        color = marineBlue3,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily  = MulishRegular
    ),
    button = TextStyle(
        color = marineBlue1,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily  = MulishBold
    )
)

/**
 * SpanStyle rather than TextStyle, so it can colour a range inside an AnnotatedString.
 */
val SpanTextGreen = SpanStyle(
    color = electricGreen,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular
)

val LinkTextStyle = TextStyle(
    color = seaweedGreen1,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular,
    textDecoration = TextDecoration.Underline
)

/**
 * Same look as LinkTextStyle, as a span for links embedded in longer text.
 */
val SpanTextStyle = SpanStyle(
    color = seaweedGreen1,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular,
    textDecoration = TextDecoration.Underline
)

val LinkTextStyleMedium = TextStyle(
    color = seaweedGreen1,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular,
    textDecoration = TextDecoration.Underline
)

val LinkTextStyleSmall = TextStyle(
    color = seaweedGreen1,
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular,
    textDecoration = TextDecoration.Underline
)

val CardTitleStyle = TextStyle(
    color = neutral1,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular
)

val CardBodyStyle = TextStyle(
    color = marineBlue4,
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular
)

/**
 * MulishRegular holds only the regular file, so this Bold weight is synthesized from it rather
 * than drawn from mulish_bold.
 */
val CardBodyStyleBold = TextStyle(
    color = marineBlue4,
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
    fontFamily  = MulishRegular
)

val SolarButtonTextStyle = TextStyle(
    color = neutral1,
    fontSize = 17.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular,
)

val ChartLabelStyle = TextStyle(
    color = neutral3,
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily  = MulishRegular
)
