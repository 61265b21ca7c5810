/*
 * Subclasses the chart library's BarChartRenderer with the same chart, animator and view-port
 * arguments, and adds a settable integer radius; the code shown does not override any drawing.
 */
package pt.edp.solar.presentation.fragment.base

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer with rounded bar corners of the given radius.
 */
class RoundBarChartRender(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Starts at 0, and callers set it after construction.
     */
    var radius: Int = 0
}
