// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colours (one per entry or stack value, repeating), drawn against one y axis. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private int[] mGradientColor;
    private boolean mHighlightEnabled = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.GRAY);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    /** Values are never written on the chart here; the setting is kept. */
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** Bars of this set are filled with the gradient's start colour instead of the colour list. */
    public void setGradientColor(int startColor, int endColor) {
        mGradientColor = new int[]{startColor, endColor};
    }

    /** {start, end}, or null when no gradient was set. */
    public int[] getGradientColor() {
        return mGradientColor;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T e : mValues) {
            if (e.getX() == xValue) found.add(e);
        }
        return found;
    }
}
