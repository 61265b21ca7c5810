package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.presentation.fragment.CombinedChartFragment

@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(), ProductionConsumptionChartView {

    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

    private var mProductionChartFragment: CombinedChartFragment? = null

    /**
     * True sends swipe loads to the production/consumption chart and its period index, false to
     * the production chart and its own index.
     */
    private var updateGraphForConsumptionProduction: Boolean = false

    /**
     * Period index for the first chart; values 0 to 4 each map to one loader in loadFromSwipe.
     */
    private var firstSelectedDateValue: Int = 0

    private var secondSelectedDateValue: Int = 0

    // 0 = currency, 1 = watt-hour
    private var mChartUnitType: Int? = null

    private var mSelfConsumption: TextView? = null
    private var mSuppliedToGrid: TextView? = null
    private var mTotalConsumptionValue: TextView? = null
    private var mTotalGridValue: TextView? = null
    private var mTotalProducedValue: TextView? = null
    private var mTotalSolarValue: TextView? = null

    private var mNoContentWatt: String = "- kWh"
    private var mNoContentEur: String = "- \u20ac"

    // region Swipe to load new data
    private fun loadFromSwipe(queryData: ChartQueryData) {
        // The first chart is dereferenced with !!, so it must exist whenever this flag is true;
        // the second is skipped if absent.
        if (updateGraphForConsumptionProduction) {
            mProductionConsumptionChartFragment!!.showProgress()
            // Any value outside 0 to 4 starts the progress indicator but requests no data.
            when (firstSelectedDateValue) {
                0 -> mViewModel.loadDateChartData(queryData)
                1 -> mViewModel.loadMonthChartData(queryData)
                2 -> mViewModel.loadYearChartData(queryData)
                3 -> mViewModel.loadBillingPeriodChartData(queryData)
                4 -> mViewModel.loadDateLandScapeChartData(queryData)
            }
        } else {
            mProductionChartFragment?.showProgress()
            when (secondSelectedDateValue) {
                0 -> mViewModel.loadDateChartData(queryData)
                1 -> mViewModel.loadMonthChartData(queryData)
                2 -> mViewModel.loadYearChartData(queryData)
                3 -> mViewModel.loadBillingPeriodChartData(queryData)
                4 -> mViewModel.loadDateLandScapeChartData(queryData)
            }
        }
    }
    // endregion

    private fun setChartStatisticData(consumptionData: ProductionConsumptionData?) {
        if (consumptionData != null) {
            mTotalConsumptionValue?.text = consumptionData.mTotalConsumptionValue
            mTotalProducedValue?.text = consumptionData.mTotalProductionValue
            mSelfConsumption?.text = consumptionData.mSelfConsumedValue
            mSuppliedToGrid?.text = consumptionData.mSuppliedToGridValue
        } else {
            // When the unit type is null or anything but 0 or 1, these four labels keep their
            // previous text.
            when (mChartUnitType) {
                0 -> {
                    mTotalConsumptionValue?.text = mNoContentEur
                    mTotalProducedValue?.text = mNoContentEur

                    mSelfConsumption?.text = mNoContentEur
                    mSuppliedToGrid?.text = mNoContentEur
                }
                1 -> {
                    mTotalConsumptionValue?.text = mNoContentWatt
                    mTotalProducedValue?.text = mNoContentWatt

                    mSelfConsumption?.text = mNoContentWatt
                    mSuppliedToGrid?.text = mNoContentWatt
                }
            }
        }

        // Only the grid and solar totals depend on the unit; the four labels above use the same
        // fields for either unit.
        when (mChartUnitType) {
            0 -> {
                if (consumptionData != null) {
                    mTotalGridValue?.text = consumptionData.mGridConsumptionCurrencyValue
                    mTotalSolarValue?.text = consumptionData.mSolarSavingsCurrencyValue
                } else {
                    mTotalGridValue?.text = mNoContentEur
                    mTotalSolarValue?.text = mNoContentEur
                }
            }
            1 -> {
                if (consumptionData != null) {
                    mTotalGridValue?.text = consumptionData.mGridConsumptionWattHourValue
                    mTotalSolarValue?.text = consumptionData.mSolarSavingsWattHourValue
                } else {
                    mTotalGridValue?.text = mNoContentWatt
                    mTotalSolarValue?.text = mNoContentWatt
                }
            }
        }
    }
}
