/*
 * Holds one self-consumption bar chart's data and its formatted totals. The chart data, x-axis
 * labels and total are exposed through the ChartData interface, and the formatted value strings
 * are read as public fields. Every field is public and can be set directly or through the setters.
 * Only the labels field has a default value, so the others are null, or zero for the total, until
 * assigned.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption;

import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;

import pt.edp.solar.presentation.fragment.base.BaseChartFragment;

public class SelfConsumptionData implements BaseChartFragment.ChartData {

    /**
     * Starts as an empty array, so retrieveLabels returns non-null unless setLabels(null) is called.
     */
    public String[] labels = {};
    public BarData barData;
    public ArrayList<String> xAxislabels;
    /**
     * Returned unchanged by getTotal and defaults to 0 when never set.
     */
    public float mTotal;
    public String mTotalProductionValue;
    public String mTotalConsumptionValue;
    public String mGridConsumptionWattHourValue;
    public String mGridConsumptionCurrencyValue;
    public String mSolarSavingsWattHourValue;
    public String mSelfConsumedValue;
    public String mSolarSavingsCurrencyValue;
    public String mSuppliedToGridValue;
    public String unit;

    @Override
    public String[] retrieveLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    @Override
    public BarData getData() {
        // Returns null until setBarData is called or the field is assigned.
        return barData;
    }

    @Override
    public ArrayList<String> getXAxisLabels() {
        return xAxislabels;
    }

    @Override
    public float getTotal() {
        return mTotal;
    }

    public void setTotal(float mTotal) {
        this.mTotal = mTotal;
    }

    public void setBarData(BarData barData) {
        this.barData = barData;
    }

    /**
     * The list is stored by reference, so later changes by the caller show up in getXAxisLabels.
     */
    public void setxAxislabels(ArrayList<String> xAxislabels) {
        this.xAxislabels = xAxislabels;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
