// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.components;

/** The chart's legend: only switched on or off here, never drawn (the app draws its own legend views). */
public class Legend extends ComponentBase {
}
