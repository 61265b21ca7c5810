// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** An axis: its range (from the data or set by hand), the label positions worked out from it, and its look. */
public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    /** Label positions (values), filled by calculate. */
    public float[] mEntries = new float[]{};
    /** Centred label positions; labels are never centred here, so this stays empty. */
    public float[] mCenteredEntries = new float[]{};
    public int mEntryCount;

    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mGranularityEnabled;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private final List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMax;
    protected boolean mCustomAxisMin;
    protected float mAxisMaximum;
    protected float mAxisMinimum;
    private ValueFormatter mValueFormatter;
    protected float mSpaceMin;
    protected float mSpaceMax;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Smallest step between labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels spread evenly over the range; otherwise at most about count, on round steps. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /** The maximum follows the data again. */
    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** The formatter set, or a plain number formatter when none (or null) was set. */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : DEFAULT_FORMATTER;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return false;
    }

    /** Extra room below the smallest value (x axis). */
    public void setSpaceMin(float mSpaceMin) {
        this.mSpaceMin = mSpaceMin;
    }

    /** Extra room above the largest value (x axis). */
    public void setSpaceMax(float mSpaceMax) {
        this.mSpaceMax = mSpaceMax;
    }

    /** Sets the range from the data's (unless set by hand), then the label positions. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        setRange(min, max);
    }

    protected void setRange(float min, float max) {
        if (!(max > min)) {
            max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        int count = Math.max(mLabelCount, 2);
        float interval = (max - min) / (count - 1);
        if (mGranularityEnabled) {
            interval = (float) Math.ceil(interval / mGranularity) * mGranularity;
        }
        if (mForceLabels || !(interval > 0f)) {
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = min + i * (max - min) / (count - 1);
            }
        } else {
            float first = (float) Math.ceil(min / interval) * interval;
            int n = Math.max((int) Math.floor((max - first) / interval) + 1, 0);
            mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                mEntries[i] = first + i * interval;
            }
        }
        mEntryCount = mEntries.length;
    }
}
