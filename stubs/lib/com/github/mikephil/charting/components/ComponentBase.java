// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/** Shared settings of axes, limit lines, legend and description: on/off, offsets and text style. */
public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mXOffset = Utils.convertDpToPixel(5f);
    private float mYOffset = Utils.convertDpToPixel(5f);
    private Typeface mTypeface;
    private float mTextSize = Utils.convertDpToPixel(10f);
    private int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Size in dp; getTextSize gives pixels. */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** In dp; getXOffset gives pixels. */
    public void setXOffset(float xOffset) {
        mXOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
