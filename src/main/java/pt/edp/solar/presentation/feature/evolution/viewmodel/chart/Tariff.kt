/*
 * Lists the three tariff kinds that the chart code distinguishes.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

enum class Tariff {
    SIMPLES, BI_HORARIA, TRI_HORARIA,
}
