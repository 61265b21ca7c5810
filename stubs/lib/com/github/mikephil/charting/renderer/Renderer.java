// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

/** Base of the renderers: the chart's view port. */
public abstract class Renderer {
    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
