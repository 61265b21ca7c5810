/*
 * Pairs a line data set with its x-axis labels in final fields, the line-chart counterpart of
 * DummyData; neither the set nor the list is copied.
 */
package pt.edp.solar.presentation.fragment;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

final class DummyLineData {

    private final ILineDataSet set;
    private final ArrayList<String> xValues;

    public DummyLineData(ILineDataSet set, ArrayList<String> xValues) {
        this.set = set;
        this.xValues = xValues;
    }

    public ILineDataSet getSet() {
        return set;
    }

    public ArrayList<String> getXValues() {
        return xValues;
    }
}
