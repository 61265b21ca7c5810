// Stand-in for the MPAndroidChart library (not served by any registry here): only the members this app calls; keeps the data it is given and draws plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart shows, kept as given. */
public abstract class BarLineScatterCandleBubbleData<T extends IDataSet<? extends Entry>> {
    private final List<T> mDataSets;

    public BarLineScatterCandleBubbleData() {
        this(new ArrayList<>());
    }

    public BarLineScatterCandleBubbleData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        List<T> sets = getDataSets();
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public int getDataSetCount() {
        return getDataSets().size();
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : getDataSets()) set.setHighlightEnabled(enabled);
    }

    /** All colours of all data sets, in order. */
    public int[] getColors() {
        List<Integer> all = new ArrayList<>();
        for (T set : getDataSets()) all.addAll(set.getColors());
        int[] colors = new int[all.size()];
        for (int i = 0; i < colors.length; i++) colors[i] = all.get(i);
        return colors;
    }

    /** Highest y of the sets drawn against that axis (of all sets if none is). */
    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        boolean found = false;
        for (T set : getDataSets()) {
            if (set.getAxisDependency() != axis) continue;
            found = true;
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        if (!found) {
            for (T set : getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max;
    }

    /** The data set a highlight points at, or null. */
    public IDataSet<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        return getDataSetByIndex(highlight.getDataSetIndex());
    }

    /** The first entry at the highlight's x in its data set, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        IDataSet<? extends Entry> set = getDataSetByHighlight(highlight);
        if (set == null) return null;
        List<? extends Entry> entries = set.getEntriesForXValue(highlight.getX());
        return entries.isEmpty() ? null : entries.get(0);
    }
}
