// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.highlight;

/** A selected entry: its x value, the data set holding it and, in combined data, which sub-data (line, bar) it is in. */
public class Highlight {
    private final float mX;
    private final int mDataSetIndex;
    private int mDataIndex;

    public Highlight(float x, int dataSetIndex, int dataIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
        mDataIndex = dataIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int mDataIndex) {
        this.mDataIndex = mDataIndex;
    }
}
