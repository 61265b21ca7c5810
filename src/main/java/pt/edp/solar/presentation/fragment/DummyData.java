/*
 * Pairs a bar data set with its x-axis labels in final fields; createDummyDataSet builds it and
 * createDummyData reads both parts to draw the placeholder chart.
 */
package pt.edp.solar.presentation.fragment;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

final class DummyData {

    private final IBarDataSet set;
    private final ArrayList<String> xValues;

    public DummyData(IBarDataSet set, ArrayList<String> xValues) {
        this.set = set;
        this.xValues = xValues;
    }

    public IBarDataSet getSet() {
        return set;
    }

    public ArrayList<String> getXValues() {
        return xValues;
    }
}
