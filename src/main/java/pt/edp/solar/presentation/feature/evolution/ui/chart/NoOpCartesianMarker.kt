/*
 * Supplies a Vico CartesianMarker whose draw paints nothing, so a chart using it shows no marker
 * for selected points. Private helpers paint a card around a horizontal position canvasX: a
 * rounded background, an hour label, a Total row and colored legend rows with fixed text. Sizes go
 * through the companion's px extensions, which multiply by the system display density. Vertical
 * positions are offsets from MARGIN_TOP plus a per-row pixel offset y.
 */
package pt.edp.solar.presentation.feature.evolution.ui.chart

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker

class NoOpCartesianMarker(private val context: Context) : CartesianMarker {
    override fun draw(context: CartesianDrawContext, targets: List<CartesianMarker.Target>) {
        // Intentionally draws nothing.
    }

    private fun drawBackground(canvasX: Float, context: CartesianDrawContext) {
        val radiusValue = 10f
        val topStartRadius = radiusValue.dp.px
        val topEndRadius = radiusValue.dp.px
        val bottomStartRadius = radiusValue.dp.px
        val bottomEndRadius = radiusValue.dp.px
        val bottomStartRadius2 = radiusValue.dp.px
        val bottomEndRadius2 = radiusValue.dp.px
        val topStartRadius2 = radiusValue.dp.px
        val topEndRadius2 = radiusValue.dp.px

        // Path.addRoundRect reads eight values as x/y radius pairs for the top-left, top-right,
        // bottom-right and bottom-left corners, so whatever the names say, every corner gets a
        // 10dp circular radius.
        val radii = floatArrayOf(
            topStartRadius,
            topEndRadius,
            bottomStartRadius,
            bottomEndRadius,
            bottomStartRadius2,
            bottomEndRadius2,
            topStartRadius2,
            topEndRadius2
        )

        val path = Path()
        val paint = Paint().apply {
            color = Color.parseColor("#F2F1F4F4")
            style = Paint.Style.FILL
        }

        // The card is 160dp wide, centered on canvasX, and 160dp tall from MARGIN_TOP; at density
        // 2 with canvasX 400 it spans x 240 to 560 and y 200 to 520.
        val left = 0.dp.px + canvasX - 80.dp.px
        val top = MARGIN_TOP
        val right = canvasX + 80.dp.px
        val bottom = MARGIN_TOP + 160.dp.px
        val rectF = RectF(left, top, right, bottom)
        path.addRoundRect(rectF, radii, Path.Direction.CW)

        context.canvas.drawPath(path, paint)
    }

    private fun drawHour(canvasX: Float, context: CartesianDrawContext) {
        val assetManager = this.context.resources.assets
        val typeface = Typeface.createFromAsset(assetManager, "font/mulish_regular.ttf")
        val boldTypeface = Typeface.create(typeface, Typeface.DEFAULT_BOLD.style)

        val paint = Paint().apply {
            this.typeface = boldTypeface
            color = Color.BLACK
            textSize = 17.sp.px
            isFakeBoldText = true
        }

        val text = "00H"
        context.canvas.drawText(
            text,
            (canvasX - 90.dp.px),
            (MARGIN_TOP + 40.dp.px),
            paint
        )
    }

    private fun drawTotalProduction(canvasX: Float, context: CartesianDrawContext, y: Int) {
        val arialBoldTypeface = Typeface.createFromAsset(this.context.resources.assets, "font/mulish_bold.ttf")
        val boldArialBoldTypeface = Typeface.create(arialBoldTypeface, Typeface.DEFAULT_BOLD.style)

        val paint = Paint().apply {
            this.typeface = boldArialBoldTypeface
            color = Color.BLACK
            textSize = 17.sp.px
            isFakeBoldText = false
        }

        val rect = Rect()
        val text = "Total"
        paint.getTextBounds(text, 0, text.length, rect)
        val textHeight = rect.height()
        val textWidth = rect.width()

        // The Total label starts 88dp left of canvasX, on a baseline 80dp below MARGIN_TOP plus
        // the caller's offset y, so rows stack by varying y.
        val productionType : Float =  canvasX - 88.dp.px


        context.canvas.drawText(
            text,
            productionType,
            ((MARGIN_TOP + 40.dp.px + 40.dp.px)+y),
            paint
        )

        // The value starts after the measured label width plus an 8dp gap, so it follows the label
        // however wide the font renders it.
        val productionTypeVal : Float = textWidth + 8.dp.px + productionType

        val regularTypeface = Typeface.createFromAsset(this.context.resources.assets, "font/mulish_regular.ttf")

        val paintVal = Paint().apply {
            this.typeface = regularTypeface
            color = Color.BLACK
            textSize = 17.sp.px
            isFakeBoldText = false
        }

        context.canvas.drawText(
            "0.00 kWh",
            productionTypeVal,
            (MARGIN_TOP + 40.dp.px + 40.dp.px)+y,
            paintVal
        )
    }

    private fun drawToGridProduction(canvasX: Float, context: CartesianDrawContext, y: Int) {
        drawLegend(canvasX, context, Color.parseColor("#FF28FF52"), y)
    }

    private fun drawToHouseProduction(canvasX: Float, context: CartesianDrawContext, y: Int) {
        drawLegend(canvasX, context, Color.parseColor("#FF225E66"), y)
    }

    private fun drawLegend(canvasX: Float, context: CartesianDrawContext, iconColor: Int, y: Int) {
        // The icon's reference point is 3dp below the text baseline; drawIcon then shifts it 12dp
        // left and 8dp up, centering the dot 5dp above the baseline.
        val iconX = canvasX - 70.dp.px
        val iconY = (MARGIN_TOP + 40.dp.px + 40.dp.px)+y + 3.dp.px
        drawIcon(context, iconX, iconY, iconColor)

        val regularTypeface = Typeface.createFromAsset(this.context.resources.assets, "font/mulish_regular.ttf")

        val paintVal = Paint().apply {
            this.typeface = regularTypeface
            color = Color.BLACK
            textSize = 17.sp.px
            isFakeBoldText = false
        }

        // Text begins 8dp right of iconX, which is 20dp right of the dot's center; with the 9dp
        // outer radius, that leaves an 11dp gap.
        val toGridProduction : Float = iconX + 8.dp.px

        context.canvas.drawText(
            "0.00 kWh",
            toGridProduction,
            (MARGIN_TOP + 40.dp.px + 40.dp.px)+y,
            paintVal
        )
    }

    private fun drawIcon(context: CartesianDrawContext, x: Float, y: Float, color: Int) {
        val whitePaint = Paint().apply { this.color = Color.WHITE }
        // The white circle is 1dp larger than the colored one drawn over it, leaving a 1dp white
        // ring around the dot.
        context.canvas.drawCircle(x - 12.dp.px, y - 8.dp.px, 9.dp.px, whitePaint)

        val colorPaint = Paint().apply { this.color = color }
        context.canvas.drawCircle(x - 12.dp.px, y - 8.dp.px, 8.dp.px, colorPaint)
    }

    companion object {
        /**
         * Multiplies by the system display density rather than the context's, so 10dp at density
         * 2.75 gives 27.5px.
         */
        val Dp.px: Float
            get() = value * Resources.getSystem().displayMetrics.density

        /**
         * Text sizes scale by the same density as Dp values, so 17sp at density 2 becomes 34px.
         */
        val TextUnit.px: Float
            get() = value * Resources.getSystem().displayMetrics.density

        /**
         * Computed once, when the companion initializes, from the density at that moment.
         */
        val MARGIN_TOP = 100.dp.px
    }
}
