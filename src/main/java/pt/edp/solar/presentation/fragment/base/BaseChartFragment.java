/*
 * Abstract base fragment for bar and line charts. It configures a chart view from the subclass
 * layout and, by chart type, picks value formatters, date parsers and a colour palette, then maps
 * series labels to colours so that one series can be highlighted. Lifecycle order matters:
 * onInflate may read the type from layout attributes, onAttach requires the host to implement
 * ChartInfoCallback, onCreate restores the type and loads the type-dependent resources, and
 * onCreateView inflates getLayoutId(), attaches the marker and calls initChart. Subclasses supply
 * the data through setChartData and the colours through reloadColors, which initLegend calls.
 * Horizontal swipes on the chart or the no-data label are passed to an OnSwipeTouchListener.
 */
package pt.edp.solar.presentation.fragment.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pt.com.calrozo.solar.core.ApiConstants;
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartTotalsDTO;
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO;
import pt.edp.solar.EdpSolarApplication;
import pt.edp.solar.R;
import pt.edp.solar.core.chart.ChartMarkerView;
import pt.edp.solar.core.chart.ChartMarkerWattHourFormatter;
import pt.edp.solar.core.chart.CurrencyAlternativeFormatter;
import pt.edp.solar.core.chart.CurrencyFormatter;
import pt.edp.solar.core.chart.WattAlternativeFormatter;
import pt.edp.solar.core.chart.WattFormatter;
import pt.edp.solar.core.chart.WattHourFormatter;
import pt.edp.solar.core.utils.OnSwipeTouchListener;
import pt.edp.solar.core.utils.Utils;

import timber.log.Timber;

/**
 * The subclass layout must contain the views chart, no_chart_data and chart_labels, because
 * onCreateView looks them up and uses them directly.
 */
public abstract class BaseChartFragment extends Fragment {
    /**
     * Sentinel for mSelectedSerie meaning no single series is isolated, so both getColors
     * overloads colour every series instead of greying the others out.
     */
    public static final int ALL_SELECTED = -1;
    /**
     * Chart type codes held in mChartType: PEAK_POWER_CHART selects watt formatters, the two
     * production types use a single colour, and SELF_CONSUMPTION_CHART uses its own palette with
     * injection colouring.
     */
    public static final int CONSUMPTION_CHART = 0;
    public static final int PRODUCTION_CHART = 1;
    public static final int PEAK_POWER_CHART = 2;
    public static final int CONSUMPTION_DEVICE_CHART = 3;
    public static final int PRODUCTION_DEVICE_CHART = 4;
    public static final int SELF_CONSUMPTION_CHART = 5;
    /**
     * Bundle key under which onSaveInstanceState stores mChartType and from which onCreate reads
     * it back.
     */
    private static final String CHART_TYPE_PARAM = "CHART_TYPE_PARAM";

    protected BarLineChartBase mChart;
    protected ChartMarkerView mChartMarkerView;
    protected SimpleDateFormat mInParser;
    /**
     * Filled by loadOutParsers in a fixed order (hour-day, date-day, month, hour-minute-day), so
     * each index always means the same format.
     */
    protected SimpleDateFormat[] mOutParsers;
    protected SimpleDateFormat mCustomOutParser;
    /**
     * Set to true by setCustomOutParser; nothing in this class resets it.
     */
    protected boolean mHasCustomOutParser;
    /**
     * Views
     */
    protected View mNoDataLabel;
    protected TextView mMaxValue;
    public View mChartTop;
    protected int color_2;
    protected int color_3;
    protected int color_1;
    /**
     * Only meaningful while mHasFixedMax is true; setFixedMax sets both fields together.
     */
    protected float mFixedMax;
    int mChartType;
    protected ChartInfoCallback mChartInfoListener;
    /**
     * For every type except peak power, each formatter array has two entries (index 0 currency,
     * index 1 watt-hour); for peak power it has one watt entry, so callers must index according to
     * the type.
     */
    protected ValueFormatter[] mYAxisValueFormatters;
    protected ValueFormatter[] mChartViewValueFormatters;
    protected boolean mHasFixedMax = false;
    /**
     * Palette filled by loadColors: one colour for the production types, otherwise as many as the
     * chosen colour resource array holds.
     */
    public int[] mColors;
    int mUnselectedColor;
    LinearLayout mChartLabels;
    /**
     * Index of the highlighted series or ALL_SELECTED; setSelectedSerie changes it and passes it
     * to the marker.
     */
    protected int mSelectedSerie = ALL_SELECTED;
    OnSwipeTouchListener mOnSwipeTouchListener;
    protected String mAllSelected;
    /**
     * Passed to the marker view by setSelectedSerie to decide whether it shows image labels.
     */
    private boolean mShowDrawables = false;

    String mGridConsumptionLabel;
    String mInjectionLabel;
    String mSelfConsumptionLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A type restored from saved state replaces the one read in onInflate. Without saved
        // state, mChartType keeps the value from onInflate or setChartType, or 0
        // (CONSUMPTION_CHART) by default.
        if (savedInstanceState != null) {
            mChartType = savedInstanceState.getInt(CHART_TYPE_PARAM, CONSUMPTION_CHART);
        }
        // Formatters, parsers and colours all depend on mChartType, so they are loaded only after
        // the type is settled.
        loadValueFormatters();
        mGridConsumptionLabel = getString(R.string.grid_consumption_label);
        // Unlike the other two labels this one is a literal, not a string resource, so getColors
        // recognises only this exact text as injection.
        mInjectionLabel = "Injeção Na Rede";
        mInParser = Utils.getChartInFormatParser();
        mSelfConsumptionLabel = getString(R.string.selfconsumption_label);
        loadOutParsers();

        loadColors();
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // the chart type can be set from the layout attributes
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BaseChartFragment);
        // Index 0 is the first attribute of the BaseChartFragment styleable; CONSUMPTION_CHART is
        // used when the layout does not set it.
        mChartType = attributes.getInt(0, CONSUMPTION_CHART);
        attributes.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // requireNonNull throws if the fragment has no context, so the view cannot be built while
        // detached.
        mChartMarkerView = new ChartMarkerView(Objects.requireNonNull(getContext()), R.layout.view_chart_marker);
        mChart = view.findViewById(R.id.chart);
        mChart.setMarker(mChartMarkerView);
        mChart.setDrawMarkers(true);

        // initChart needs mChart assigned and an attached activity for its colours and font.
        initChart();

        mNoDataLabel = view.findViewById(R.id.no_chart_data);
        // Hidden until one of the showNoData variants makes it visible.
        mNoDataLabel.setVisibility(View.GONE);
        mChartLabels = view.findViewById(R.id.chart_labels);

        return view;
    }

    public int getChartType(){
        return mChartType;
    }

    /**
     * Reloads formatters, parsers and colours so they match the new type; the chart already on
     * screen is not redrawn here.
     */
    public void setChartType(int mChartType) {
        this.mChartType = mChartType;
        loadValueFormatters();
        loadOutParsers();
        loadColors();
    }

    /**
     * Once this is called, mHasFixedMax stays true, because no method in this class clears it.
     */
    public void setFixedMax(float maxRange){
        mHasFixedMax = true;
        mFixedMax = maxRange;
    }


    public void setCustomOutParser(SimpleDateFormat parser){
        mHasCustomOutParser = true;
        mCustomOutParser = parser;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisted so that onCreate can restore the chart type after recreation.
        outState.putInt(CHART_TYPE_PARAM, mChartType);
    }

    public void setAllSelectedLabel(String label){
        mAllSelected = label;
    }

    public void showDrawables(boolean show) {
        mShowDrawables = show;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so the callback is set before any chart work. A host that
        // does not implement ChartInfoCallback gets a ClassCastException.
        if (context instanceof ChartInfoCallback) {
            mChartInfoListener = (ChartInfoCallback) context;
        } else {
            Timber.e("%s does not implement char callbacks", context.toString());
            throw new ClassCastException(context + " must implement ChartInfoCallback");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep the detached host; the listener is null until the
        // next attach.
        mChartInfoListener = null;
    }

    /**
     * Method to be overriden by child classes to return the layout id
     *
     * @return the layout id
     */
    public abstract int getLayoutId();

    public void clearChart(){
        // A negative top space with a Y animation, then clear() removes the data. The -45 stays
        // until something sets it again, and initChart sets 50 only when called from onCreateView.
        mChart.getAxisLeft().setSpaceTop(-45f);
        mChart.animateY(2000);
        mChart.clear();
    }

    public void initChart() {
        // One colour is shared by the grid and zero lines of both Y axes.
        int color = ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.chart_line_color);
        mChart.setNoDataText("");
        // Dragging, scaling and all zooming are off, so touches are left for value highlighting
        // and the swipe listener.
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        //Enable highlighting on tap and drag
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        Description description = new Description();
        description.setEnabled(false);
        description.setText("");
        mChart.setDescription(description);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getLegend().setEnabled(false);
        // Fixed viewport offsets in dp, converted to pixels: 44 on the left leaves room for Y
        // labels, 30 at the bottom for X labels.
        mChart.setViewPortOffsets(com.github.mikephil.charting.utils.Utils.convertDpToPixel(44f),
                com.github.mikephil.charting.utils.Utils.convertDpToPixel(15f),
                com.github.mikephil.charting.utils.Utils.convertDpToPixel(15f),
                com.github.mikephil.charting.utils.Utils.convertDpToPixel(30f));

        Typeface mulishFont = ResourcesCompat.getFont(Objects.requireNonNull(getActivity()), R.font.mulish_regular);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTypeface(mulishFont);
        // Adds headroom above the largest value as a percentage of the range; with minimum 0 and
        // data max 100, the axis top ends near 150.
        leftAxis.setSpaceTop(50f);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(color);
        leftAxis.setZeroLineColor(color);
        leftAxis.setEnabled(true);
        // force 3 labels
        leftAxis.setLabelCount(3);

        // The right axis was already disabled above; it is still styled to match the left one.
        YAxis rightYAxis = mChart.getAxisRight();
        rightYAxis.setTypeface(mulishFont);
        rightYAxis.setDrawLabels(false);
        rightYAxis.setAxisMinimum(0f);
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setGridLineWidth(2f);
        rightYAxis.setGridColor(color);
        rightYAxis.setZeroLineColor(color);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTypeface(mulishFont);
        xAxis.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.grey_text2));
        xAxis.setTextSize(10f);
        // A granularity of 1 keeps index-based X labels from repeating between whole steps; at
        // most about 8 labels, not forced.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(8, false);

        // paint used by the chart for its info text
        Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setColor(Color.WHITE);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(12f));
        // The info paint draws the chart's status text, such as the no-data text, which is set to
        // empty above.
        mChart.setPaint(infoPaint, Chart.PAINT_INFO);

        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //Show the marker only for selected values that are not zero
        OnChartValueSelectedListener onChartValueSelectedListener =
                new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        // For Spanish accounts a zero value hides the marker, and a non-zero value
                        // redraws the chart and then shows it. For other accounts the marker shows
                        // only for positive values, so negative values hide it too.
                        if (EdpSolarApplication.getInstance().getAccountManager().isSpanishUser()) {
                            if (e.getY() == 0f) {
                                mChart.setDrawMarkers(false);
                            } else {
                                mChart.invalidate();
                                mChart.setDrawMarkers(true);
                            }
                        } else {
                            mChart.setDrawMarkers(e.getY() > 0);
                        }
                    }

                    @Override
                    public void onNothingSelected() {
                    }
                };
    mChart.setOnChartValueSelectedListener(onChartValueSelectedListener);
    }

    public void loadValueFormatters(){
        // Every type other than peak power gets the money and watt-hour pair.
        if(mChartType != PEAK_POWER_CHART){
            //MONEY AND WATTS_HOUR
            mYAxisValueFormatters = new ValueFormatter[2];
            mYAxisValueFormatters[0] =  new CurrencyAlternativeFormatter();
            mYAxisValueFormatters[1] =  new WattHourFormatter();

            mChartViewValueFormatters = new ValueFormatter[2];
            mChartViewValueFormatters[0] = new CurrencyFormatter();
            mChartViewValueFormatters[1] = new ChartMarkerWattHourFormatter();
        } else {
            //WATTS
            mYAxisValueFormatters = new ValueFormatter[1];
            mYAxisValueFormatters[0] = new WattFormatter();

            mChartViewValueFormatters = new ValueFormatter[1];
            mChartViewValueFormatters[0] = new WattAlternativeFormatter();
        }
    }

    public void loadOutParsers() {
            // The same four parsers are loaded for every chart type, replacing the previous array
            // each time.
            mOutParsers = new SimpleDateFormat[4];
            mOutParsers[0] = Utils.getChartHourDayParser();
            mOutParsers[1] = Utils.getChartDateDayParser();
            mOutParsers[2] = Utils.getMonthParser();
            mOutParsers[3] = Utils.getChartHourMinuteDayParser();
    }


    private void loadColors() {
        // Uses the application context, so this also works when setChartType is called before the
        // fragment is attached.
        Context context = EdpSolarApplication.getInstance();
        mUnselectedColor = ContextCompat.getColor(context, R.color.black_alpha_20);
        TypedArray colorTypedArrays;
        switch (mChartType){
            // Production types return early with one colour: color_1 to color_3 are left unchanged
            // and no TypedArray is obtained, so none needs recycling.
            case PRODUCTION_CHART:
            case PRODUCTION_DEVICE_CHART:
                mColors = new int[1];
                mColors[0] = ContextCompat.getColor(context, R.color.chart_color_production);
                    return;
            case SELF_CONSUMPTION_CHART:
                colorTypedArrays = context.getResources().obtainTypedArray(R.array.selfconsumption_chart_color_arr);
                break;
            default:
                colorTypedArrays = context.getResources().obtainTypedArray(R.array.default_chart_color_arr);
         }

         // The palette length follows the resource array, and getColor returns -1 for any entry
         // that is not a colour.
         mColors = new int[colorTypedArrays.length()];

        for(int i = 0; i < colorTypedArrays.length(); i++){
            mColors[i] = colorTypedArrays.getColor(i, -1);
        }

        color_1 = ContextCompat.getColor(context, R.color.chart_color_1);
        color_2 = ContextCompat.getColor(context, R.color.chart_color_2);
        color_3 = ContextCompat.getColor(context, R.color.chart_color_3);

        // The TypedArray is recycled only after all colours have been read.
        colorTypedArrays.recycle();
    }

    /**
     * Each label is first normalised to a tariff constant and then matched in order, and the first
     * match wins: tariffs and grid consumption get color_1 to color_3, self consumption gets
     * mColors[3], injection gets mColors[4] only on the self-consumption chart, and any other
     * label gets the colour at its own position. Example: labels Real and Predicted with
     * selectedSerie 1 give the unselected grey, then mColors[0].
     */
    protected int[] getColors(String[] labels, int selectedSerie) {
        int count = labels.length;
        int[] retColors = new int[count];

        for (int idx = 0; idx < count; idx++) {
            String label = getCLabelFromStringsTariffRequest(labels[idx]);

            if (selectedSerie == ALL_SELECTED || selectedSerie == idx) {
                /* CONSUMPTION STARTS */
                if (ApiConstants.NORMAL_TARIFF.equals(label) || mGridConsumptionLabel.equals(label)) { // normal tariff
                    retColors[idx] = color_1;
                } else if (ApiConstants.ECONOMIC_TARIFF.equals(label)) {
                    retColors[idx] = color_2;
                } else if (ApiConstants.SUPERECONOMIC_TARIFF.equals(label)) {
                    retColors[idx] = color_3;
                } else if ("EC.DEVICES.SelfEnergyConsumed".equals(label) || mSelfConsumptionLabel.equals(label)) {
                    // The fixed indexes 3 and 4 require the palette from the default or
                    // self-consumption array, with at least that many entries.
                    retColors[idx] = mColors[3]; // self consumption
                } else if(mChartType == SELF_CONSUMPTION_CHART && ("EP.DEVICES.ActiveEnergyProduced".equals(label) || mInjectionLabel.equals(label))){
                    retColors[idx] = mColors[4]; // injection
                }
                /* COMPORTAMENTO STARTS */
                else if ("NormalSimples".equals(label)) {
                    retColors[idx] = color_2;
                } else if ("Fora do vazio".equals(label)) {
                    retColors[idx] = color_2;
                } else if ("Vazio".equals(label)) {
                    retColors[idx] = color_3;
                } else if ("Real".equals(label)) {
                    retColors[idx] = mColors[1];
                } else if ("Predicted".equals(label)) {
                    retColors[idx] = mColors[0];
                }

                /* EXCECOES */
                else {
                    // Positional fallback: the label's index must lie within mColors.
                    retColors[idx] = mColors[idx];
                }
            } else {
                retColors[idx] = mUnselectedColor;
            }
        }

        return retColors;
    }
    /**
     * Colours series by position. On the self-consumption chart the last two series take the last
     * two palette entries; with 5 colours and count 3, index 0 gets mColors[0], index 1 gets
     * mColors[3] and index 2 gets mColors[4].
     */
    protected int[] getColors(int count, int selected) {
        int[] retColors = new int[count];

        for (int idx = 0; idx < count; idx++) {
            if (selected == ALL_SELECTED || selected == idx) {
                if(mChartType == SELF_CONSUMPTION_CHART && idx >= count - 2){
                    retColors[idx] = mColors[mColors.length - count + idx];
                } else {
                    retColors[idx] = mColors[idx];
                }
            } else {
                retColors[idx] = mUnselectedColor;
            }
        }

        return retColors;
    }

    /**
     * Ignores the selected series: Real gets color_1, Predicted gets color_2, and every other
     * label gets the unselected colour.
     */
    protected int[] getColorsByLabels(List<String> labels){
        int count = labels.size();
        int[] retColors = new int[labels.size()];

        for (int idx = 0; idx < count; idx++) {
            String label = labels.get(idx);

            switch (label) {
                case "Real":
                    retColors[idx] = color_1;
                    break;
                case "Predicted":
                    retColors[idx] = color_2;
                    break;
                default:
                    retColors[idx] = mUnselectedColor;
                    break;
            }
        }

        return retColors;
    }

    /**
     * The marker gets the selection and the image-label setting only after onCreateView has
     * created it; before that only the field changes.
     */
    private void setSelectedSerie(int serie) {
        mSelectedSerie = serie;
        if (mChartMarkerView != null) {
            mChartMarkerView.setShowImageLabels(mShowDrawables);
            mChartMarkerView.setSelectedSeries(mSelectedSerie);
        }
    }

    public abstract void setChartData(ChartData data);

    /**
     * initLegend calls this each time the selection changes, so implementations must reapply
     * colours based on mSelectedSerie.
     */
    public abstract int[] reloadColors(String[] labels);

    /**
     * Stored as a view tag; the legend listener reads id to know which series was chosen.
     */
    public class LegendInfo{
        public int id;
        String label;
    }

    public void initLegend(String[] labels){
        // Resets to all series selected, so a new legend never starts with one series isolated.
        setSelectedSerie(ALL_SELECTED);
        if (labels.length > 0) {
            reloadColors(labels);

            // A single series needs no selectable legend, so its colours are set and the method
            // stops.
            if(labels.length == 1){
                return;
            }

            int dp24 = (int) com.github.mikephil.charting.utils.Utils.convertDpToPixel(28);
            // When a legend button becomes checked, the listener reads its LegendInfo tag, selects
            // that series, recolours and hides markers.
            CompoundButton.OnCheckedChangeListener change = (view, isChecked) ->  {
                if (isChecked) {

                    LegendInfo legendInfo = (LegendInfo) view.getTag();

                    setSelectedSerie(legendInfo.id);
                    reloadColors(labels);
                    mChart.setDrawMarkers(false);
                }
            };
        }
    }

    /**
     * Clears the chart, hides the legend and shows the no-data label.
     */
    public void showNoData() {
        clearChart();
        hideLabelsLegend();
        mNoDataLabel.setVisibility(View.VISIBLE);
    }

    public void showNoDataWithColor(int backgroundResId) {
        clearChart();
        hideLabelsLegend();
        mNoDataLabel.setVisibility(View.VISIBLE);
        mNoDataLabel.setBackgroundColor(backgroundResId);
    }

    /**
     * Unlike showNoData, this leaves the legend visible.
     */
    public void showNoLineData() {
        clearChart();
        mNoDataLabel.setVisibility(View.VISIBLE);
    }


    /**
     * Fragment fields shared by both ChartSwipeListener instances, which record the down and up
     * positions here.
     */
    float x1, x2, y1, y2;

    /**
     * Fires a swipe when the horizontal distance between down and up or cancel exceeds 20dp;
     * vertical movement is recorded but not checked. Example: down at x=300, up at x=200 is a
     * 100px move to the left, so onSwipeLeft fires if 20dp is less than that.
     */
    class ChartSwipeListener implements View.OnTouchListener{
        float SWIPE_MIN_DISTANCE = com.github.mikephil.charting.utils.Utils.convertDpToPixel(20);
        boolean mHoldTouches;

        ChartSwipeListener(boolean holdTouchesEvent){
            mHoldTouches = holdTouchesEvent;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    y1 = event.getY();
                    // Returning true claims the gesture so a plain view keeps receiving events
                    // until up; the chart listener returns false so the chart's own handling still
                    // runs.
                    return mHoldTouches;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    y2 = event.getY();

                    if (x1-x2 > SWIPE_MIN_DISTANCE) {
                        if(mOnSwipeTouchListener != null) {
                            mOnSwipeTouchListener.onSwipeLeft();
                        }
                    } else if(x2-x1 > SWIPE_MIN_DISTANCE){
                        if(mOnSwipeTouchListener != null) {
                            mOnSwipeTouchListener.onSwipeRight();
                        }
                    }
            }
            // Returning false lets the view's own touch handling, such as tap highlighting on the
            // chart, still process the up event.
            return false;
        }
    }

    /**
     * Must be called after onCreateView, because both mChart and mNoDataLabel are assigned there.
     */
    public void setOnChartGestureListener(OnSwipeTouchListener onSwipeTouchListener){
        mOnSwipeTouchListener = onSwipeTouchListener;
        mChart.setOnTouchListener(new ChartSwipeListener(false));
        mNoDataLabel.setOnTouchListener(new ChartSwipeListener(true));
    }

    /**
     * Three special cases apply when there is no super-economic total: n alone gives
     * NormalSimples, n and e give Fora do vazio and Vazio, and e alone gives Vazio. Otherwise
     * there is one label per non-null total, so all three give three labels and none gives an
     * empty array.
     */
    public String[] getTariffLabels(EnergyPowerChartDTO energyPowerChartDTO) {
        List<String> labels = new ArrayList<>();
        EnergyChartTotalsDTO totals = energyPowerChartDTO.getEnergyChartTotals();
        // Totals and its value must be non-null, since they are read without checks.
        if(totals.value.n != null && totals.value.e == null && totals.value.sE == null){
            labels.add("NormalSimples");
            return labels.toArray(new String[0]);
        } else if(totals.value.n != null && totals.value.e != null && totals.value.sE == null){
            labels.add("Fora do vazio");
            labels.add("Vazio");
            return labels.toArray(new String[0]);
        } else  if(totals.value.n == null && totals.value.e != null && totals.value.sE == null){
            labels.add("Vazio");
            return labels.toArray(new String[0]);
        }

        if (totals.value.n != null)
            labels.add("Normal");
        if (totals.value.e != null)
            labels.add("Económico");
        if (totals.value.sE != null)
            labels.add("Super económico");

        return labels.toArray(new String[0]);
    }

    /**
     * Adds one constant per non-null total, in the order n, e, sE; getColors matches these
     * constants to pick the tariff colours.
     */
    public String[] getTariffLabelsFromConstants(EnergyPowerChartDTO energyPowerChartDTO) {
        List<String> labels = new ArrayList<>();
        EnergyChartTotalsDTO totals = energyPowerChartDTO.getEnergyChartTotals();

        if (totals.value.n != null)
            labels.add(ApiConstants.NORMAL_TARIFF);
        if (totals.value.e != null)
            labels.add(ApiConstants.ECONOMIC_TARIFF);
        if (totals.value.sE != null)
            labels.add(ApiConstants.SUPERECONOMIC_TARIFF);

        return labels.toArray(new String[0]);
    }

    /** Maps a localized tariff label to its tariff constant;
     * any other label is returned unchanged
     * @return constant string label
     */
    public String getCLabelFromStringsTariffRequest (String label){
        // Compares against localized string resources through getString, so the fragment must be
        // attached.
        if(label.equals(getString(R.string.normal_tariff)))
            return ApiConstants.NORMAL_TARIFF;
        if(label.equals(getString(R.string.eco_tariff)))
            return ApiConstants.ECONOMIC_TARIFF;
        if(label.equals(getString(R.string.super_eco_tariff)))
            return ApiConstants.SUPERECONOMIC_TARIFF;

        //not a tariff label
        return label;
    }


    /**
     * Hides the legend container; showNoData and showNoDataWithColor call this.
     */
    public void hideLabelsLegend() {
        mChartLabels.setVisibility(View.GONE);
    }

    public void showLabelsLegend() {
        mChartLabels.setVisibility(View.VISIBLE);
    }

    /**
     * The host activity must implement this, because onAttach checks for it.
     */
    public interface ChartInfoCallback {
        int getPeriod();
        int getUnitType();
    }

    /**
     * Data bundle that subclasses receive in setChartData: chart data, X-axis labels, a total and
     * the series labels.
     */
    public interface ChartData {
        BarLineScatterCandleBubbleData getData();
        ArrayList<String> getXAxisLabels();
        float getTotal();
        String[] retrieveLabels();
    }
}
