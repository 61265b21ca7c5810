/*
 * Holds what the full banner screen displays: resource ids, description sizing, header color,
 * links and the list of advantages.
 */
package pt.edp.solar.presentation.feature.banner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import pt.edp.solar.domain.model.banner.Advantage

/**
 * Only infoKnowMore and buttonLink are nullable, defaulting to null; the other resource ids
 * default to 0, which Android treats as no resource, and infoKnowMoreLink defaults to an empty
 * string.
 */
data class BannerState(
    @StringRes val title: Int = 0,
    @StringRes val description: Int = 0,
    val descriptionTextSize: TextUnit = 18.sp,
    val descriptionWidthFill: Float = .55f,
    @StringRes val info: Int = 0,
    @StringRes val infoKnowMore: Int? = null,
    @StringRes val advantagesTitle: Int = 0,
    @StringRes val buttonText: Int = 0,
    @DrawableRes val headerImageRes: Int = 0,
    val headerTextColor: Color = Color.White,
    val infoKnowMoreLink: String = "",
    val advantages: List<Advantage> = emptyList(),
    val buttonLink: String? = null,
)
