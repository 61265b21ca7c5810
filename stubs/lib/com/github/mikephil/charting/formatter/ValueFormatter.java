// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.formatter;

/** Turns an axis or entry value into text; the app's formatters override getFormattedValue. */
public abstract class ValueFormatter {

    /** Plain text of the value: whole numbers without decimals. */
    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
