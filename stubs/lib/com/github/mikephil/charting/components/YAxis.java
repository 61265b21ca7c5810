// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

/** A y axis (left or right). Unless set by hand it starts at 0 (or the lowest value, if negative) and tops out spaceTop percent above the highest value. */
public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    private float mSpaceTop = 10f;
    private int mZeroLineColor;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : Math.min(0f, dataMin);
        float range = Math.abs(dataMax - min);
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range * mSpaceTop / 100f;
        setRange(min, max);
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
