/*
 * Defines the app's palette as top-level Compose Color values, each written as a 0xAARRGGBB number
 * where an FF alpha byte means fully opaque. Most numbered families get lighter as the number
 * rises, for example from slateGrey1 at 0x7C9599 to slateGrey4 at 0xBECACC. Later groups, such as
 * the semantic and chart colours, reuse earlier values by reference. Theme.kt feeds seaweedGreen1,
 * white and black into the Material palette.
 */
package pt.edp.solar.core.presentation.ui.theme

import androidx.compose.ui.graphics.Color

val slateGrey1 = Color(0xFF7C9599)
val slateGrey2 = Color(0xFF90A5A8)
val slateGrey3 = Color(0xFFA3B5B8)
val slateGrey4 = Color(0xFFBECACC)

val marineBlue1 = Color(0xFF212E3E)
val marineBlue2 = Color(0xFF424D5B)
val marineBlue3 = Color(0xFF646D78)
val marineBlue4 = Color(0xFF90979F)

val seaweedGreen1 = Color(0xFF225E66)
val seaweedGreen2 = Color(0xFF43767D)
val seaweedGreen3 = Color(0xFF225E66)
val seaweedGreen4 = Color(0xFF91AFB3)

val electricGreen = Color(0xFF28FF52)

val electricGreen1 = Color(0xFF53FF75)

val electricGreen2 = Color(0xFF7EFF97)

val electricGreen3 = Color(0xFFA9FFBA)

val electricGreen4 = Color(0xFFD4FFDD)

val black = Color(0xFF000000)

val cobaltBlue1 = Color(0xFF263CC8)
val cobaltBlue2 = Color(0xFF4759D0)
val cobaltBlue3 = Color(0xFF7D8ADE)
val cobaltBlue4 = Color(0xFFA8B1E9)

val violetPurple1 = Color(0xFF6D32FF)
val violetPurple2 = Color(0xFF8351FF)
val violetPurple3 = Color(0xFFA784FF)
val violetPurple4 = Color(0xFFC5ADFF)

val iceBlue1 = Color(0xFF0CD3F8)
val iceBlue2 = Color(0xFF3DDCF9)
val iceBlue3 = Color(0xFF6DE5FB)
val iceBlue4 = Color(0xFFA8DEF0)

val white = Color(0xFFFFFFFF)

val neutral1 = Color(0xFF222222)
val neutral2 = Color(0xFF455558)
/**
 * neutral3 to neutral6 repeat the values of slateGrey1 to slateGrey4 as separate literals, so
 * editing one family leaves the other unchanged.
 */
val neutral3 = Color(0xFF7C9599)
val neutral4 = Color(0xFF90A5A8)
val neutral5 = Color(0xFFA3B5B8)
val neutral6 = Color(0xFFBECACC)
val neutral7 = Color(0xFFD7DFE0)
val neutral8 = Color(0xFFE6EBEC)
val neutral9 = Color(0xFFF1F4F4)

val semantic1 = Color(0xFF263CCB)
/**
 * semantic2, semantic3, semantic4 and semantic9 point to palette values, so editing cobaltBlue4,
 * seaweedGreen3, seaweedGreen4 or violetPurple1 changes them as well.
 */
val semantic2 = cobaltBlue4
val semantic3 = seaweedGreen3
val semantic4 = seaweedGreen4
val semantic5 = Color(0xFFF7D200)
val semantic6 = Color(0xFFFFF1BE)
val semantic7 = Color(0xFFE32C2C)
val semantic8 = Color(0xFFEDD5D3)
val semantic9 = violetPurple1

/**
 * Follows seaweedGreen3 through semantic3.
 */
val chartColor1 = semantic3
/**
 * The four chart error colours step from slateGrey2 through slateGrey4 to neutral7, reusing those
 * values rather than new literals.
 */
val chartError1 = slateGrey2
val chartError2 = slateGrey3
val chartError3 = slateGrey4
val chartError4 = neutral7

/**
 * This has the same value as cobaltBlue1 but is written as its own literal, so changing one does
 * not change the other.
 */
val powerTooltip = Color(0xFF263CC8)

val waterHeaterSetPointPurple = Color(0xFF8359FB)

val greyIcon = Color(0xFF979797)
val textFieldOutline = Color(0xFFDBDBDB)
val asIsNeutral9 = Color(0xFFFAFAFA)
/**
 * Alpha 0x80 is 128 of 255, so this white is about half transparent over whatever lies behind the
 * spinner.
 */
val spinnerBackGround = Color(0x80FFFFFF)

val marineBlue0 = Color(0xFF101A26)
val Neutral900 = Color(0xFF212121)
val greenYellow0 = Color(0xFFC8E62D)
val orangeYellow0 = Color(0xFFFFB300)
val blue2 = Color(0xFF4F8DF5)
val bluePenBlue = Color(0xFF1F3BB3)
val solarOrange = Color(0xFFFF8A00)
val paleAlert2 = Color(0xFFFFF8DF)
val labelTextColor2 = Color(0xFF5D6B76)
/**
 * A plain 0xAARRGGBB number rather than a Color, so it can be given to preview annotations, which
 * take only constants.
 */
const val cloudWhite = 0xFFF7F9FA
