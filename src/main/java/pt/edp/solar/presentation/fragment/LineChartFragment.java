/*
 * Draws a line chart of power readings over time inside a BaseChartFragment. It also draws a
 * contracted-power threshold and shows a placeholder when there is nothing to plot.
 * parseLineChartRawData turns a PowerPeekChartDTO into two series and fills xVals with formatted
 * date labels. setChartData then takes a LineChartData wrapper, sizes the left axis from its peak,
 * attaches formatters and the marker, and installs the data. initSimpleDateFormats has to run
 * before parsing, because buildYVals hands both date formats to the label conversion. The later
 * update and contract methods adjust text and axis limits on an already populated chart.
 */
package pt.edp.solar.presentation.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO;
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekChartDTO;
import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;
import pt.edp.solar.presentation.fragment.base.BaseChartFragment;

import timber.log.Timber;

public class LineChartFragment extends BaseChartFragment {

    /**
     * Adds the peak value to the chart data contract; setChartData uses it to size the y-axis
     * headroom.
     */
    public interface LineChartData extends ChartData {
        float getMaxValue();
    }

    public ProgressBar mProgressSpinner;
    public FrameLayout mSpinnerContainer;
    public TextView mContrated;
    public LinearLayout mContractedLayout;
    public TextView mMax;
    public TextViewPlus mGraphLegend;

    /**
     * Holds one label per x index, in the same order as the entries built by buildYVals.
     */
    private ArrayList<String> xVals;
    /**
     * Resolved once in onCreate from the attached activity, so the fragment must be attached
     * before these are read.
     */
    private int limitLineTextColor;
    private int limitGrayLineTextColor;
    private Typeface limitLineFont;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_linechart;
    }

    @Override
    public int[] reloadColors(String[] serieDescription) {
        return new int[]{};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xVals = new ArrayList<>();
        limitLineTextColor = ContextCompat.getColor(requireActivity(), R.color.new_green_darker);
        limitGrayLineTextColor = ContextCompat.getColor(requireActivity(), R.color.grey_text);
        limitLineFont = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // requireNonNull turns a null root from the base class into an immediate
        // NullPointerException instead of failing on each lookup.
        mSpinnerContainer = Objects.requireNonNull(root).findViewById(R.id.spinner_container);
        mProgressSpinner = Objects.requireNonNull(root).findViewById(R.id.progress_spinner);
        mContrated = Objects.requireNonNull(root).findViewById(R.id.contracted_value);
        mContractedLayout = Objects.requireNonNull(root).findViewById(R.id.contracted_layout);
        mMax = Objects.requireNonNull(root).findViewById(R.id.value_max);
        mGraphLegend = Objects.requireNonNull(root).findViewById(R.id.graph_legend);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top overlay starts hidden; setChartData shows it only when the fixed maximum is at
        // least the data peak.
        if (mChartTop != null) {
            mChartTop.setVisibility(View.INVISIBLE);
        }
    }

    public void setGraphLegend(String text) {
        mGraphLegend.setText(text);
    }

    /**
     * Builds the chart data: the power series plus a transparent zero-valued baseline series.
     * @param powerPeekChartDTO
     * @return the line data with both series
     */
    public LineData parseLineChartRawData(PowerPeekChartDTO powerPeekChartDTO) {
        // Clearing first keeps labels aligned with entry indices; otherwise every parse would
        // append after the previous labels.
        xVals.clear();
        Integer totalSize = powerPeekChartDTO.powerChartDTO.size();
        // buildYVals also fills xVals as a side effect, which is what sizes the baseline loop
        // below.
        ArrayList<Entry> yVals1 = buildYVals(powerPeekChartDTO.powerChartDTO);
        LineDataSet set1 = new LineDataSet(yVals1, "");

        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.line_fill_gradient));
        set1.setDrawCircles(false);
        set1.setColor(Color.WHITE);
        set1.setDrawValues(false);
        set1.setDrawHighlightIndicators(false);

        // Baseline series with one zero point per x label, each tagged with the total count like
        // the main series. With 3 readings it holds (0,0), (1,0) and (2,0). It is transparent and
        // not highlightable, so it spans the same x range without drawing anything visible.
        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < xVals.size(); i++) {
            Entry entry = new Entry(i, 0f);
            entry.setData(totalSize);
            yVals2.add(entry);
        }
        LineDataSet set2 = new LineDataSet(yVals2, "");
        set2.setDrawValues(false);
        set2.setDrawCircles(false);
        set2.setColor(Color.TRANSPARENT);
        set2.setHighlightEnabled(false);
        set2.setDrawHighlightIndicators(false);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(set1);
        lineDataSets.add(set2);
        return new LineData(lineDataSets);
    }

    @Override
    public void initChart() {
        super.initChart();
        // Offsets are left, top, right and bottom in dp, converted to pixels for the current
        // screen density.
        mChart.setViewPortOffsets(Utils.convertDpToPixel(30), Utils.convertDpToPixel(15), Utils.convertDpToPixel(15), Utils.convertDpToPixel(30));
    }

    @Override
    public void setChartData(ChartData chartDataObj) {
        // A non-null argument of another ChartData type throws ClassCastException here; null
        // passes the cast and reaches the no-data branch.
        final LineChartData lineChartData = (LineChartData) chartDataObj;
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setSpaceTop(50f);
        yAxis.setDrawLabels(true);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setGridLineWidth(2f);
        yAxis.setEnabled(true);
        yAxis.setLabelCount(6);
        // Removing existing limit lines keeps repeated calls from stacking threshold lines.
        mChart.getAxisLeft().removeAllLimitLines();
        if (lineChartData != null) {
            float maxPeak = lineChartData.getMaxValue();
            // Leaves 30% headroom above the peak: a peak of 10 gives an axis maximum of 13.
            mChart.getAxisLeft().setAxisMaximum(maxPeak + maxPeak * 0.3f);
        }

        mChart.highlightValues(null);
        if (lineChartData != null && lineChartData.getData() != null) {
            yAxis = mChart.getAxisLeft();
            yAxis.setValueFormatter(mYAxisValueFormatters[0]);

            mChartMarkerView.setFormatter(mChartViewValueFormatters[0]);
            mChartMarkerView.setData(chartDataObj);
            mChartMarkerView.setChartLabelColor(new int[]{}, mSelectedSerie, new String[]{"Peak"});

            // With a positive fixed maximum, the scale depends on the data. If the peak exceeds
            // it, the axis grows to the peak plus 30% and a labelled line marks the fixed value:
            // fixed 6.9 and peak 8 give an axis top of 10.4 with the line at 6.9. Otherwise the
            // axis stops exactly at the fixed value and the top overlay is shown instead of a
            // line.
            if (mHasFixedMax && mFixedMax > 0.0f) {
                yAxis.resetAxisMaximum();
                yAxis.removeAllLimitLines();

                float maxYValue = lineChartData.getMaxValue();
                if (maxYValue > mFixedMax) {
                    yAxis.setAxisMaximum(maxYValue + maxYValue * 0.3f);
                    LimitLine limitLine = new LimitLine(mFixedMax, getString(R.string.contracted_power_label));
                    limitLine.setLineColor(limitLineTextColor);
                    limitLine.setXOffset(-4f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP); // position of label of limit line
                    limitLine.setTextSize(10f);
                    limitLine.setTypeface(limitLineFont);
                    limitLine.setTextColor(limitLineTextColor);
                    limitLine.setLineWidth(1f);
                    yAxis.addLimitLine(limitLine);

                    mChartTop.setVisibility(View.INVISIBLE);
                } else {

                    mChartTop.setVisibility(View.VISIBLE);
                    yAxis.setAxisMaximum(mFixedMax);
                }
                mChartTop.invalidate();
                ValueFormatter vf = yAxis.getValueFormatter();
            }
            // The previous x formatter is dropped before the new data goes in. It is replaced
            // below only when labels exist; otherwise the library default applies.
            mChart.getXAxis().setValueFormatter(null);
            mChart.animateY(2000);
            mChart.setData(lineChartData.getData());

            if (lineChartData.getXAxisLabels() != null) {
                mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                    // The labels are copied into an array once, when the formatter is created, so
                    // later changes to the source list are not seen.
                    final String[] xValues = lineChartData.getXAxisLabels().toArray(new String[lineChartData.getXAxisLabels().size()]);

                    @Override
                    public String getFormattedValue(float value) {
                        try {
                            // Index 0 is blank when its label is "0 H", and indices past the
                            // labels give an empty string. Any exception, such as a null label, is
                            // logged and also yields an empty label.
                            if (value == 0 && xValues[(int) value].equals("0 H")){
                                return "";
                            }else if (value < xValues.length) {
                                return xValues[(int) value];
                            } else {
                                return "";
                            }
                        } catch (Exception r) {
                            Timber.e("Bad Format: %s", r.getMessage());
                            return "";
                        }
                    }

                });
            }

            mChart.invalidate();
            // The chart is checked after setData, so the no-data label follows the data just
            // installed.
            if(mChart.isEmpty()) {
                mNoDataLabel.setVisibility(View.VISIBLE);
            } else {
                if (!(lineChartData.getMaxValue() < mFixedMax)){
                    float maxYValue = mFixedMax;
                }
                mNoDataLabel.setVisibility(View.GONE);
            }

        } else {
            showNoLineChartData();
        }
    }

    /**
     * Shows the formatted text and sets the axis top to 130% of the larger of max and contracted:
     * max 4 and contracted 5 give 6.5. Both branches return max unchanged. Null arguments throw
     * NullPointerException on unboxing.
     */
    public Float updateMaxValue(String formattedValue, Float max, Float contracted) {
        mMax.setText(formattedValue);

        if(max > contracted) {
            mChart.getAxisLeft().setAxisMaximum(max + max *0.3f);
            return max;
        }else {
            mChart.getAxisLeft().setAxisMaximum(contracted + contracted*0.3f);
            return max;
        }

    }

    public void updateContractedValue(String formattedValue) {
        mContrated.setText(formattedValue);
    }

    public void hideContractedLayout() {
        mContractedLayout.setVisibility(View.INVISIBLE);


    }

    /**
     * Adds an unlabelled 2-pixel line at the contracted value without removing existing ones, so
     * each call adds another line.
     */
    public void addContractedLine(Float contractedPower) {
        LimitLine limitLine = new LimitLine(contractedPower, "");
        limitLine.setLineColor(limitLineTextColor);
        limitLine.setLineWidth(2f);
        mChart.getAxisLeft().addLimitLine(limitLine);
    }

    /**
     * Set by initSimpleDateFormats and null until it runs.
     */
    private SimpleDateFormat formatServerDate;
    private SimpleDateFormat formatXAsisOutPut;

    private ArrayList<Entry> buildYVals(List<PowerChartDTO> powerChartDTOS) {
        ArrayList<Entry> graphData = new ArrayList<>();

        int totalSize = powerChartDTOS.size();
        int counter = 0;
        for (PowerChartDTO powerChartDTO : powerChartDTOS) {

            // The reading is read as a double and narrowed to float for the chart entry.
            float power = (float) powerChartDTO.getValue().d;
            Entry data = new Entry(counter, power);
            // Each entry carries the series length in its data slot, the same value the baseline
            // entries carry.
            data.setData(totalSize);
            graphData.add(data);
            String xAxisDate = pt.edp.solar.core.utils.Utils.getFormatXAxis(powerChartDTO.getDate(), formatServerDate, formatXAsisOutPut);
            xVals.add(xAxisDate);
            counter++;
        }
        return graphData;
    }

    public ArrayList<String> getXVals() {
        return this.xVals;
    }

    /**
     * Both formats use the device's default locale: the first parses server dates and the second
     * formats axis labels.
     */
    public void initSimpleDateFormats(String format, String format2) {
        this.formatServerDate = new SimpleDateFormat(format, Locale.getDefault());
        this.formatXAsisOutPut = new SimpleDateFormat(format2, Locale.getDefault());
    }

    public void showProgress() {
        mSpinnerContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mSpinnerContainer.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner, shows "-- kW" if the max view exists, then switches to the no-data state
     * and the placeholder chart.
     */
    public void showNoLineChartData() {
        hideProgress();
        if (mMax != null) mMax.setText("-- kW");
        showNoLineData();
        createDummyData();
    }

    /**
     * Installs the placeholder series and fixes the axis top at 0.3, so the ramp peaking at 0.23
     * fills most of the height. Its x formatter blanks index 0 and any index past the 24 labels.
     */
    public void createDummyData() {
        DummyLineData dld = createDummyDataSet();
        mChart.setData(new LineData(dld.getSet()));
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setSpaceTop(50f);
        yAxis.setDrawLabels(true);
        yAxis.setAxisMinimum(0);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setGridLineWidth(2f);
        yAxis.setEnabled(true);
        yAxis.setLabelCount(6);
        yAxis.setAxisMaximum(0.3f);
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            final ArrayList<String> xValues = dld.getXValues();

            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                } else if (value < xValues.size()) {
                    return xValues.get((int) value);
                } else {
                    return "";
                }
            }

        });
        mNoDataLabel.setVisibility(View.VISIBLE);

    }

    /**
     * Builds 24 points with y = 0.01 * x, from 0 at "0 H" to 0.23 at "23 H". Both gradient colours
     * are the same resource, so the fill shows as a single flat colour. The local xVals shadows
     * the field, so the parsed labels stay untouched.
     */
    public DummyLineData createDummyDataSet() {
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        for (int x = 0; x < 24; x++) {
            float y = 0;
            float z = (0.01f * x) + y;
            Entry d = new Entry(x, z);
            entries.add(d);
            xVals.add(x + " H");

        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawValues(false);
        dataSet.setColor(Color.WHITE);
        dataSet.setFillColor(ContextCompat.getColor(requireActivity(), R.color.new_green_darker));
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setGradientColor(ContextCompat.getColor(getActivity(), R.color.graph_no_data),
                ContextCompat.getColor(getActivity(), R.color.graph_no_data));

        return new DummyLineData(dataSet, xVals);
    }

}
