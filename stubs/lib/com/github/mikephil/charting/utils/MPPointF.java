// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.utils;

/** A point (also used as a text anchor, 0..1 of the text's width and height). */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A new point each time: this stand-in keeps no pool. */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    /** Nothing to give back, as getInstance keeps no pool. */
    public static void recycleInstance(MPPointF instance) {
    }
}
