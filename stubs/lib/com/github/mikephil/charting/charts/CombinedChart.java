// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** A chart of bars and lines together (inflated from layouts). */
public class CombinedChart extends BarLineChartBase<CombinedData> implements BarDataProvider {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new BarChartRenderer(this, getAnimator(), getViewPortHandler()));
    }

    @Override
    public BarData getBarData() {
        return mData != null ? mData.getBarData() : null;
    }

    public LineData getLineData() {
        return mData != null ? mData.getLineData() : null;
    }
}
