package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.content.res.Configuration
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit
import pt.com.calrozo.solar.remote.model.dto.CalendarDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.extensions.convertDataUnit
import pt.edp.solar.extensions.convertFromKWh
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.fragment.CombinedChartFragment
import timber.log.Timber

// This file shows part 7 of the ProductionConsumptionChartFragment class. This part holds the
// production graph population, the query data lookups and the date button click handling.
// Declared in other parts of the class and used here:
//   fun getMViewModel(): ProductionConsumptionChartViewModel
//   private fun setupInitialFirstCalendar()
//   private fun setupInitialSecondCalendar()
//   fun onDataSelected()
//   private fun showProductionNoData()
//   private fun getSelectedUnitString(unitType: Int): String
//   private fun setProductionChartData(data: BaseChartFragment.ChartData, batteryData: EnergySocChartDTO)
//   private fun initQueryVariables(startDate: String, endDate: String, chartFragment: BaseChartFragment)
//   private fun disableFirstSwipe()
//   private fun disableSecondSwipe()
//   private fun enableFirstSwipe()
//   private fun enableSecondSwipe()
//   private fun updateFirstDateCarossel()
//   private fun updateSecondDateCarossel()
@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(),
    ProductionConsumptionChartView {

    /**
     * These values are both the selected filter and the index into the query data lists.
     * CHART_BILLING_PERIOD_FILTER and CHART_LANDSCAPE_ORIENTATION are never used as list indices;
     * the lookups below map them to the day and hour slots.
     */
    companion object {
        const val CHART_HOUR_FILTER = 0
        const val CHART_DAY_FILTER = 1
        const val CHART_MONTH_FILTER = 2
        const val CHART_BILLING_PERIOD_FILTER = 3
        const val CHART_LANDSCAPE_ORIENTATION = 4
    }

    private var isBillingPeriod = false
    private var integrationPeriod = 0
    private var mSecondGraphButtonNavigation: Button? = null
    private var mFirstGraphButtonNavigation: Button? = null

    // UI
    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

    private var mTotalProductionText: TextView? = null

    private var mTotalProductionLegend: RelativeLayout? = null

    private var mProductionChartFragment: CombinedChartFragment? = null

    private var mProductionConsumptionChartQueryData = ArrayList<ChartQueryData>()
    private var mProductionChartQueryData = ArrayList<ChartQueryData>()
    private var updateGraphForProduction = false
    private var firstSelectedDateValue = CHART_HOUR_FILTER
    private var secondSelectedDateValue = CHART_HOUR_FILTER
    private var mSocChartFinalData = EnergySocChartDTO(ArrayList())

    /**
     * Fills the production chart. Battery data is stored even when the method stops early for
     * missing totals.
     */
    private fun populateProductionGraph(
        data: EnergyPowerChartDTO,
        totalData: EnergyPowerChartDTO,
        dataBattery: EnergySocChartDTO
    ) {
        mSocChartFinalData = dataBattery
        mProductionChartFragment?.hideProgress()
        mProductionChartFragment?.hideLabelsLegend()
        mTotalProductionLegend?.showIt()
        // With no totals in either response, the no-data state is shown and progress stays hidden.
        if (data.energyChartTotalsDTO == null && totalData.energyChartTotalsDTO == null) {
            showProductionNoData()
            return
        }
        mProductionChartFragment?.energyPowerParser?.setUnit(1)
        val chartData = ProductionConsumptionData()
        val legend = ArrayList<String>()
        val dataSets: ArrayList<IBarDataSet?> =
            ArrayList()
        val total: Float
        if (totalData.energyChartTotalsDTO != null) {
            legend.add(
                getString(R.string.selfconsumption_label)
            )
            // The data set follows the second chart's filter; billing period is drawn with the
            // daily (month-wide) data set like CHART_DAY_FILTER.
            val mChart: IBarDataSet? = when (secondSelectedDateValue) {
                CHART_HOUR_FILTER -> mProductionChartFragment!!.getDateDataSetFromTotalProdution(
                    totalData,
                    data
                )
                CHART_DAY_FILTER, CHART_BILLING_PERIOD_FILTER -> mProductionChartFragment!!.getMonthDataSetFromTotalProdution(
                    totalData,
                    data
                )
                CHART_MONTH_FILTER -> mProductionChartFragment!!.getYearDataSetFromTotalProdution(
                    totalData,
                    data
                )
                CHART_LANDSCAPE_ORIENTATION -> mProductionChartFragment!!.getLandscapeDataSetFromTotalProdution(
                    totalData,
                    data
                )
                else -> null
            }

            total = mProductionChartFragment!!.energyPowerParser.total
            dataSets.add(mChart)

        } else {
            legend.add(
                getString(R.string.selfconsumption_label)
            )
            // Without totals an empty data set spans the parser's current x labels, and the total
            // shown is 0.
            val mChart: IBarDataSet? =
                mProductionChartFragment!!.createEmptyDataSet(mProductionChartFragment!!.energyPowerParser.xVal)
            dataSets.add(mChart)
            total = 0.0f
        }
        if (dataSets.size != 0) {
            if (mProductionChartFragment?.energyPowerParser != null) {
                val x = mProductionChartFragment!!.energyPowerParser.xVal
                    ?: return
                val barDataSet = mProductionChartFragment!!.combineDateSets(x, dataSets)
                chartData.updateLabels(legend.toTypedArray())
                chartData.setBarData(BarData(barDataSet))
                chartData.setxAxislabels(x)
                chartData.setUnit(Utils.getUnitRepresentation(
                    getSelectedUnitString(
                        1
                    )
                ))
                chartData.setTotal(total)
                val convertedValue = convertDataUnit(total)
                // Locale.ROOT keeps '.' as the decimal separator on every device locale, giving
                // two decimals followed by the unit from convertDataUnit.
                chartData.mTotalProductionValue =
                    String.format(Locale.ROOT, "%.2f %s", total.convertFromKWh(convertedValue), convertedValue)
                setProductionChartData(chartData, dataBattery)
            } else {
                Timber.e("mProductionChartFragment or energyPowerParser is null")
            }
            // Runs even when the parser is null, so the text then shows whatever
            // mTotalProductionValue already held.
            mTotalProductionLegend?.showIt()
            mTotalProductionText?.text = chartData.mTotalProductionValue
        }
    }

    private fun getProductionConsumptionCurrentQueryData(selectedtab: Int): ChartQueryData {
        return when (selectedtab) {
            CHART_DAY_FILTER -> mProductionConsumptionChartQueryData[CHART_DAY_FILTER]
            CHART_MONTH_FILTER -> mProductionConsumptionChartQueryData[CHART_MONTH_FILTER]
            // Billing period shares the day slot, so changing its index also moves the day
            // filter's position.
            CHART_BILLING_PERIOD_FILTER -> mProductionConsumptionChartQueryData[CHART_DAY_FILTER]
            CHART_LANDSCAPE_ORIENTATION, CHART_HOUR_FILTER -> mProductionConsumptionChartQueryData[CHART_HOUR_FILTER]
            else -> mProductionConsumptionChartQueryData[CHART_HOUR_FILTER]
        }
    }

    private fun getProductionCurrentQueryData(selectedtab: Int): ChartQueryData {
        return when (selectedtab) {
            CHART_DAY_FILTER -> mProductionChartQueryData[CHART_DAY_FILTER]
            CHART_MONTH_FILTER -> mProductionChartQueryData[CHART_MONTH_FILTER]
            // Same mapping as the production/consumption lookup. The list must hold at least the
            // hour, day and month entries (indices 0 to 2), or get throws.
            CHART_BILLING_PERIOD_FILTER -> mProductionChartQueryData[CHART_DAY_FILTER]
            CHART_LANDSCAPE_ORIENTATION, CHART_HOUR_FILTER -> mProductionChartQueryData[CHART_HOUR_FILTER]
            else -> mProductionChartQueryData[CHART_HOUR_FILTER]
        }
    }

    override fun onButtonClicked(type: String) {
        // True routes the click to the production chart and the second filter state; false routes
        // it to the production/consumption chart and the first filter state.
        if (updateGraphForProduction) {
            disableSecondSwipe()
            enableSecondSwipe()
            if (type == getString(R.string.solar_hourly)) {
                // Hourly in landscape uses its own filter so the landscape data set is built. Any
                // other orientation value leaves the previous filter unchanged.
                when (requireActivity().resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> secondSelectedDateValue =
                        CHART_HOUR_FILTER
                    Configuration.ORIENTATION_LANDSCAPE -> secondSelectedDateValue =
                        CHART_LANDSCAPE_ORIENTATION
                }
            } else if (type == getString(R.string.solar_daily)) {
                secondSelectedDateValue = CHART_DAY_FILTER
            } else if (type == getString(R.string.solar_monthly)) {
                secondSelectedDateValue = CHART_MONTH_FILTER
            } else if (type == getString(R.string.billing_period_filter)) {
                isBillingPeriod = true
                secondSelectedDateValue = CHART_BILLING_PERIOD_FILTER
            }
            mSecondGraphButtonNavigation?.text = type
            // Resetting to 0 makes the newly chosen filter start at the current period before the
            // calendar is rebuilt.
            getProductionCurrentQueryData(secondSelectedDateValue).index = 0
            mProductionChartFragment?.showProgress()
            setupInitialSecondCalendar()
        } else {
            disableFirstSwipe()
            enableFirstSwipe()
            if (type == getString(R.string.solar_hourly)) {
                when (requireActivity().resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> firstSelectedDateValue =
                        CHART_HOUR_FILTER
                    Configuration.ORIENTATION_LANDSCAPE -> firstSelectedDateValue =
                        CHART_LANDSCAPE_ORIENTATION


                }
            } else if (type == getString(R.string.solar_daily)) {
                firstSelectedDateValue = CHART_DAY_FILTER
            } else if (type == getString(R.string.solar_monthly)) {
                firstSelectedDateValue = CHART_MONTH_FILTER
            } else if (type == getString(R.string.billing_period_filter)) {
                firstSelectedDateValue = CHART_BILLING_PERIOD_FILTER
            }

            mFirstGraphButtonNavigation?.text = type
            getProductionConsumptionCurrentQueryData(firstSelectedDateValue).index = 0
            mProductionConsumptionChartFragment?.showProgress()
            setupInitialFirstCalendar()
        }
        onDataSelected()
    }

    override fun onButtonClicked(startDate: String, endDate: String, textToPresent: String) {
        if (updateGraphForProduction) {
            mProductionChartFragment?.showProgress()
            mSecondGraphButtonNavigation?.text = textToPresent
            disableSecondSwipe()
            // Throws if the production chart fragment has not been created yet.
            initQueryVariables(startDate, endDate, mProductionChartFragment!!)
            val selectedDate = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // parse throws ParseException for text that is not in yyyy-MM-dd form; checkNotNull
            // only turns the platform type into a non-null Date.
            selectedDate.time = checkNotNull(sdf.parse(startDate))
            val mCal = Calendar.getInstance()
            // Days from the selected start date until today
            val diff = ChronoUnit.DAYS.between(
                DateTimeUtils.toZonedDateTime(CalendarDTO(selectedDate).cal),
                DateTimeUtils.toZonedDateTime(CalendarDTO(mCal).cal)
            )
            // A negative index counts periods back from today. A start date three days before
            // today gives diff 3 and index -3; today gives 0. DAYS.between counts whole 24-hour
            // spans from midnight of startDate to the current time, so a date one day before today
            // always gives 1.
            getProductionCurrentQueryData(secondSelectedDateValue).index = -diff.toInt()
            updateSecondDateCarossel()
        } else {
            mProductionConsumptionChartFragment!!.showProgress()
            mFirstGraphButtonNavigation?.text = textToPresent
            disableFirstSwipe()
            initQueryVariables(startDate, endDate, mProductionConsumptionChartFragment!!)
            val selectedDate = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            selectedDate.time = checkNotNull(sdf.parse(startDate))
            val mCal = Calendar.getInstance()
            // Days from the selected start date until today
            val diff = ChronoUnit.DAYS.between(
                DateTimeUtils.toZonedDateTime(CalendarDTO(selectedDate).cal),
                DateTimeUtils.toZonedDateTime(CalendarDTO(mCal).cal)
            )
            getProductionConsumptionCurrentQueryData(firstSelectedDateValue).index = -diff.toInt()
            updateFirstDateCarossel()
        }
        // When start and end are the same day, the single-day path is reused; otherwise the range
        // is loaded with the current integrationPeriod.
        if (startDate == endDate) {
            onDataSelected()
        } else
            getMViewModel().loadSearchChart(startDate, endDate, this.integrationPeriod)
    }

}
