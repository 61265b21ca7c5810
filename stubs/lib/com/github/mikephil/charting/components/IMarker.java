// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** What a chart draws over a selected entry. */
public interface IMarker {
    /** Called with the selected entry just before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws at the entry's pixel position. */
    void draw(Canvas canvas, float posX, float posY);
}
