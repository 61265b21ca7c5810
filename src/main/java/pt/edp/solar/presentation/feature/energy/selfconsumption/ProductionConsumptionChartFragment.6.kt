package pt.edp.solar.presentation.feature.energy.selfconsumption

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.extensions.convertDataUnit
import pt.edp.solar.extensions.convertFromKWh
import pt.edp.solar.presentation.fragment.CombinedChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

@AndroidEntryPoint
class ProductionConsumptionChartFragment : BaseChartFragment(), ProductionConsumptionChartView {
    /**
     * Picks the data-set builder for each series: 0 uses the date builders, 1 and 3 the month
     * ones, 2 the year ones and 4 the landscape date ones.
     */
    private var firstSelectedDateValue = 0
    /**
     * Must be set before populateConsumptionProductionGraph runs, which dereferences it with !!
     * several times. 0 formats totals as costs and 1 as energy.
     */
    private var mChartUnitType: Int? = null
    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null
    private var mInjectedChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO()

    private var mGridConsumptionChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO()

    private var mSelfConsumptionChartFinalData: EnergyPowerChartDTO = EnergyPowerChartDTO()

    // Builds the production/consumption chart from the injected, grid and self-consumption data
    // and fills the chart data with the formatted totals.
    private fun populateConsumptionProductionGraph(
        injectedData: EnergyPowerChartDTO,
        gridConsumptionData: EnergyPowerChartDTO,
        selfConsumptionData: EnergyPowerChartDTO,
    ) {
        // The text formatting at the end reads these fields rather than the parameters, so they
        // must be assigned before it runs.
        mInjectedChartFinalData = injectedData
        mSelfConsumptionChartFinalData = selfConsumptionData
        mGridConsumptionChartFinalData = gridConsumptionData

        val taxIncluded = taxManager.isTaxIncluded(house.houseId)

        // Applied to every cost value. With tax on and provider "PT", a cost of 10 becomes 12.30;
        // with tax on and any other provider it becomes 12.61; with tax off it stays 10.
        val taxMultiplier =
            if (taxIncluded && house.serviceProvider == "PT") {
                1.23f // 23% tax
            } else if (taxIncluded) {
                1.2612f // 26.12% tax
            } else {
                1f
            }

        mProductionConsumptionChartFragment?.hideProgress()
        // Only when all three series lack totals is the no-data state shown. One series with
        // totals is enough to draw the chart.
        if (injectedData.energyChartTotalsDTO == null && gridConsumptionData.energyChartTotalsDTO == null &&
            selfConsumptionData.energyChartTotalsDTO == null
        ) {
            showConsumptionProductionNoData()
            return
        }
        val chartData = ProductionConsumptionData()
        val labels = ArrayList<String>()
        var dataSet: IBarDataSet? = null
        val dataSets = ArrayList<IBarDataSet?>()
        // Unit goes to the parser before any data set is built, so every builder below sees the
        // same unit.
        mProductionConsumptionChartFragment?.energyPowerParser?.setUnit(mChartUnitType!!)

        var totalUsage = 0f
        var selfConsumptionTotal = 0f
        var injectedTotal: Float? = 0f
        if (selfConsumptionData.energyChartTotalsDTO != null) {
            labels.add(getString(R.string.selfconsumption_label))
            when (firstSelectedDateValue) {
                0 -> dataSet =
                    mProductionConsumptionChartFragment?.getDateDataSetFromSelfConsumption(
                        selfConsumptionData,
                        taxMultiplier,
                    )
                1, 3 -> dataSet =
                    mProductionConsumptionChartFragment?.getMonthDataSetFromSelfConsumption(
                        selfConsumptionData,
                        taxMultiplier,
                    )
                2 -> dataSet =
                    mProductionConsumptionChartFragment?.getYearDataSetFromSelfConsumption(
                        selfConsumptionData,
                        taxMultiplier,
                    )
                4 ->
                    run {
                        dataSet =
                            mProductionConsumptionChartFragment?.getDateLandScapeDataSetFromSelfConsumption(
                                selfConsumptionData,
                                taxMultiplier,
                            )
                    }
            }
            // The same parser total is read after each series is built and kept in its own
            // variable. Each read must stay directly after its build, before the next series is
            // built.
            selfConsumptionTotal = mProductionConsumptionChartFragment!!.energyPowerParser!!.total
            dataSets.add(dataSet)
        } else {
            // The self-consumption label and a placeholder set are added even without data, so the
            // first label still lines up with the first data set.
            labels.add(getString(R.string.selfconsumption_label))
            // With no chart fragment or no placeholder, nothing is published.
            if (mProductionConsumptionChartFragment == null) return
            val emptyDataSet: IBarDataSet? =
                mProductionConsumptionChartFragment!!
                    .createEmptyDataSet(
                        mProductionConsumptionChartFragment!!.energyPowerParser!!.xVal,
                    )
            if (emptyDataSet == null) {
                return
            }
            dataSets.add(emptyDataSet)
        }

        if (injectedData.energyChartTotalsDTO != null) {
            // Without injection totals, neither a label nor a data set is added, so labels and
            // data sets stay paired.
            labels.add("Injeção Na Rede")
            when (firstSelectedDateValue) {
                0 -> dataSet =
                    mProductionConsumptionChartFragment?.getDateDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                1, 3 -> dataSet =
                    mProductionConsumptionChartFragment?.getMonthDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                2 -> dataSet =
                    mProductionConsumptionChartFragment?.getYearDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                4 -> dataSet =
                    mProductionConsumptionChartFragment?.getDateLandScapeDataSetFromInjection(
                        injectedData,
                        taxMultiplier,
                    )
                else -> dataSet = null
            }
            // Falls back to 0 when the chart fragment or its parser is absent, so the sum below
            // never sees null.
            injectedTotal = mProductionConsumptionChartFragment?.energyPowerParser?.total ?: 0f
            dataSets.add(dataSet)
        }
        if (gridConsumptionData.energyChartTotalsDTO != null) {
            // Grid consumption can yield several tariff labels and several data sets, one per
            // tariff, appended after the other series.
            val tariffLabels = mProductionConsumptionChartFragment?.getTariffLabels(gridConsumptionData)
            var dataSets1: ArrayList<IBarDataSet>? = ArrayList()
            when (firstSelectedDateValue) {
                0 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getDateDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
                1, 3 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getMonthDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
                2 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getYearDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
                4 ->
                    run {
                        dataSets1 =
                            mProductionConsumptionChartFragment?.getDateLandScapeDataSetFromTariff(
                                gridConsumptionData,
                                taxMultiplier,
                            )
                    }
            }
            totalUsage = mProductionConsumptionChartFragment?.energyPowerParser?.total ?: 0f
            if (tariffLabels != null) {
                labels.addAll(
                    listOf(
                        *tariffLabels,
                    ),
                )
            }
            if (dataSets1 != null) {
                dataSets.addAll(dataSets1)
            }
        }

        if (dataSets.size == 0) {
            return
        }
        var xAxisVal: ArrayList<String>? = null
        if (mProductionConsumptionChartFragment != null &&
            mProductionConsumptionChartFragment?.energyPowerParser != null
        ) {
            // The x-axis values come from the parser's state after the last series built.
            xAxisVal = mProductionConsumptionChartFragment?.energyPowerParser?.xVal
        }
        if (mProductionConsumptionChartFragment != null) {
            val data: IBarDataSet? =
                mProductionConsumptionChartFragment!!.combineDateSets(
                    xAxisVal,
                    dataSets,
                )
            // If the sets cannot be combined, nothing is published and the previous chart data
            // stays.
            data ?: return

            chartData.updateLabels(labels.toTypedArray())
            chartData.barData = BarData(data)
            // injectedTotal is never null here, since every assignment supplies 0f as a fallback.
            chartData.total = totalUsage + injectedTotal!! + selfConsumptionTotal
            chartData.xAxislabels = xAxisVal
            chartData.unit = Utils.getUnitRepresentation(getSelectedUnitString(mChartUnitType!!))
            // Locale.ROOT keeps '.' as the decimal separator whatever the device locale, for
            // example "12.30".
            val locale = Locale.ROOT
            // Any unit type other than 0 or 1 leaves the text values unset.
            when (mChartUnitType!!) {
                0 -> {
                    val gridConsumption = mGridConsumptionChartFinalData.energyChartTotals?.sumCosts() ?: 0f
                    val selfConsumption = mSelfConsumptionChartFinalData.energyChartTotals?.sumCosts() ?: 0f
                    val injectedConsumption = mInjectedChartFinalData.energyChartTotals?.sumCosts() ?: 0f
                    // Self-consumption counts toward both totals. With grid 10, self 5, injected 3
                    // and multiplier 1.23: consumption is 18.45, production 9.84, and the grid
                    // share shows as 67%.
                    val consumptionTotal = (gridConsumption * taxMultiplier) + (selfConsumption * taxMultiplier)
                    val productionTotal = (injectedConsumption * taxMultiplier) + (selfConsumption * taxMultiplier)
                    chartData.mGridConsumptionCurrencyValue =
                        "%.2f %s (%.0f%%)".format(
                            locale,
                            gridConsumption * taxMultiplier,
                            chartData.unit,
                            getPercentage(gridConsumption * taxMultiplier, consumptionTotal),
                        )
                    if (mSelfConsumptionChartFinalData.energyChartTotals != null) {
                        // Amounts below 0.001 are shown as a bare 0, not as 0.00.
                        if ((selfConsumption * taxMultiplier) < 0.001) {
                            chartData.mSolarSavingsCurrencyValue =
                                0.toString() + " " + chartData.unit
                            chartData.mSelfConsumedValue =
                                (0.toString() + " " + chartData.unit + " (" + getPercentage(0f, 1f) + "%)")
                        } else {
                            chartData.mSolarSavingsCurrencyValue =
                                "%.2f %s (%.0f%%)".format(
                                    locale,
                                    selfConsumption * taxMultiplier,
                                    chartData.unit,
                                    getPercentage(selfConsumption * taxMultiplier, consumptionTotal),
                                )
                            chartData.mSelfConsumedValue =
                                "%.2f %s (%.0f%%)".format(
                                    locale,
                                    selfConsumption * taxMultiplier,
                                    chartData.unit,
                                    getPercentage(selfConsumption * taxMultiplier, productionTotal),
                                )
                        }
                    } else {
                        // "--" marks missing self-consumption totals, which is distinct from a
                        // real zero.
                        chartData.mSolarSavingsCurrencyValue = "--"
                        chartData.mSelfConsumedValue = "--"
                    }
                    chartData.mSuppliedToGridValue =
                        "%.2f %s (%.0f%%)".format(
                            locale,
                            injectedConsumption * taxMultiplier,
                            chartData.unit,
                            getPercentage(injectedConsumption * taxMultiplier, productionTotal),
                        )

                    chartData.mTotalConsumptionValue =
                        "%.2f %s".format(locale, consumptionTotal, chartData.unit)
                    chartData.mTotalProductionValue =
                        "%.2f %s".format(locale, productionTotal, chartData.unit)
                }
                1 -> {
                    // Energy totals are treated as kWh and converted to the chosen display unit
                    // only when formatted.
                    val gridConsumptionEnergy =
                        mGridConsumptionChartFinalData.energyChartTotals?.sumValues() ?: 0f
                    val selfConsuptionEnergy =
                        mSelfConsumptionChartFinalData.energyChartTotals?.sumValues() ?: 0f
                    val injectedConsumptionEnergy =
                        mInjectedChartFinalData.energyChartTotals?.sumValues() ?: 0f
                    val consumptionTotalEnergy = gridConsumptionEnergy + selfConsuptionEnergy
                    val productionTotalEnergy = injectedConsumptionEnergy + selfConsuptionEnergy

                    // One unit is chosen from both totals, so every energy value on screen shares
                    // it.
                    chartData.unit = convertDataUnit(consumptionTotalEnergy, productionTotalEnergy)
                    if (mGridConsumptionChartFinalData.energyChartTotals != null) {
                        if (mGridConsumptionChartFinalData.energyChartTotals!!.sumValues() <
                            0.001
                        ) {
                            // Near-zero grid energy is printed as 0 without unit conversion.
                            chartData.mGridConsumptionWattHourValue =
                                "%s %s (%.0f%%)".format(
                                    locale,
                                    0,
                                    chartData.unit,
                                    (gridConsumptionEnergy / consumptionTotalEnergy) * 100,
                                )
                        } else {
                            chartData.mGridConsumptionWattHourValue =
                                "%.2f %s (%.0f%%)".format(
                                    locale,
                                    gridConsumptionEnergy.convertFromKWh(chartData.unit),
                                    chartData.unit,
                                    (gridConsumptionEnergy / consumptionTotalEnergy) * 100,
                                )
                        }
                    } else {
                        chartData.mGridConsumptionWattHourValue = "--"
                    }
                    chartData.mTotalConsumptionValue =
                        "%.2f %s".format(
                            locale,
                            consumptionTotalEnergy.convertFromKWh(chartData.unit),
                            chartData.unit,
                        )
                    chartData.mTotalProductionValue =
                        "%.2f %s".format(
                            locale,
                            productionTotalEnergy.convertFromKWh(chartData.unit),
                            chartData.unit,
                        )

                    // Zero total consumption would make the share calculations below divide by
                    // zero, so both fields show "--" instead.
                    if (consumptionTotalEnergy == 0f) {
                        chartData.mSolarSavingsWattHourValue = "--"
                        chartData.mSelfConsumedValue = "--"
                    } else if (selfConsuptionEnergy < 0.001) {
                        chartData.mSolarSavingsWattHourValue =
                            "%s %s (%.0f%%)".format(
                                locale,
                                0,
                                chartData.unit,
                                (selfConsuptionEnergy / consumptionTotalEnergy) * 100,
                            )
                        chartData.mSelfConsumedValue =
                            "%s %s (%.0f%%)".format(
                                locale,
                                0,
                                chartData.unit,
                                getPercentage(selfConsuptionEnergy, productionTotalEnergy),
                            )
                    } else {
                        chartData.mSolarSavingsWattHourValue =
                            "%.2f %s (%.0f%%)".format(
                                locale,
                                selfConsuptionEnergy.convertFromKWh(chartData.unit),
                                chartData.unit,
                                (selfConsuptionEnergy / consumptionTotalEnergy) * 100,
                            )
                        chartData.mSelfConsumedValue =
                            "%.2f %s (%.0f%%)".format(
                                locale,
                                selfConsuptionEnergy.convertFromKWh(chartData.unit),
                                chartData.unit,
                                getPercentage(selfConsuptionEnergy, productionTotalEnergy),
                            )
                    }
                    // Zero production would make the injected share divide by zero, so "--" is
                    // shown instead.
                    if (productionTotalEnergy == 0f) {
                        chartData.mSuppliedToGridValue = "--"
                    } else {
                        chartData.mSuppliedToGridValue =
                            "%.2f %s (%.0f%%)".format(
                                locale,
                                injectedConsumptionEnergy.convertFromKWh(chartData.unit),
                                chartData.unit,
                                getPercentage(injectedConsumptionEnergy, productionTotalEnergy),
                            )
                    }
                }
            }

            // Only reached when the chart fragment exists and the data sets were combined.
            setProductionConsumptionChartData(chartData)
        }
    }

}
