package pt.edp.solar.presentation.feature.energy.performance.viewmodel

import java.util.Locale

internal fun Double.roundTo(numDecimalPlaces: Int): Double {
    return String.format(Locale.ROOT, "%.${numDecimalPlaces}f", this).toDouble()
}
