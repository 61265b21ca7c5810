/*
 * Units the chart values can be shown in, with their display symbols.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

enum class UnitOption { KWh, Euros }

fun UnitOption.label(): String = when (this) {
    UnitOption.KWh -> "kWh"
    UnitOption.Euros -> "\u20AC"
}
