/*
 * Maps labels to stacked bars; maxValue returns the tallest stack's summed total, or 0 when the
 * map is empty.
 */
package pt.edp.solar.domain.model.charts

data class BarChartData(val barData: Map<String, List<Bar>>) {
    fun maxValue(): Float {
        return barData.values.map {
            it.sumOf { bar ->
                bar.value.toDouble()
            }.toFloat()
        }.maxOrNull() ?: 0f
    }
}
