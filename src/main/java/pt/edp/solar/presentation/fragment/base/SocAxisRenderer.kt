/*
 * Extends the MPAndroidChart X-axis renderer to draw an extra row above the chart: a "kWh" caption
 * and, for each axis entry, an icon bitmap with its value text taken from socData. Each entry's x
 * value, truncated to an Int, is used as an index into socData. renderAxisLabels applies the axis
 * paint settings, then draws this top row and the usual bottom labels. extraOffset is computed
 * once, at construction, from the first item that has both a value and an icon.
 */
package pt.edp.solar.presentation.fragment.base

import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.abs

import pt.edp.solar.presentation.feature.energy.stateofcharge.SocInfo

class SocAxisRenderer(ph : ViewPortHandler, xAxis: XAxis, private val yAxis: YAxis?, t: Transformer, private val socData: List<SocInfo> ) :
    XAxisRenderer(ph, xAxis, t) {
    /**
     * Example: contentTop 100 and yOffset 5 give baseOffset 95. An icon height of 40 gives size
     * 55, so the offset is abs(110 - 5) * 2 = 210 plus the text height. If socData is non-empty
     * but no item has both a non-empty value and an icon, first throws NoSuchElementException.
     */
    val extraOffset: Float = if(socData.isNotEmpty()) {
        val baseOffset: Float = mViewPortHandler.contentTop() - mXAxis.yOffset
        val first = socData.first { !it.value.isNullOrEmpty() && it.icon != null }
        val iconHeight = first.icon?.height ?: 0
        val size = baseOffset - iconHeight
        val offset = abs(size * 2f - 5f) * 2f + Utils.calcTextHeight(mAxisLabelPaint, first.value)
        offset
    } else 0f

    override fun renderAxisLabels(c: Canvas?) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled)
            return
        val yOffset: Float = mXAxis.yOffset
        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        mAxisLabelPaint.color = mXAxis.textColor
        // This pooled point must be recycled at the end. Anchor (0.5, 1) is bottom-centred, so top
        // labels sit above their y. Anchor (0.5, 0) hangs the bottom labels below the content.
        val pointF: MPPointF = MPPointF.getInstance(0f, 0f)
        pointF.x = 0.5f
        pointF.y = 1f
        drawLabelsTop(
            c, mViewPortHandler.contentTop() - yOffset,
            pointF
        )
        pointF.x = .5f
        pointF.y = 0f
        drawLabels(
            c, mViewPortHandler.contentBottom() + yOffset,
            pointF
        )
        MPPointF.recycleInstance(pointF)
    }

    private fun drawLabelsTop(c: Canvas?, pos: Float, anchor: MPPointF) {
        val labelRotationAngleDegrees: Float = mXAxis.labelRotationAngle
        val centeringEnabled: Boolean = mXAxis.isCenterAxisLabelsEnabled
        // The array holds x,y pairs. Only even slots get entry x values, and odd slots stay 0.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            } else {
                positions[i] = mXAxis.mEntries[i / 2]
            }
            i += 2
        }
        // The indices are read before pixel conversion. At an even i, dataIndices[i] is the
        // entry's x truncated, so x = 3.0 selects socData[3]; odd slots hold 0.
        val dataIndices = MutableList(size = positions.size) { index -> positions[index].toInt() }
        val maxIndex = dataIndices.max()
        // skip the top labels when an axis entry has no matching data item
        if (maxIndex >= socData.size)
            return

        // This converts the array in place, so from here positions holds pixels while dataIndices
        // keeps the data indices.
        mTrans.pointValuesToPixel(positions)
        mAxisLabelPaint.textAlign = Paint.Align.RIGHT
        val label: String = "kWh"
        // The caption is right-aligned so it ends at the content's left edge, minus the y axis
        // xOffset.
        val labelX = mViewPortHandler.offsetLeft() - (this.yAxis?.xOffset ?: 0f)
        c?.drawText(label, labelX, pos, mAxisLabelPaint)
        i = 0
        while (i < positions.size
        ) {
            var x = positions[i]
            val value = socData[dataIndices[i]].value
            val icon = socData[dataIndices[i]].icon
            // Entries outside the visible x range, or whose item lacks a value or icon, draw
            // nothing.
            if (mViewPortHandler.isInBoundsX(x) && value != null && icon != null) {
                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width: Int = Utils.calcTextWidth(mAxisLabelPaint, value)
                        // Example: a width of 60 moves x left by 30, but only when 60 is more than
                        // twice the right offset and x + 60 passes the chart width.
                        if (width.toFloat() > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.chartWidth) x -= (width / 2)
                        // avoid clipping when the first label is off the left edge
                    } else if (i == 0) {
                        val width: Int = Utils.calcTextWidth(mAxisLabelPaint, value)
                        x += (width / 2)
                    }
                }
                // The icon's top sits two icon heights above pos; with pos 95 and icon height 40,
                // y is 15. The text is bottom-anchored 5px higher, at 10, and centred on x like
                // the icon.
                val y = pos - icon.height * 2f
                val xIcon = x - icon.width / 2f
                val yLabel = y - 5f
                c?.drawBitmap(icon, xIcon, y, null)
                drawLabel(c, value, x, yLabel, anchor, labelRotationAngleDegrees)
            }
            i += 2
        }
    }
}
