/*
 * A RecyclerView that installs its own grid layout manager and, after each measure, sets the span
 * count to the number of columns of the styled column width that fit in the measured width. Column
 * width and orientation are read from XML attributes in init, which only the constructors taking
 * an AttributeSet call.
 */
package pt.edp.solar.presentation.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import pt.edp.solar.R

class AutofitRecyclerView : RecyclerView {

    private var mLayoutManager: GridLayoutManager? = null
    /**
     * -1 means no column width was given, so onMeasure leaves the span count alone and never
     * touches the layout manager.
     */
    private var mColumnWidth = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AutofitRecyclerView)
        mColumnWidth = styledAttributes.getDimensionPixelSize(
            R.styleable.AutofitRecyclerView_columnWidth, -1
        )
        val rowLayout = styledAttributes.getInt(
            R.styleable.AutofitRecyclerView_rowLayout, LinearLayoutManager.VERTICAL
        )
        styledAttributes.recycle()
        // The layout editor preview shows four spans; at runtime the grid starts with one span
        // until onMeasure sets the real count.
        mLayoutManager = if (!isInEditMode) {
            GridLayoutManager(context, 1, rowLayout, false)
        } else {
            // preview
            GridLayoutManager(context, 4, rowLayout, false)
        }
        layoutManager = mLayoutManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (mColumnWidth > 0) {
            // Integer division rounds down and max keeps at least one column: 1000 px wide with
            // 300 px columns gives 3 spans, and 200 px wide gives 0, raised to 1.
            val spanCount = max(1.0, (measuredWidth / mColumnWidth).toDouble()).toInt()
            mLayoutManager!!.spanCount = spanCount
        }
    }
}
