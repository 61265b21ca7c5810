// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.utils;

/** The chart's size and the offsets around its content area (where data is drawn). */
public class ViewPortHandler {
    private float mChartWidth;
    private float mChartHeight;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
    }

    public float offsetLeft() {
        return mOffsetLeft;
    }

    public float offsetTop() {
        return mOffsetTop;
    }

    public float offsetRight() {
        return mOffsetRight;
    }

    public float offsetBottom() {
        return mOffsetBottom;
    }

    public float contentLeft() {
        return mOffsetLeft;
    }

    public float contentRight() {
        return mChartWidth - mOffsetRight;
    }

    public float contentTop() {
        return mOffsetTop;
    }

    public float contentBottom() {
        return mChartHeight - mOffsetBottom;
    }

    /** Within the content area, with half a pixel of slack for rounding. */
    public boolean isInBoundsX(float x) {
        return x >= contentLeft() - 0.5f && x <= contentRight() + 0.5f;
    }

    public float getChartWidth() {
        return mChartWidth;
    }
}
