// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A list of entries with its colours, drawn against one y axis. */
public interface IDataSet<T extends Entry> {
    T getEntryForIndex(int index);

    List<T> getEntriesForXValue(float xValue);

    int getEntryCount();

    List<Integer> getColors();

    void setHighlightEnabled(boolean enabled);

    boolean isHighlightEnabled();

    YAxis.AxisDependency getAxisDependency();
}
