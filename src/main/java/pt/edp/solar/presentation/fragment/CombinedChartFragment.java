/*
 * Builds and redraws a combined bar-and-line energy chart, with bars for tariff periods,
 * injection, self consumption and production and an optional cost-per-hour line on the right axis.
 * Callers first turn parsed DTOs into bar data sets through the get*DataSet methods.
 * setChartData(ChartData) then installs them as CombinedData, or falls back to a 24-bar
 * placeholder when there is nothing to draw. setLineData adds or strips the line overlay depending
 * on the activated state of the cost legend, and setChartSoCAxis swaps the x-axis renderer and top
 * offset. The parser exists only after onCreate and the views only after onCreateView, so every
 * other method must run after both.
 */
package pt.edp.solar.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO;
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO;
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO;
import pt.edp.solar.R;
import pt.edp.solar.core.chart.CurrencyPerHourFormatter;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.presentation.custom.TextViewPlus;
import pt.edp.solar.presentation.feature.energy.base.EnergyPowerParser;
import pt.edp.solar.presentation.feature.energy.stateofcharge.SocInfo;
import pt.edp.solar.presentation.fragment.base.BaseChartFragment;
import pt.edp.solar.presentation.fragment.base.RoundBarChartRender;
import pt.edp.solar.presentation.fragment.base.SocAxisRenderer;

/**
 * Chart, marker view, no-data label, listener and selected series come from the base chart
 * fragment. This class keeps only the views, renderers and offsets it swaps in and out.
 */
public class CombinedChartFragment extends Hilt_CombinedChartFragment {
    /**
     * showProgress and hideProgress toggle this container, not the spinner inside it.
     */
    public FrameLayout mSpinnerContainer;
    public ProgressBar mProgressSpinner;

    /**
     * showConsumptionLegend shows exactly one of these three legends and hides the other two.
     */
    public LinearLayout mSimpleConsumptionLegend;
    public LinearLayout mBiConsumptionLegend;
    public LinearLayout mTriConsumptionLegend;
    /**
     * Shows the unit text chosen by setUnitType, and is hidden while the state-of-charge axis is
     * displayed.
     */
    public TextViewPlus mGraphLegend;

    /**
     * Read by isSpanishUser from onCreateView, so injection must be complete before the view is
     * created.
     */
    @Inject
    AccountManagerProtocol accountManager;


    /**
     * Created in onCreate; every get*DataSet method, combineDateSets and getEnergyPowerParser
     * depend on it, so none may run before onCreate.
     */
    private EnergyPowerParser energyPowerParser;

    private final int mMaximumValueIdx = 0;
    private final int mMaximumValueDataSetIndex = 0;

    private final boolean mHasRange = false;
    // 0 = euros, 1 = kWh
    private int mUnitType = 1;

    /**
     * Stays null until loadValueFormatters runs; setLineData hands it to the marker view, and
     * setChartData(ChartData, int) resets the marker to null.
     */
    ValueFormatter currencyPerPeriodFormatter = null;

    /**
     * Top viewport offset captured the first time SoC settings are applied. Comparing against it
     * tells whether the extra SoC space has already been added.
     */
    private float defaultTopOffset;
    
    /**
     * The chart's own renderer, cached on the first setChartData call. It is put back before
     * redrawing so that bar-only and dummy data do not keep the rounded-bar renderer installed
     * afterwards.
     */
    private DataRenderer renderer =null;
    /**
     * Guards the one-time capture of defaultXAxisRenderer and defaultTopOffset, and stops
     * setOriginalChartSettings from acting before any SoC axis was shown.
     */
    private boolean isSocChartInitialized = false;
    /**
     * X-axis renderer from before the first SoC renderer, restored by setOriginalChartSettings.
     */
    private XAxisRenderer defaultXAxisRenderer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before any data-set builder is called, because those builders dereference it
        // without a null check.
        energyPowerParser = new EnergyPowerParser();
    }

    /**
     * Only 0 selects the euro symbol; any other value, including out-of-range ones, shows kWh. The
     * chart itself is not redrawn here: mUnitType takes effect on the next
     * setChartData(ChartData), where it indexes the formatter arrays. mGraphLegend must already be
     * bound.
     */
    public void setUnitType(int unitType) {
        mUnitType = unitType;
        if (mUnitType == 0)  {
            mGraphLegend.setText("€");
        } else {
            mGraphLegend.setText("kWh");
        }
    }


    /**
     * Its activated state is the on/off switch for the cost-per-hour line; setLineData refuses to
     * add a line unless it is activated.
     */
    View costPerPeriodLegend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireNonNull guards only the root. A missing id below just leaves the corresponding
        // field null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        costPerPeriodLegend = Objects.requireNonNull(rootView).findViewById(R.id.price_per_period_legend);
        mSpinnerContainer = Objects.requireNonNull(rootView).findViewById(R.id.spinner_container);
        mProgressSpinner = Objects.requireNonNull(rootView).findViewById(R.id.progress_spinner);
        mGraphLegend = Objects.requireNonNull(rootView).findViewById(R.id.graph_legend);
        mSimpleConsumptionLegend = Objects.requireNonNull(rootView).findViewById(R.id.simple_consumption_legend);
        mBiConsumptionLegend = Objects.requireNonNull(rootView).findViewById(R.id.bi_consumption_legend);
        mTriConsumptionLegend = Objects.requireNonNull(rootView).findViewById(R.id.tri_consumption_legend);
        // Only in this case is the legend made visible and activated. For everyone else it stays
        // non-activated, so setLineData always takes the bars-only branch.
        if (isSpanishUser()) {
            costPerPeriodLegend.setVisibility(View.VISIBLE);
            costPerPeriodLegend.setActivated(true);
            // The toggle works only when the listener implements ChartInfoExtraCallback; with any
            // other listener a click changes nothing.
            costPerPeriodLegend.setOnClickListener(view -> {
                if (mChartInfoListener instanceof ChartInfoExtraCallback) {
                    if (view.isActivated()) {

                        // A null argument fails setLineData's guard, so the line part is removed
                        // while the bars stay. Child 0 is then hidden as the off indicator.
                        setLineData(null);

                        ((ViewGroup) view).getChildAt(0).setVisibility(View.INVISIBLE);
                        costPerPeriodLegend.setActivated(false);
                    } else {
                        // Activated before requesting the data, so that a setLineData call
                        // resulting from loadCostperHour passes the activation check.
                        costPerPeriodLegend.setActivated(true);

                        ((ChartInfoExtraCallback) mChartInfoListener).loadCostperHour();

                        ((ViewGroup) view).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void loadValueFormatters() {
        super.loadValueFormatters();
        // Built after the base formatters, so it is available by the time setLineData hands it to
        // the marker view.
        currencyPerPeriodFormatter = new CurrencyPerHourFormatter();
    }

    /**
     * Parses the cost DTO into a line set and applies the per-hour colour.
     * requireNonNull(getContext()) throws if the fragment is detached.
     */
    public LineDataSet getLineData(CostPerKWhChartDTO costPerKWhChartDTO){
        LineDataSet lineDataSet = energyPowerParser.parseLineData(costPerKWhChartDTO);
        lineDataSet.setColors(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.chart_color_perhour));
        return lineDataSet;
    }

    /**
     * The parser returns one bar set per tariff period for the day view;
     * defineColorsForDataSetAndReturnIt then colours them and trims the list. The landscape,
     * month, year and multi-year variants below differ only in the parser method they call.
     */
    public ArrayList<IBarDataSet> getDateDataSetFromTariff(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        ArrayList<BarDataSet> r = energyPowerParser.parseRawDataForDateFormat(centralProductDTO,localSoc);
        ArrayList<IBarDataSet> dataSets = defineColorsForDataSetAndReturnIt(r, centralProductDTO);
        return dataSets;
    }
    public ArrayList<IBarDataSet> getDateLandScapeDataSetFromTariff(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        ArrayList<BarDataSet> r = energyPowerParser.parseRawDataForDateLandScapeFormat(centralProductDTO,localSoc);
        ArrayList<IBarDataSet> dataSets = defineColorsForDataSetAndReturnIt(r, centralProductDTO);
        return dataSets;
    }
    public ArrayList<IBarDataSet> getMonthDataSetFromTariff(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        ArrayList<BarDataSet>  r = energyPowerParser.parseRawDataForMonthFormat(centralProductDTO,localSoc);
        ArrayList<IBarDataSet> dataSets = defineColorsForDataSetAndReturnIt(r, centralProductDTO);
        return dataSets;
    }
    public ArrayList<IBarDataSet> getYearDataSetFromTariff(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        ArrayList<BarDataSet>  r = energyPowerParser.parseRawDataForYearFormat(centralProductDTO,localSoc);
        ArrayList<IBarDataSet> dataSets = defineColorsForDataSetAndReturnIt(r, centralProductDTO);
        return dataSets;
    }
    public ArrayList<IBarDataSet> getYearsDataSetFromTariff(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        ArrayList<BarDataSet>  r = energyPowerParser.parseRawDataForYearsFormat(centralProductDTO,localSoc);
        ArrayList<IBarDataSet> dataSets = defineColorsForDataSetAndReturnIt(r, centralProductDTO);
        return dataSets;
    }

    /**
     * Colour and count both follow the tariff labels for the DTO. Set i gets color[i], so r must
     * hold at least as many sets as there are labels, or get(i) throws, and any sets beyond that
     * count are dropped. Example: 3 labels and 4 parsed sets returns the first 3 with color[0],
     * color[1] and color[2].
     */
    private ArrayList<IBarDataSet> defineColorsForDataSetAndReturnIt(ArrayList<BarDataSet> r, EnergyPowerChartDTO centralProductDTO)
    {
        String[] tariffs = getTariffLabelsFromConstants(centralProductDTO);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        int[] color = getColors(tariffs, -1);
        for (int i = 0; i < tariffs.length; i++)  {
            r.get(i).setColor(color[i]);
            dataSets.add(r.get(i));
        }

        return dataSets;
    }

    /**
     * Shares its parser call with getDateDataSetFromSelfConsumption; only the colour label
     * differs. The other injection variants return the parser output uncoloured.
     */
    public BarDataSet getDateDataSetFromInjection(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForDateFormatDataSet(centralProductDTO,localSoc);
        dataSet.setColors(getColors(new String[]{getString(R.string.injection_label)}, -1));

        return dataSet;
    }

    public BarDataSet getDateLandScapeDataSetFromInjection(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForDateLandScapeFormatDataSet(centralProductDTO,localSoc);
    }
    public BarDataSet getMonthDataSetFromInjection(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForMonthFormatDataSet(centralProductDTO,localSoc);
    }
    public BarDataSet getYearDataSetFromInjection(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForYearFormatDataSet(centralProductDTO,localSoc);
    }
    public BarDataSet getYearsDataSetFromInjection(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForYearsFormatDataSet(centralProductDTO,localSoc);
    }

    /**
     * Same parse as the injection day view, coloured from the self-consumption label. The non-day
     * variants below return parser output without recolouring.
     */
    public BarDataSet getDateDataSetFromSelfConsumption(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForDateFormatDataSet(centralProductDTO,localSoc);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }
    public BarDataSet getDateLandScapeDataSetFromSelfConsumption(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForDateLandScapeFormatDataSet(centralProductDTO,localSoc);
    }
    public BarDataSet getMonthDataSetFromSelfConsumption(EnergyPowerChartDTO centralProductDTO, Float localSoc) {

        return energyPowerParser.parseRawDataForMonthFormatDataSet(centralProductDTO,localSoc);
    }
    public BarDataSet getYearDataSetFromSelfConsumption(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForYearFormatDataSet(centralProductDTO,localSoc);
    }
    public BarDataSet getYearsDataSetFromSelfConsumption(EnergyPowerChartDTO centralProductDTO, Float localSoc) {
        return energyPowerParser.parseRawDataForYearsFormatDataSet(centralProductDTO,localSoc);
    }

    /**
     * One zero-height bar per x label keeps the x range aligned with the labels. Example: three
     * labels give entries (0,0), (1,0) and (2,0). A null list gives an empty set. Highlighting
     * stays enabled with alpha 0, so taps still select but draw no overlay.
     */
    public BarDataSet createEmptyDataSet(ArrayList<String> xAxis) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        if (xAxis != null) {
            for (int i = 0; i < xAxis.size(); i++) {
                yVals1.add(new BarEntry(i, 0));
            }
        }

        BarDataSet barDataSet = new BarDataSet(yVals1, "");
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightAlpha(0);
        return barDataSet;
    }

    /**
     * Returns null when there are no x labels, so callers must handle a null set.
     */
    public BarDataSet combineDateSets(ArrayList<String> xAxis, ArrayList<IBarDataSet> values) {
        if (xAxis != null)
            return energyPowerParser.mergeDataSets(xAxis, values);
        else
            return null;
    }

    /**
     * Two-DTO production variant; both DTOs go to the parser. Every production builder, for day,
     * month, year and landscape and with one or two DTOs, is coloured from the self-consumption
     * label.
     */
    public BarDataSet getDateDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO, EnergyPowerChartDTO centralProduction) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForProductionFormatDataSet(centralProductDTO, centralProduction);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }

    public BarDataSet getDateDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForProductionFormatDataSet(centralProductDTO);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }

    public BarDataSet getMonthDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO, EnergyPowerChartDTO centralProduction) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForMonthProductionFormatDataSet(centralProductDTO, centralProduction);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }

    public BarDataSet getMonthDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForMonthProductionFormatDataSet(centralProductDTO);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }

    public BarDataSet getYearDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO, EnergyPowerChartDTO centralProduction) {
        BarDataSet data = energyPowerParser.parseRawDataForYearProductionFormatDataSet(centralProductDTO, centralProduction);
        data.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return data;
    }

    public BarDataSet getYearDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO) {
        BarDataSet data = energyPowerParser.parseRawDataForYearProductionFormatDataSet(centralProductDTO);
        data.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return data;
    }

    public BarDataSet getLandscapeDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO, EnergyPowerChartDTO centralProduction) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForLandscapeProductionFormatDataSet(centralProductDTO, centralProduction);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }

    public BarDataSet getLandscapeDataSetFromTotalProdution(EnergyPowerChartDTO centralProductDTO) {
        BarDataSet dataSet = energyPowerParser.parseRawDataForLandscapeProductionFormatDataSet(centralProductDTO);
        dataSet.setColors(getColors(new String[]{getString(R.string.selfconsumption_label)}, -1));

        return dataSet;
    }

    /**
     * Same flow as createDummyData but with the blue production placeholder. The cached renderer
     * is restored so the placeholder is not drawn with the rounded-bar renderer. The x-axis
     * padding is taken from the bar width before it is set to 0.5, so it reflects the width the
     * new BarData started with.
     */
    public void createProductionDummyData() {
        CombinedData xxxx = new CombinedData();
        DummyData dummyData = createProductionDummyDataSet();
        BarData data = new BarData(dummyData.getSet());
        xxxx.setData(data);
        if (renderer != null){
            this.mChart.setRenderer(renderer);
        }
        mChart.setData(xxxx);
        final XAxis mXAxis = mChart.getXAxis();

        mXAxis.setSpaceMin(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);
        mXAxis.setSpaceMax(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);

        ((CombinedData) ((CombinedChart) mChart).getData()).getBarData().setBarWidth(0.5f);

        // Index 0 is left blank, and values past the 24 labels give an empty string. The float is
        // truncated, so 5.7 shows "5 H".
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            final ArrayList<String> xValues = dummyData.getXValues();

            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                if (value < xValues.size()) {
                    return xValues.get((int) value);
                } else {
                    return "";
                }
            }
        });
        // The label stays visible because this chart is only a placeholder.
        mNoDataLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Needs onCreateView to have run, since costPerPeriodLegend is bound there.
     */
    public void showCostPerPeriodLegend(boolean show){
        costPerPeriodLegend.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Deprecated
    public void reloadColors() {
        BarData chartData = (BarData) mChart.getData();
        BarDataSet bds = (BarDataSet) chartData.getDataSets().get(0);
        bds.setColors(getColors(chartData.getColors().length, mSelectedSerie));
        mChart.invalidate();
    }

    /**
     * Recolours only bar data set 0, using the base colour mapping for the given labels and the
     * selected series. It forces the bar width to 0.5, redraws, and passes the same colours to the
     * marker view so its labels match the bars. Requires an attached activity for ContextCompat.
     */
    @Override
    public int[] reloadColors(String[] xValues) {
        CombinedData barData = (CombinedData) ((CombinedChart) mChart).getData();

        BarDataSet bds = (BarDataSet) barData.getBarData().getDataSetByIndex(0);

        int colorCheap = ContextCompat.getColor(getActivity(), R.color.chart_color_1_light);
        int colorMid = ContextCompat.getColor(getActivity(), R.color.chart_color_2_light);
        int colorFull = ContextCompat.getColor(getActivity(), R.color.chart_color_3_light);
        int colorInjection = ContextCompat.getColor(getActivity(), R.color.blue2);
        int colorSelfConsumption = ContextCompat.getColor(getActivity(), R.color.purple2);

        int colorCheap2 = ContextCompat.getColor(getActivity(), R.color.chart_color_1);
        int colorMid2 = ContextCompat.getColor(getActivity(), R.color.chart_color_2);
        int colorFull2 = ContextCompat.getColor(getActivity(), R.color.chart_color_3);
        int colorInjection2 = ContextCompat.getColor(getActivity(), R.color.blue);
        int colorSelfConsumption2 = ContextCompat.getColor(getActivity(), R.color.purple);

        ((CombinedData) ((CombinedChart) mChart).getData()).getBarData().setBarWidth(0.5f);

        int[] colors = getColors(xValues, mSelectedSerie);
        bds.setColors(colors);

        mChart.invalidate();

        mChartMarkerView.setChartLabelColor(colors, mSelectedSerie, xValues);
        return colors;
    }

    /**
     * Does nothing without a listener. The chart's default renderer is cached once and reinstalled
     * before delegating, so the no-data and dummy paths inside run with it. A fresh rounded-bar
     * renderer with radius 10 is installed afterwards on every call, even when the delegate drew
     * dummy data. The local variable shadows the field, so the field keeps the default renderer.
     */
    @Override
    public void setChartData(ChartData chartData) {
        if (mChartInfoListener == null) {
            return;
        }
        if (renderer==null) renderer = this.mChart.getRenderer();
        this.mChart.setRenderer(renderer);
        setChartData(chartData, mUnitType);
        CombinedChart chart = (CombinedChart) this.mChart;
        RoundBarChartRender renderer = new RoundBarChartRender(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.initBuffers();
        renderer.setRadius(10);
        this.mChart.setRenderer(renderer);

    }

    /**
     * An empty list restores the plain axis; a null list throws.
     */
    public void setChartSoCAxis(List<SocInfo> socInfoList) {

        if (socInfoList.isEmpty()) {
            setOriginalChartSettings();
        } else {
            setSocChartSettings(socInfoList);
        }
    }

    /**
     * A new SocAxisRenderer is built on every call from the current list, while the defaults are
     * captured only once.
     */
    private void setSocChartSettings(List<SocInfo> socInfoList) {
        mGraphLegend.setVisibility(View.GONE);
        if (!isSocChartInitialized) {

            defaultXAxisRenderer = this.mChart.getRendererXAxis();
            defaultTopOffset = this.mChart.getViewPortHandler().offsetTop();
            isSocChartInitialized = true;
        }
        SocAxisRenderer mSocAxisRenderer = new SocAxisRenderer(mChart.getViewPortHandler(),
                mChart.getXAxis(), mChart.getAxisLeft(), mChart.getTransformer(YAxis.AxisDependency.LEFT),
                socInfoList);
        this.mChart.setXAxisRenderer(mSocAxisRenderer);

        final float originalOffset = mChart.getViewPortHandler().offsetTop();

        // Extra space is added only while the offset still equals the captured default, so
        // repeated calls do not stack it. Example: default 20 and extra 15 give 35 on the first
        // call; later calls see 35 and leave it.
        if (originalOffset == defaultTopOffset)
            setViewPortTopOffset(defaultTopOffset + mSocAxisRenderer.getExtraOffset());
    }

    /**
     * Does nothing until SoC settings have been applied once, so the unit legend's visibility is
     * untouched before then.
     */
    private void setOriginalChartSettings() {
        if (isSocChartInitialized) {
            mGraphLegend.setVisibility(View.VISIBLE);
            final float originalOffset = mChart.getViewPortHandler().offsetTop();
            final XAxisRenderer currentXAxisRenderer = this.mChart.getRendererXAxis();

            if (originalOffset != defaultTopOffset)
                setViewPortTopOffset(defaultTopOffset);

            // Restores the axis only if it was captured and is not already installed.
            if (defaultXAxisRenderer != null && currentXAxisRenderer != defaultXAxisRenderer)
                this.mChart.setXAxisRenderer(defaultXAxisRenderer);
        }
    }

    /**
     * Changes the top offset only; left, right and bottom are reread from the viewport handler so
     * they keep their current values.
     */
    private void setViewPortTopOffset(float offset) {
        this.mChart.setViewPortOffsets(
                this.mChart.getViewPortHandler().offsetLeft(),
                offset,
                this.mChart.getViewPortHandler().offsetRight(),
                this.mChart.getViewPortHandler().offsetBottom());
    }

    /**
     * The line is added only when the chart already holds data, the cost legend is activated, the
     * no-data label is GONE (real data, not a placeholder) and the line's first set has entries.
     * Any failed condition takes the branch that strips the line and keeps the bars.
     */
    public void setLineData(LineData lineData) {
        if (this.mChart.getData() != null
                && costPerPeriodLegend.isActivated()
                && mNoDataLabel.getVisibility() == View.GONE
                && lineData != null
                && lineData.getDataSets() != null
                && lineData.getDataSets().size() > 0
                && lineData.getDataSets().get(0).getEntryCount() > 0) {
            mChartMarkerView.setPerHourFormatter(currencyPerPeriodFormatter);

            // Example: a maximum of 1.0 gives an axis top of 1.3, while 0.2 falls below 0.7 and
            // the top is fixed at 0.7.
            final float maxRight = lineData.getYMax(YAxis.AxisDependency.RIGHT);
            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(true);
            if (maxRight > 0.7f){
                rightAxis.setAxisMaximum(maxRight + maxRight * 0.3f); //30% of the max chart value to fit on top the full chart
            } else {
                rightAxis.setAxisMaximum(0.7f);
            }

            // Reuses the current CombinedData so the bars stay and only the line part is replaced.
            // Passing it back to setData makes the chart pick up the change.
            CombinedData y = ((CombinedData) this.mChart.getData());
            y.setData(lineData);
            mChart.setData(y);

            final XAxis mXAxis = mChart.getXAxis();

            // Padding is reapplied after the data change, from the current bar width.
            mXAxis.setSpaceMin(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);
            mXAxis.setSpaceMax(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);

            mChart.invalidate();
            // CombinedData numbers only the parts present, line before bar, so the bars sit at
            // index 1 while a line is set. The highlight is retargeted, cleared and reapplied so
            // the selection stays on the same bar.
            if (this.mChart.getHighlighted() != null && this.mChart.getHighlighted().length > 0) {
                final Highlight h = this.mChart.getHighlighted()[0];
                h.setDataIndex(1);
                this.mChart.highlightValues(null);
                this.mChart.highlightValue(h);
            }
        } else {    //set chart data only with bars
            // Nothing happens if the chart holds no data yet.
            CombinedData y = ((CombinedData) this.mChart.getData());

            if (y != null) {
                y.setData((LineData) null);
                mChart.setData(y);
                if (this.mChart.getHighlighted() != null && this.mChart.getHighlighted().length > 0) {
                    final Highlight h = this.mChart.getHighlighted()[0];
                    // With the line gone the bar data moves back to index 0, so the highlight is
                    // retargeted to it.
                    h.setDataIndex(0);
                    this.mChart.highlightValues(null);
                    this.mChart.highlightValue(h);
                }

            }
        }
    }

    /**
     * Returns early without a listener. Otherwise it clears the selection and points the marker at
     * this chart and data. Dropping the per-hour formatter means the marker forgets any line
     * overlay until setLineData supplies it again.
     */
    public void setChartData(ChartData barData, int unitType) {
        if (mChartInfoListener == null) {
            return;
        }

        mChart.highlightValues(null);
        mChartMarkerView.setChartView(mChart);
        mChartMarkerView.setData(barData);
        mChartMarkerView.setPerHourFormatter(null);

        // No bar data shows the no-data state and a 24-hour placeholder, then stops before any
        // axis setup.
        if (barData.getData() == null) {
            showNoData();

            createDummyData();
            return;
        }

        YAxis leftAxis = mChart.getAxisLeft();
        // Leaves 50 percent of the axis range free above the tallest bar.
        leftAxis.setSpaceTop(50f);
        // unitType indexes both formatter arrays directly: 0 for euros and 1 for kWh, per the
        // field note. A value outside the arrays throws.
        leftAxis.setValueFormatter(mYAxisValueFormatters[unitType]);
        mChartMarkerView.setFormatter(mChartViewValueFormatters[unitType]);

        // A fixed maximum from the base class wins; otherwise the maximum is reset to
        // auto-scaling, whatever the total.
        if (mHasFixedMax) {
            leftAxis.setAxisMaximum(mFixedMax);

        } else {

            if (barData.getTotal() == 0f) {
                leftAxis.resetAxisMaximum();
            } else {
                leftAxis.resetAxisMaximum();

            }

        }

        mChart.animateY(2000);

        barData.getData().setHighlightEnabled(true);
        // Clears the previous formatter, such as the placeholder one, so stale labels do not
        // remain when no x labels are supplied.
        mChart.getXAxis().setValueFormatter(null);

        // A fresh CombinedData holds only bars, which drops any earlier line overlay. setLineData
        // must be called again after every data load.
        CombinedData xxxx = new CombinedData();
        xxxx.setData((BarData) barData.getData());


        mChart.setData(xxxx);
        final XAxis mXAxis = mChart.getXAxis();

        // Padding of half a bar width on each side keeps the first and last bars inside the axis.
        mXAxis.setSpaceMin(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);
        mXAxis.setSpaceMax(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);

        mChart.setData(mChart.getData());

        if (barData.getXAxisLabels() != null) {
            mChart.getXAxis().setValueFormatter(new ValueFormatter() {

                // The labels are copied once when the formatter is built. Example: ["Jan","Feb"]
                // shows "Feb" at value 1 and an empty string at 2.
                private final String[] xValues = barData.getXAxisLabels().toArray(new String[barData.getXAxisLabels().size()]);

                @Override
                public String getFormattedValue(float value) {
                    if (value < xValues.length) {
                        return xValues[(int) value];
                    } else {
                        return "";
                    }
                }
            });
        }
        initLegend(barData.retrieveLabels());
        mChart.invalidate();

        // If the chart still has no entries, the placeholder replaces the data just set and the
        // no-data label is shown.
        if (mChart.isEmpty()) {
            mNoDataLabel.setVisibility(View.VISIBLE);
            createDummyData();

        } else {
            mNoDataLabel.setVisibility(View.GONE);
        }


    }

    /**
     * Same flow as createProductionDummyData but with the grey no-data placeholder. Restoring the
     * cached renderer keeps the placeholder off the rounded-bar renderer.
     */
    public void createDummyData() {
        CombinedData xxxx = new CombinedData();
        DummyData dummyData = createDummyDataSet();
        BarData data = new BarData(dummyData.getSet());
        xxxx.setData(data);
        if (renderer != null){
            this.mChart.setRenderer(renderer);
        }
        mChart.setData(xxxx);
        final XAxis mXAxis = mChart.getXAxis();

        mXAxis.setSpaceMin(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);
        mXAxis.setSpaceMax(((CombinedChart) mChart).getBarData().getBarWidth() / 2f);

        ((CombinedData) ((CombinedChart) mChart).getData()).getBarData().setBarWidth(0.5f);

        // Hides the label at index 0 and returns an empty string past the 24 labels. Fractional
        // values are truncated to the lower hour.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            final ArrayList<String> xValues = dummyData.getXValues();

            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                if (value < xValues.size()) {
                    return xValues.get((int) value);
                } else {
                    return "";
                }
            }
        });
        mNoDataLabel.setVisibility(View.VISIBLE);
    }


    /**
     * Returns null if called before onCreate.
     */
    public EnergyPowerParser getEnergyPowerParser() {
        return energyPowerParser;
    }

    /**
     * True when the user's portal code name equals "ES" in any letter case, or when the demo
     * resource flag is set. A null user or code leaves only the demo flag to decide.
     */
    private boolean isSpanishUser() {
        SubscriberDTO user = accountManager.getUser();
        boolean isDemo = getResources().getBoolean(R.bool.is_demo);
        return ((user != null &&
                user.getPortalCodeName() != null &&
                user.getPortalCodeName().equalsIgnoreCase("ES"))) ||
                isDemo;
    }

    /**
     * Builds 24 bars of height 1 at x 0 to 23, labelled "0 H" to "23 H". The gradient uses the
     * same colour at both ends, so the bars are drawn in one solid no-data colour.
     */
    public DummyData createDummyDataSet() {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<String> x = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            yVals.add(new BarEntry(i, 1f));
            x.add(i + " H");
        }
        final BarDataSet barDataSet1 = new BarDataSet(yVals, "");
        barDataSet1.setHighlightEnabled(true);
        barDataSet1.setDrawValues(false);
        barDataSet1.setHighLightAlpha(0);
        barDataSet1.setGradientColor(ContextCompat.getColor(getActivity(), R.color.graph_no_data), ContextCompat.getColor(getActivity(), R.color.graph_no_data));
        return new DummyData(barDataSet1, x);
    }

    /**
     * Same 24-bar layout as createDummyDataSet, but with a blue2-to-blue gradient instead of the
     * single no-data colour.
     */
    public DummyData createProductionDummyDataSet() {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<String> x = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            yVals.add(new BarEntry(i, 1f));
            x.add(i + " H");
        }
        final BarDataSet barDataSet1 = new BarDataSet(yVals, "");
        barDataSet1.setHighlightEnabled(true);
        barDataSet1.setDrawValues(false);
        barDataSet1.setHighLightAlpha(0);
        barDataSet1.setGradientColor(ContextCompat.getColor(getActivity(), R.color.blue2), ContextCompat.getColor(getActivity(), R.color.blue));
        return new DummyData(barDataSet1, x);
    }

    public void showProgress() {
        mSpinnerContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mSpinnerContainer.setVisibility(View.GONE);
    }

    /**
     * Only "simple" and "bi" are matched exactly; any other string, including an unknown one,
     * shows the three-period legend. A null type throws.
     */
    public void showConsumptionLegend(String type){
        showLabelsLegend();
        mSimpleConsumptionLegend.setVisibility(View.GONE);
        mBiConsumptionLegend.setVisibility(View.GONE);
        mTriConsumptionLegend.setVisibility(View.GONE);
        if (type.equals("simple")) {
            mSimpleConsumptionLegend.setVisibility(View.VISIBLE);
        } else if(type.equals("bi")){
            mBiConsumptionLegend.setVisibility(View.VISIBLE);
        } else{
            mTriConsumptionLegend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The views looked up in onCreateView are expected in the root built from this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_combinedchart;
    }

    /**
     * A listener must implement this for the cost legend toggle to work; loadCostperHour is called
     * each time the legend is switched back on.
     */
    public interface ChartInfoExtraCallback extends BaseChartFragment.ChartInfoCallback {

        void loadCostperHour();
    }

}
