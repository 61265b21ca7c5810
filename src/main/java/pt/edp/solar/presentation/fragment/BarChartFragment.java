/*
 * Shows energy and power readings as a bar chart. It builds tariff-coloured bar data sets from an
 * EnergyPowerChartDTO through EnergyPowerParser. setChartData sets up the chart: a rounded-bar
 * renderer, per-unit formatters, the data, colours, x-axis labels, and a record of the tallest
 * bar. When there is nothing to show, it draws a grey 24-bar placeholder. onCreate must run before
 * the data-set builders because it creates the parser, and onCreateView must run before the view
 * setters because it binds the views they use.
 */
package pt.edp.solar.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.ArrayList;
import java.util.Objects;

import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO;
import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;
import pt.edp.solar.presentation.feature.energy.base.EnergyPowerParser;
import pt.edp.solar.presentation.fragment.base.BaseChartFragment;
import pt.edp.solar.presentation.fragment.base.RoundBarChartRender;

import timber.log.Timber;

public class BarChartFragment extends BaseChartFragment {

    public TextViewPlus mGraphLegend;

    public LinearLayout mSimpleConsumptionLegend;

    public LinearLayout mBiConsumptionLegend;

    public LinearLayout mTriConsumptionLegend;

    public LinearLayout mPredictionLegend;

    public FrameLayout mSpinnerContainer;

    public ProgressBar mProgressSpinner;

    public TextView mPeriod;

    /**
     * Created in onCreate, so every getXDataSetFromTariff method and getEnergyPowerParser return
     * null or throw until then.
     */
    private EnergyPowerParser energyPowerParser;

    /**
     * Set by updateMaximumValue: this is the entry index of the tallest bar inside the data set at
     * mMaximumValueDataSetIndex, and it is -1 when no entry is above 0.
     */
    private int mMaximumValueIdx = 0;
    private int mMaximumValueDataSetIndex = 0;
    /**
     * True when the tallest bar found is a stacked entry. It is not reset before a scan, so it
     * keeps its old value if no entry wins.
     */
    private boolean mHasRange = false;
    /**
     * Holds the renderer the chart had on the first setChartData call, captured once so later
     * calls never capture a RoundBarChartRender instead.
     */
    private DataRenderer renderer = null;
    /**
     * 0 selects the euro legend and any other value selects kWh; it also indexes the formatter
     * arrays in setChartData.
     */
    private int mUnitType = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_barchart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        energyPowerParser = new EnergyPowerParser();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // requireNonNull makes a missing view from the base class fail here with a
        // NullPointerException rather than later.
        mGraphLegend = Objects.requireNonNull(view).findViewById(R.id.graph_legend);

        mSimpleConsumptionLegend = Objects.requireNonNull(view).findViewById(R.id.simple_consumption_legend);

        mBiConsumptionLegend = Objects.requireNonNull(view).findViewById(R.id.bi_consumption_legend);

        mTriConsumptionLegend = Objects.requireNonNull(view).findViewById(R.id.tri_consumption_legend);

        mPredictionLegend = Objects.requireNonNull(view).findViewById(R.id.prediction_legend);

        mSpinnerContainer = Objects.requireNonNull(view).findViewById(R.id.spinner_container);

        mProgressSpinner = Objects.requireNonNull(view).findViewById(R.id.progress_spinner);

        mPeriod = Objects.requireNonNull(view).findViewById(R.id.period);

        return view;
    }


    public void setPeriod(String period) {
        mPeriod.setText(period);
    }

    public void showProgress() {
        mSpinnerContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mSpinnerContainer.setVisibility(View.GONE);
    }

    /**
     * Wraps the single parsed set in a list and colours it by the tariff labels, passing -1, the
     * same value updateMaximumValue treats as no selected series.
     */
    public ArrayList<IBarDataSet> getDateDataSetFromTariff(EnergyPowerChartDTO result, Float max) {
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();

        BarDataSet dataSet = energyPowerParser.parseRawDataForDateFormatDataSetFromTariff(result, max);

        dataSet.setColors(getColors(getTariffLabelsFromConstants(result), -1));

        dataSets.add(dataSet);
        return dataSets;
    }

    public ArrayList<IBarDataSet> getDateLandScapeDataSetFromTariff(EnergyPowerChartDTO result, Float max) {
        return defineColorsForDataSetAndReturnIt(energyPowerParser.parseRawDataForDateLandScapeFormatDataSetFromTariff(result, max), result);
    }

    public ArrayList<IBarDataSet> getMonthDataSetFromTariff(EnergyPowerChartDTO result, Float max) {
        return defineColorsForDataSetAndReturnIt(energyPowerParser.parseRawDataForMonthFormatDataSetFromTariff(result, max), result);
    }

    public ArrayList<IBarDataSet> getYearDataSetFromTariff(EnergyPowerChartDTO result, Float max) {
        return defineColorsForDataSetAndReturnIt(energyPowerParser.parseRawDataForYearFormatDataSetFromTariff(result, max), result);
    }

    /**
     * Shared by the landscape, month and year builders: it colours the set the same way as
     * getDateDataSetFromTariff and wraps it in a one-element list.
     */
    private ArrayList<IBarDataSet> defineColorsForDataSetAndReturnIt(BarDataSet dataSet, EnergyPowerChartDTO result) {
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSet.setColors(getColors(getTariffLabelsFromConstants(result), -1));

        dataSets.add(dataSet);
        return dataSets;
    }

    /**
     * Recolours only the first data set, sizing the palette by the number of colours the current
     * data holds; the chart must already have data.
     */
    public void reloadColors() {
        BarData barData = (BarData) mChart.getData();
        BarDataSet barDataSet = ((BarDataSet) barData.getDataSets().get(0));
        barDataSet.setColors(getColors(barData.getColors().length, mSelectedSerie));
        mChart.invalidate();
    }

    /**
     * Also passes the colours to the marker view so its labels match the bars, and returns them to
     * the caller.
     */
    @Override
    public int[] reloadColors(String[] labels) {
        BarData barData = (BarData) mChart.getData();
        BarDataSet barDataSet = (BarDataSet) barData.getDataSets().get(0);

        int[] colors = getColors(labels, mSelectedSerie);
        barDataSet.setColors(colors);
        mChartMarkerView.setChartLabelColor(colors, mSelectedSerie, labels);

        mChart.invalidate();

        return colors;
    }

    /**
     * Needs mGraphLegend, so it must be called after onCreateView.
     */
    public void setUnitType(int unitType) {
        this.mUnitType = unitType;
        if (mUnitType == 0) {
            mGraphLegend.setText("€");
        } else {
            mGraphLegend.setText("kWh");
        }
    }

    /**
     * Hides all four legends first so exactly one stays visible; any value other than "simple" or
     * "bi" shows the three-part legend, and null throws.
     */
    public void showConsumptionLegend(String consumption) {
        mPredictionLegend.setVisibility(View.GONE);
        mSimpleConsumptionLegend.setVisibility(View.GONE);
        mBiConsumptionLegend.setVisibility(View.GONE);
        mTriConsumptionLegend.setVisibility(View.GONE);

        if (consumption.equals("simple")) {
            mSimpleConsumptionLegend.setVisibility(View.VISIBLE);
        } else if (consumption.equals("bi")) {
            mBiConsumptionLegend.setVisibility(View.VISIBLE);
        } else {
            mTriConsumptionLegend.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reuses the unit type stored by setUnitType.
     */
    @Override
    public void setChartData(ChartData result) {
        if (mChartInfoListener == null)
            return;

        setChartData(result, this.mUnitType);
    }

    public void setChartData(ChartData barData, int unitType) {

        Timber.e("setChartData");

        if (mChartInfoListener == null)
            return;

        // Keeps the first renderer seen; later calls reuse it before swapping in a new rounded
        // renderer.
        if (renderer == null)
            renderer = this.mChart.getRenderer();

        this.mChart.setRenderer(renderer);

        BarChart barChart = (BarChart) this.mChart;
        // A fresh rounded renderer with radius 10 is built on every call and bound to this chart's
        // animator and viewport.
        RoundBarChartRender roundBarChartRender = new RoundBarChartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        roundBarChartRender.setRadius(10);
        this.mChart.setRenderer(roundBarChartRender);

        // Clears any previous highlight so the marker does not point at an entry from the old
        // data.
        this.mChart.highlightValues(null);

        mChartMarkerView.setChartView(this.mChart);
        mChartMarkerView.setData(barData);
        mChartMarkerView.setPerHourFormatter(null);

        // Null input or null inner data shows the no-data state and the placeholder bars instead.
        if (barData == null || barData.getData() == null) {
            showNoData();
            createDummyData();
            return;
        }

        YAxis leftAxis = this.mChart.getAxisLeft();
        // Leaves 50 percent headroom above the tallest bar.
        leftAxis.setSpaceTop(50F);

        // unitType indexes both formatter arrays, so it must be a valid index into each.
        leftAxis.setValueFormatter(mYAxisValueFormatters[unitType]);

        mChartMarkerView.setFormatter(mChartViewValueFormatters[unitType]);

        if (mHasFixedMax) {
            leftAxis.setAxisMaximum(mFixedMax);
        } else {
            leftAxis.resetAxisMaximum();
        }

        // Bars grow vertically over 2000 ms.
        this.mChart.animateY(2000);

        barData.getData().setHighlightEnabled(true);

        // Clears the placeholder's hour formatter so it does not stay when the new data has no x
        // labels.
        this.mChart.getXAxis().setValueFormatter(null);
        this.mChart.getXAxis().setTextSize(10F);

        // set data
        this.mChart.setData(barData.getData());

        // Runs after setData because reloadColors reads the data back from the chart.
        reloadColors(barData.retrieveLabels());

        ((BarData) ((BarChart) this.mChart).getData()).setBarWidth(.5f);

        // Sets the data again after the 0.5 width change, so the chart's recalculation uses that
        // width.
        this.mChart.setData(barData.getData());

        if (barData.getXAxisLabels() != null) {
            this.mChart.getXAxis().setValueFormatter(new ValueFormatter() {

                // The labels are copied into an array when the formatter is created, so later
                // changes to the list are not seen.
                private final String[] xValues = barData.getXAxisLabels().toArray(new String[barData.getXAxisLabels().size()]);

                @Override
                public String getFormattedValue(float value) {

                    // The axis value is truncated to an index; with labels {a, b, c}, 2.0 gives
                    // "c" and 3.0 gives "".
                    if (value < xValues.length) {
                        return xValues[(int) value];
                    }

                    return "";
                }

            });
        }

        updateMaximumValue(barData);

        this.mChart.invalidate();

        // Data that the chart reports as empty also falls back to the placeholder.
        if (this.mChart.isEmpty()) {
            mNoDataLabel.setVisibility(View.VISIBLE);
            createDummyData();
        } else {
            showLabelsLegend();
            mNoDataLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every entry of every set for the tallest bar. Because maximumValue starts at 0,
     * entries at or below 0 never count, and the strict comparison keeps the first of equal
     * maxima. A stacked entry {2, 3} scores 5 when no series is selected (-1) and 3 when series 1
     * is selected.
     */
    private void updateMaximumValue(ChartData barData) {
        mMaximumValueIdx = -1;
        mMaximumValueDataSetIndex = -1;

        if (barData == null || barData.getData() == null)
            return;

        float maximumValue = 0;

        for (int i = 0; i < barData.getData().getDataSetCount(); i++) {
            // Despite its name, dataSetIdx indexes entries inside data set i.
            for (int dataSetIdx = 0; dataSetIdx < barData.getData().getDataSetByIndex(i).getEntryCount(); dataSetIdx++) {
                BarEntry barEntry = (BarEntry) barData.getData().getDataSetByIndex(i).getEntryForIndex(dataSetIdx);

                // Stacked entries whose y values array is null are scored by their plain y value.
                if (barEntry.isStacked() && barEntry.getYVals() != null) {
                    if (mSelectedSerie == -1) {
                        if (barEntry.getPositiveSum() > maximumValue) {
                            maximumValue = barEntry.getPositiveSum();
                            mMaximumValueIdx = dataSetIdx;
                            mMaximumValueDataSetIndex = i;
                            mHasRange = true;
                        }
                    } else {
                        if (barEntry.getYVals()[mSelectedSerie] > maximumValue) {
                            maximumValue = barEntry.getYVals()[mSelectedSerie];
                            mMaximumValueIdx = dataSetIdx;
                            mMaximumValueDataSetIndex = i;
                            mHasRange = true;
                        }
                    }
                } else {
                    if (barEntry.getY() > maximumValue) {
                        maximumValue = barEntry.getY();
                        mMaximumValueIdx = dataSetIdx;
                        mMaximumValueDataSetIndex = i;
                        mHasRange = false;
                    }
                }
            }
        }
    }

    /**
     * Draws 24 grey bars of height 1 with hour labels and shows the no-data label.
     */
    public void createDummyData() {

        DummyData dummyData = createDummyDataSet();

        mChart.setData(new BarData(dummyData.getSet()));

        XAxis xAxis = mChart.getXAxis();
        // The padding uses the width the new BarData starts with, because the 0.5 width is set
        // only afterwards.
        xAxis.setSpaceMin(((BarChart) mChart).getBarData().getBarWidth() /2f);
        xAxis.setSpaceMax(((BarChart) mChart).getBarData().getBarWidth() /2f);


        ((BarData) ((BarChart) mChart).getData()).setBarWidth(.5f);

        mChart.getXAxis().setValueFormatter(new ValueFormatter() {

            private final ArrayList<String> xValues = dummyData.getXValues();

            @Override
            public String getFormattedValue(float value) {

                // Keeps the first tick blank, so "0 H" is never shown.
                if (value == 0)
                    return "";

                // For example, 5.0 gives "5 H", and anything from 24 up gives "".
                if (value < xValues.size()) {
                    return xValues.get((int) value);
                }

                return "";
            }

        });

        mNoDataLabel.setVisibility(View.VISIBLE);
    }

    public DummyData createDummyDataSet() {

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        // One bar per hour of the day.
        int count = 24;

        for (int i = 0; i < count; i++) {
            // turn your data into Entry objects
            entries.add(new BarEntry(i, 1));
            xVals.add(i + " H");
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawValues(false);
        // Alpha 0 makes a tap on a placeholder bar show no visible highlight.
        barDataSet.setHighLightAlpha(0);
        // Using the same colour at both ends of the gradient gives each bar a flat no-data colour.
        barDataSet.setGradientColor(ContextCompat.getColor(getActivity(), R.color.graph_no_data), ContextCompat.getColor(getActivity(), R.color.graph_no_data));

        return new DummyData(barDataSet, xVals);
    }

    public EnergyPowerParser getEnergyPowerParser() {
        return energyPowerParser;
    }

}
