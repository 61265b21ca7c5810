package pt.edp.solar.core.presentation.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours are 0xAARRGGBB; a leading FF means fully opaque.
 */
val SlateGrey1 = Color(0xFF7C9599)
val SlateGrey2 = Color(0xFF90A5A8)
val SlateGrey3 = Color(0xFFA3B5B8)
val SlateGrey4 = Color(0xFFBECACC)

val MarineBlue1 = Color(0xFF212E3E)
val MarineBlue2 = Color(0xFF424D5B)
val MarineBlue3 = Color(0xFF646D78)
val MarineBlue4 = Color(0xFF90979F)

val SeaweedGreen1 = Color(0xFF225E66)
val SeaweedGreen2 = Color(0xFF43767D)
val SeaweedGreen3 = Color(0xFF225E66)
val SeaweedGreen4 = Color(0xFF91AFB3)

val ElectricGreen = Color(0xFF28FF52)

val ElectricGreen1 = Color(0xFF53FF75)

val ElectricGreen2 = Color(0xFF7EFF97)

val ElectricGreen3 = Color(0xFFA9FFBA)

val ElectricGreen4 = Color(0xFFD4FFDD)

val Black = Color(0xFF000000)

val CobaltBlue1 = Color(0xFF263CC8)
val CobaltBlue2 = Color(0xFF4759D0)
val CobaltBlue3 = Color(0xFF7D8ADE)
val CobaltBlue4 = Color(0xFFA8B1E9)

val VioletPurple1 = Color(0xFF6D32FF)
val VioletPurple2 = Color(0xFF8351FF)
val VioletPurple3 = Color(0xFFA784FF)
val VioletPurple4 = Color(0xFFC5ADFF)

val IceBlue1 = Color(0xFF0CD3F8)
val IceBlue2 = Color(0xFF3DDCF9)
val IceBlue3 = Color(0xFF6DE5FB)
val IceBlue4 = Color(0xFFA8DEF0)

val White = Color(0xFFFFFFFF)

val Neutral1 = Color(0xFF222222)
val Neutral2 = Color(0xFF455558)
/**
 * Neutral3 to Neutral6 repeat the values of SlateGrey1 to SlateGrey4 as separate literals, so
 * editing one family leaves the other unchanged.
 */
val Neutral3 = Color(0xFF7C9599)
val Neutral4 = Color(0xFF90A5A8)
val Neutral5 = Color(0xFFA3B5B8)
val Neutral6 = Color(0xFFBECACC)
val Neutral7 = Color(0xFFD7DFE0)
val Neutral8 = Color(0xFFE6EBEC)
val Neutral9 = Color(0xFFF1F4F4)

val Semantic1 = Color(0xFF263CCB)
/**
 * These Semantic entries refer to other vals rather than copying values, so editing the referenced
 * colour also changes them.
 */
val Semantic2 = CobaltBlue4
val Semantic3 = SeaweedGreen3
val Semantic4 = SeaweedGreen4
val Semantic5 = Color(0xFFF7D200)
val Semantic6 = Color(0xFFFFF1BE)
val Semantic7 = Color(0xFFE32C2C)
val Semantic8 = Color(0xFFEDD5D3)
val Semantic9 = VioletPurple1

/**
 * Follows SeaweedGreen3 through Semantic3.
 */
val chartColor1 = Semantic3
val chartError1 = SlateGrey2
val chartError2 = SlateGrey3
val chartError3 = SlateGrey4
val chartError4 = Neutral7

val PowerTooltip = Color(0xFF263CC8)

val WaterHeaterSetPointPurple = Color(0xFF8359FB)

val GreyIcon = Color(0xFF979797)
val textFieldOutline = Color(0xFFDBDBDB)
val AsIsNeutral9 = Color(0xFFFAFAFA)
/**
 * Alpha 0x80 is 128 of 255, so this is white at about 50% opacity.
 */
val SpinnerBackGround = Color(0x80FFFFFF)
