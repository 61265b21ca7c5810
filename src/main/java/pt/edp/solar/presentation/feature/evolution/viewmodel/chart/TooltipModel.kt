/*
 * Chart tooltip state: position, title, detail lines and an optional total; the defaults give an
 * empty tooltip.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

class TooltipModel(
    val x: Float = 0f,
    val title: String = "",
    val details: List<TooltipDetailModel> = emptyList(),
    val total: String? = null,
    val canvasX: Float = 0f,
)
