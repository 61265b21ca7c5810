// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.animation;

/** Handed out by a chart and passed to renderers; this stand-in does not animate, so it holds nothing. */
public class ChartAnimator {
}
