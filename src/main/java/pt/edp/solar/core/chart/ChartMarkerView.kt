/*
 * Draws the popup over a highlighted chart entry: a header with the hour or x-axis label, then up
 * to five rows, each with an icon and a formatted value. Callers must call setData and
 * setFormatter before any highlight, and usually setChartLabelColor to supply the series labels,
 * because refreshContent reads mData and mFormatter without checks. On each refresh the labels are
 * mapped to icon resources. A stacked bar entry is then split into per-series values, each shown
 * in its own row. Any other entry fills only the first row. Finally the base MarkerView lays the
 * popup out again.
 */
package pt.edp.solar.core.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.HashMap

import pt.edp.solar.R
import pt.edp.solar.core.utils.ViewUtils
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

class ChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val contentRight: LinearLayout = findViewById(R.id.content_right)
    private val hourTextView: TextView = findViewById(R.id.graph_hour)

    private val firstLayout: LinearLayout = findViewById(R.id.layout_1)
    private val secondLayout: LinearLayout = findViewById(R.id.layout_2)
    private val thirdLayout: LinearLayout = findViewById(R.id.layout_3)
    private val fourthLayout: LinearLayout = findViewById(R.id.layout_4)
    private val fifthLayout: LinearLayout = findViewById(R.id.layout_5)

    private val firstValueTextView: TextView = findViewById(R.id.textView1_value)
    private val secondValueTextView: TextView = findViewById(R.id.textView2_value)
    private val thirdValueTextView: TextView = findViewById(R.id.textView3_value)
    private val fourthValueTextView: TextView = findViewById(R.id.textView4_value)
    private val fifthValueTextView: TextView = findViewById(R.id.textView5_value)

    private val firstImageView: ImageView = findViewById(R.id.image1)
    private val secondImageView: ImageView = findViewById(R.id.image2)
    private val thirdImageView: ImageView = findViewById(R.id.image3)
    private val fourthImageView: ImageView = findViewById(R.id.image4)
    private val fifthImageView: ImageView = findViewById(R.id.image5)


    /**
     * lateinit, so a refresh before setData throws UninitializedPropertyAccessException when the
     * x-axis labels are read.
     */
    private lateinit var mData: BaseChartFragment.ChartData
    /**
     * Must be set before the first refresh, because every row formats its value through
     * mFormatter!!.
     */
    private var mFormatter: ValueFormatter? = null
    private var mPerHourFormatter: ValueFormatter? = null
    private var mShowImageLabels: Boolean = false
    private var topDrawable: Drawable? = null
    private var colors: IntArray? = null
    /**
     * Filled by setChartLabelColor. Their order decides the icon order, and refreshContent indexes
     * those icons by series number.
     */
    private var labels: Array<String> = emptyArray()
    private var mSelectedSeries = -1
    /**
     * Icon resources built from labels on each refresh. A label that matches none of the known
     * strings adds nothing, so later icons move down one index relative to their series.
     */
    private var mImageArray = ArrayList<Int>()

    private val bottom = Utils.convertDpToPixel(130f)
    private val offsetOffset = Utils.convertDpToPixel(2f).toInt()

    fun setData(data: BaseChartFragment.ChartData) {
        mData = data;
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Cleared first so icons from earlier refreshes don't pile up and shift the series-to-icon
        // indexing.
        mImageArray.clear()

        for (s in labels) {
            if (s == "Normal") mImageArray.add(R.drawable.ic_consumption_ponta)
            if (s == "Económico" || s == "Peak") mImageArray.add(R.drawable.ic_new_max_peak)
            if (s == "Super económico") mImageArray.add(R.drawable.ic_consumption_vazio)
            if (s == context.getString(R.string.selfconsumption_label)) mImageArray.add(R.drawable.ic_solar_selfconsumption_new)
            if (s == "Injeção Na Rede") mImageArray.add(R.drawable.ic_solar_injection_new)
            if (s == "Real") mImageArray.add(R.drawable.ic_new_max_peak)
            if (s == "Predicted") mImageArray.add(R.drawable.ic_new_prediction)
            if (s == "NormalSimples") mImageArray.add(R.drawable.ic_new_max_peak)
            if (s == "Fora do vazio") mImageArray.add(R.drawable.ic_new_max_peak)
            if (s == "Vazio") mImageArray.add(R.drawable.ic_consumption_vazio)
        }
        val stackedEntry = e as? BarEntry

        // Only stacked bar entries with per-segment values take the multi-row path. Plain bars,
        // line entries and other entries fall to the single-row branch.
        if (e is BarEntry && stackedEntry != null && stackedEntry.isStacked && stackedEntry.yVals != null) {
            val yValues = HashMap<Int, Float>()

            stackedEntry.yVals.size.let {
                for (i in 0 until it) {
                    // Only segments above 0.01 get a row. For example, yVals [0.5, 0.005, 0, 1.2]
                    // yield keys 0 and 3, so rows one and four are shown.
                    if (stackedEntry.yVals[i] != 0f && stackedEntry.yVals[i] > 0.01) {
                        yValues[i] = stackedEntry.yVals[i]
                    }
                }
            }

            val xLabels = mData.xAxisLabels
            // The entry's data payload picks the header: 24 gives "hour:00 H" from x (x = 13 gives
            // "13:00 H"). Any other payload indexes the x-axis labels by x, so x must be a valid
            // index there.
            if (stackedEntry.data == 24) {
                // Hourly view: x is the hour of the day
                val hour = stackedEntry.x.toInt()
                hourTextView.text = "$hour:00 H"
            } else if (stackedEntry.data == 12) {
                // Monthly view: label taken from the x-axis labels
                hourTextView.text = xLabels[stackedEntry.x.toInt()]
            } else {
                hourTextView.text = xLabels[stackedEntry.x.toInt()]
            }

            // All rows are hidden first so rows from a previous highlight don't stay visible when
            // this entry has fewer segments.
            hideLayouts()

            // HashMap order is not fixed, but each key alone picks its row, so the result is the
            // same in any order.
            for (entry in yValues.entries) {
                val series = entry.key
                val value = entry.value

                // Series 0 to 4 map to rows one to five. Segments with a higher series index are
                // not shown.
                if (series == 0) {
                    showIt(firstLayout)
                    val formatValue = mFormatter!!.getFormattedValue(value)

                    // The icon is set only when enough labels matched. Otherwise the image view
                    // keeps whatever icon it showed before.
                    if (mImageArray.size > 0) {
                        firstImageView.setImageResource(mImageArray[series])
                    }
                    firstValueTextView.text = "$formatValue"
                }

                if (series == 1) {
                    showIt(secondLayout)
                    val formatValue = mFormatter!!.getFormattedValue(value)

                    if (mImageArray.size > 1) {
                        secondImageView.setImageResource(mImageArray[series])
                    }

                    secondValueTextView.text = "$formatValue"

                }
                if (series == 2) {
                    showIt(thirdLayout)
                    val formatValue = mFormatter!!.getFormattedValue(value)

                    if (mImageArray.size > 2) {
                        thirdImageView.setImageResource(mImageArray[series])
                    }

                    thirdValueTextView.text = "$formatValue"


                }
                if (series == 3) {
                    showIt(fourthLayout)
                    val formatValue = mFormatter!!.getFormattedValue(value)

                    if (mImageArray.size > 3) {
                        fourthImageView.setImageResource(mImageArray[series])
                    }

                    fourthValueTextView.text = "$formatValue"
                }
                if (series == 4) {
                    showIt(fifthLayout)
                    val formatValue = mFormatter!!.getFormattedValue(value)

                    if (mImageArray.size > 4) {
                        fifthImageView.setImageResource(mImageArray[series])
                    }

                    fifthValueTextView.text = "$formatValue"
                }
            }
        } else {
            // This path requires a non-null entry and shows only its y value.
            val value: Float = e!!.y
            val labels = mData.xAxisLabels
            if (e.data == 24) {
                // Hourly view: x is the hour of the day
                val hour = e.x.toInt()
                hourTextView.text = "$hour:00 H"
            } else if (e.data == 12) {
                // Monthly view: label taken from the x-axis labels
                hourTextView.text = labels[e.x.toInt()]
            } else {
                hourTextView.text = labels[e.x.toInt()]
            }

            // Only the first row is made visible and filled on this path.
            showIt(firstLayout)

            val formatValue = mFormatter!!.getFormattedValue(value)

            // Uses the first label's icon, if any label matched.
            if (mImageArray.size > 0) {
                firstImageView.setImageResource(mImageArray[0])
            }
            firstValueTextView.text = "$formatValue"
        }


        // Runs only when a per-hour formatter is set. The marker must then be attached to a
        // CombinedChart and receive a non-null highlight, or the cast and highlight!! throw.
        if (mPerHourFormatter != null) {
            val view: Chart<*>? = getChartView();
            val chart = view as CombinedChart

            if (chart.lineData != null) {
                val dataSets = chart.lineData
                val entry = dataSets.getEntryForHighlight(highlight!!);

                if (entry != null) {
                    mPerHourFormatter!!.getFormattedValue(entry.y)
                }
            }
        }

        try {
            e!!.data as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The base refreshContent measures and lays out the marker again, so it runs after every
        // text and visibility change so the popup size fits the content.
        contentRight.visibility = View.VISIBLE
        super.refreshContent(e, highlight)
    }

    /**
     * Collapses all five rows. Callers then show only the rows that have data.
     */
    private fun hideLayouts() {
        goneIt(firstLayout)
        goneIt(secondLayout)
        goneIt(thirdLayout)
        goneIt(fourthLayout)
        goneIt(fifthLayout)
    }

    fun setFormatter(formatter: ValueFormatter) {
        mFormatter = formatter
    }

    fun setSelectedSeries(selectedSeries: Int) {
        mSelectedSeries = selectedSeries
    }

    /**
     * Centres the marker horizontally on the point and places its bottom 24 px below the point.
     * For width 200 and height 120, the offset is (-100, -96).
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height + 24).toFloat())
    }

    fun setPerHourFormatter(perHourFormatter: ValueFormatter?) {
        mPerHourFormatter = perHourFormatter
    }

    fun setShowImageLabels(show: Boolean) {
        mShowImageLabels = show
    }

    /**
     * Stores colours and labels even when colours is empty. Index -1 with two or more colours
     * gives a top-left to bottom-right gradient. Index -1 with one colour gives a solid fill. Any
     * other index needs to be within colours.
     */
    fun setChartLabelColor(colors: IntArray, index: Int, labels: Array<String>) {
        this.colors = colors
        this.labels = labels

        if (colors.isEmpty()) return


        val drawable: GradientDrawable = if (index == -1 && colors.size >= 2) {
            GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
        } else if (index == -1 && colors.size < 2) {
            GradientDrawable().apply {
                setColor(colors[0])
            }
        } else {
            GradientDrawable().apply {
                setColor(colors[index])
            }
        }

        drawable.shape = GradientDrawable.RECTANGLE // Set the shape to rectangle
        drawable.cornerRadius = 0f
        // The intrinsic size is 9 dp square, while the bounds set just below are a fixed 10 by 10
        // pixels.
        drawable.setSize(
            ViewUtils.dpToPx(context, 9f).toInt(),
            ViewUtils.dpToPx(context, 9f).toInt()
        )
        drawable.bounds = Rect(0, 0, 10, 10)
        topDrawable = drawable
    }

    /**
     * month is a zero-based index into the default locale's month names, so 0 gives the first
     * month.
     */
    fun getMonth(month: Int): String {
        return DateFormatSymbols().months[month]
    }
}
