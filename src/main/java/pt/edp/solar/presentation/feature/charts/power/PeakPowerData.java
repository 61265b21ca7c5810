/*
 * Holds what a LineChartFragment needs to draw a peak-power line chart: the line data, x-axis
 * labels, unit, total and maximum. Callers fill the public fields directly, and the LineChartData
 * getters return them unchanged, so any field left unset comes back as null or 0.
 */
package pt.edp.solar.presentation.feature.charts.power;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;

import javax.inject.Inject;

import pt.edp.solar.presentation.fragment.LineChartFragment;

public class PeakPowerData implements LineChartFragment.LineChartData {
    // Values returned through LineChartData
    public float mMax, mTotal;
    // Chart fields
    public String unit;
    public LineData barData;           // lineData
    public ArrayList<String> xAxislabels;      // Labels for the x axis

    /**
     * An injectable no-argument constructor lets Dagger create an empty instance with no
     * dependencies.
     */
    @Inject
    public PeakPowerData() {

    }

    @Override
    public BarLineScatterCandleBubbleData getData() {
        return barData;
    }

    @Override
    public ArrayList<String> getXAxisLabels() {
        return xAxislabels;
    }

    @Override
    public String[] retrieveLabels() {
        // Always returns a new empty array, never null.
        return new String[0];
    }

    @Override
    public float getTotal() {
        return mTotal;
    }

    @Override
    public float getMaxValue() {
        return mMax;
    }
}
