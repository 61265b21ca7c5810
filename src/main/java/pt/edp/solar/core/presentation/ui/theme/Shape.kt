/*
 * Holds rounded-corner shapes; shapes goes into MaterialTheme in Theme.kt, and the others are
 * standalone values for sheets and cards.
 */
package pt.edp.solar.core.presentation.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * A 0.dp radius gives large components square corners.
 */
val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(0.dp)
)

val bottomSheetShape = RoundedCornerShape(
    topStart = 20.dp,
    topEnd = 20.dp
)

val cardShape = RoundedCornerShape(24.dp)


val textCardShape = RoundedCornerShape(5.dp)

/**
 * Corners left unnamed default to 0.dp, so the top and bottom shapes round only one edge each.
 */
val houseCardTopShape = RoundedCornerShape(
    topStart = 20.dp,
    topEnd = 20.dp
)
val houseCardBottomShape = RoundedCornerShape(
    bottomEnd = 20.dp,
    bottomStart = 20.dp
)
val houseCardSingleShape = RoundedCornerShape(
    20.dp
)
