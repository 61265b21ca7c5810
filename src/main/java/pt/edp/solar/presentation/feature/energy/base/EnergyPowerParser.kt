/*
 * Turns energy and cost chart responses into MPAndroidChart data, with one bar or line point per
 * source point at x equal to its index, and fills xVal with a label for each index. Each label
 * comes from passing the point's date to Utils.getFormatXAxis with one of five input/output
 * pattern pairs: portrait hour, landscape hour, day of month, month name or year. The tariff
 * parsers build one entry list per tariff found in energyChartTotals. They either return those
 * lists as separate sets or stack them per x through mergeDataSets. Every parseRawData method
 * resets xVal and total, so read both after the call that built the chart and before the next one.
 * Most builders read cost or value fields according to unit, which callers set before parsing. The
 * production parsers add an injection series onto self-consumption bars at the same index.
 */
package pt.edp.solar.presentation.feature.energy.base

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import java.text.SimpleDateFormat

import pt.com.calrozo.solar.core.ApiConstants
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.presentation.utils.RedyLocate

/**
 * The fields below are shared by all parse methods. unit is an input that chooses which DTO field
 * feeds the bars. xVal, total and mMaximumValue are outputs written as side effects of each parse,
 * so a single instance reflects only its latest call.
 */
@Suppress("DEPRECATION")
class EnergyPowerParser() {
    /**
     * Every parseRawData method zeroes this first and assigns its own sum after the loop.
     * mergeDataSets then overwrites it with the sum of all stacked segments. parseLineData never
     * touches it.
     */
    var total = 0f
    /**
     * Chooses the source field in every entry builder. 0 reads cost fields, which the
     * single-tariff and d builders multiply by vat. 1 reads value fields. Any other number yields
     * 0 for every bar. It starts at 0 and nothing here changes it.
     */
    var unit = 0


    /**
     * Each parse raises this when its sum is larger, and nothing lowers or resets it. It is
     * therefore a running maximum of totals across all calls on this instance, not the largest bar
     * of the current chart.
     */
    private var mMaximumValue = 0f
    /**
     * One label per source point, so x = k on the chart reads xVal[k]. Points that have no date
     * get an empty label.
     */
    var xVal: ArrayList<String>? = null
        /**
         * Only this class can assign a new list. Each parse method replaces it rather than
         * clearing it, so a list obtained earlier keeps the older labels.
         */
        private set


    /**
     * Input pattern for hourly data. It is paired with formatXAisOutPutDate in the portrait hour
     * parsers and in the non-landscape production parsers.
     */
    private val formatServerDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RedyLocate.getLocate())
    /**
     * Unpadded hour followed by the quoted literal " H", so hour 7 becomes "7 H" and hour 13
     * becomes "13 H".
     */
    private val formatXAisOutPutDate = SimpleDateFormat("H' H'", RedyLocate.getLocate())

    /**
     * Same input pattern as formatServerDate, but a separate instance used only by the landscape
     * hour parsers.
     */
    private val formatServerDateLandScape =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RedyLocate.getLocate())
    /**
     * Zero-padded hour followed by a literal h and 00, so hour 7 becomes "07h00" and hour 18
     * becomes "18h00".
     */
    private val formatXAsisOutPutDateLandScape =
        SimpleDateFormat("HH'h'00", RedyLocate.getLocate())

    /**
     * Day-granularity input pattern used by the month parsers, which label each bar with its day
     * of month.
     */
    private val formatServerMonth =
        SimpleDateFormat("yyyy-MM-dd", RedyLocate.getLocate())
    /**
     * Two-digit day of month, so day 5 becomes "05".
     */
    private val formatXAisOutPutMonth = SimpleDateFormat("dd", RedyLocate.getLocate())

    /**
     * Month-granularity input pattern used by the year parsers. It has the same pattern as
     * formatServerYears but is a separate instance.
     */
    private val formatServerYear =
        SimpleDateFormat("yyyy-MM", RedyLocate.getLocate())
    /**
     * Abbreviated month name in the RedyLocate.getLocate() locale.
     */
    private val formatXAisOutPutYear = SimpleDateFormat("MMM", RedyLocate.getLocate())

    /**
     * Input pattern for the multi-year parsers, whose labels keep only the four-digit year through
     * formatXAisOutPutYears.
     */
    private val formatServerYears =
        SimpleDateFormat("yyyy-MM", RedyLocate.getLocate())
    private val formatXAisOutPutYears = SimpleDateFormat("yyyy", RedyLocate.getLocate())

    /******************************************************************************************
    **       x Axis Format => H H
     *
     *
     *
     *
     *
    ********************************************************************************************/
    fun parseRawDataForDeviceDetail(energyPowerChartDTO: EnergyPowerChartDTO): BarLineScatterCandleBubbleData<*> {
        /*
         *  bar chart
         *
         */
        val entries = ArrayList<BarEntry>()
        // Builds a single red bar set from value.n only; unit and vat play no part here. A label
        // is still added for every point, including points whose bar is skipped. xVal therefore
        // stays aligned with the source index even when entries has gaps.
        xVal = ArrayList()

        // Attached to every entry as its data object, so each entry carries the size of the whole
        // source list, not the number of bars drawn.
        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        // barEntry and val1 are declared outside the loop and written inside the forEachIndexed
        // lambda. Kotlin cannot smart-cast captured vars, so each null check is followed by !!.
        var barEntry: BarEntry?
        var val1: Float?
        total = 0f
        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.n?.toFloat()
            // Only points with a value.n add to sum. For example, values 2, null and 3 give a
            // total of 5, with bars at x=0 and x=2 only.
            if (val1 != null) sum += val1!!

            // entries without a value are skipped
            barEntry = if (val1 != null) BarEntry(i.toFloat(), val1!!) else null
            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDate,
                        formatXAisOutPutDate
                    )
                }
            xVal?.add(realDate ?: "")
            // The safe call leaves nothing to set when the point had no value and barEntry is
            // null.
            barEntry?.data = count
            if (barEntry != null) entries.add(barEntry!!)
        }
        total = sum

        // Compares the whole-chart sum, not individual bars, so mMaximumValue is measured in chart
        // totals.
        if (sum > mMaximumValue) mMaximumValue = sum
        val set1 = BarDataSet(entries, "")
        set1.color = Color.RED
        // Highlighting stays enabled for touch selection, while highLightAlpha 0 below draws the
        // highlight fully transparent.
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        // Wrapped in BarData, unlike the other bar parsers here, which return bare data sets.
        return BarData(dataSets)
    }

    /**
     * Builds one stacked entry holding the n, e and sE parts of cost (unit 0) or value (unit 1),
     * each defaulting to 0 when missing; no vat is applied. For example, unit 1 with n=4, e=null
     * and sE=1 gives the values [4, 0, 1], and the entry's y is their sum, 5.
     */
    private fun buildEntryForTariff(
        entryPosition: Int,
        chartSize: Int,
        energyChartDTO: EnergyChartDTO
    ): BarEntry {

        val values = ArrayList<Float>()
        var val1: Float
        var val2: Float
        var val3: Float


        when (unit) {
            0 -> {

                val1 = energyChartDTO.cost?.n?.toFloat() ?: 0f
                val2 = energyChartDTO.cost?.e?.toFloat() ?: 0f
                val3 = energyChartDTO.cost?.sE?.toFloat() ?: 0f
            }

            1 -> {

                val1 = energyChartDTO.value?.n?.toFloat() ?: 0f
                val2 = energyChartDTO.value?.e?.toFloat() ?: 0f
                val3 = energyChartDTO.value?.sE?.toFloat() ?: 0f
            }

            else -> {
                val1 = 0f
                val2 = 0f
                val3 = 0f
            }
        }


        values.add(val1)
        values.add(val2)
        values.add(val3)

        // The array constructor makes this a stacked entry, and chartSize rides along as its data
        // object.
        return BarEntry(entryPosition.toFloat(), values.toFloatArray(), chartSize)
    }

    /**
     * Returns the normal-tariff segment for one point. With unit 0, cost.n is multiplied by vat,
     * so cost 10 with vat 1.23 gives 12.3. With unit 1, value.n is used unchanged and vat is
     * ignored. A missing field yields 0, so an entry still exists at that x.
     */
    private fun buildEntryForNormalTariff(
        entryPosition: Int,
        chartSize: Int,
        energyChartDTO: EnergyChartDTO, vat: Float
    ): BarEntry {

        val values = ArrayList<Float>()
        val val1: Float

        when (unit) {
            0 -> {
                val1 = energyChartDTO.cost?.n?.toFloat()?.times(vat) ?: 0f
            }

            1 -> {
                val1 = energyChartDTO.value?.n?.toFloat() ?: 0f
            }

            else -> {
                val1 = 0f
            }
        }
        values.add(val1)

        // A stacked entry's y is the sum of its values, so with one value y equals val1.
        // getEntriesForXValue in mergeDataSets therefore reads back exactly this value.
        return BarEntry(entryPosition.toFloat(), values.toFloatArray(), chartSize)
    }

    /**
     * Same rules as buildEntryForNormalTariff, applied to the e part: cost.e times vat for unit 0,
     * value.e for unit 1.
     */
    private fun buildEntryForEcoTariff(
        entryPosition: Int,
        chartSize: Int,
        energyChartDTO: EnergyChartDTO, vat: Float
    ): BarEntry {

        val values = ArrayList<Float>()
        val val1: Float

        when (unit) {
            0 -> {
                val1 = energyChartDTO.cost?.e?.toFloat()?.times(vat)
                    ?: 0f
            }

            1 -> {
                val1 = energyChartDTO.value?.e?.toFloat() ?: 0f
            }

            else -> {
                val1 = 0f
            }
        }
        values.add(val1)
        return BarEntry(entryPosition.toFloat(), values.toFloatArray(), chartSize)
    }

    /**
     * Same rules again for the sE part. Together, the three builders supply the three possible
     * stack segments of one x.
     */
    private fun buildEntryForSuperEcoTariff(
        entryPosition: Int,
        chartSize: Int,
        energyChartDTO: EnergyChartDTO, vat: Float
    ): BarEntry {

        val values = ArrayList<Float>()
        val val1: Float

        when (unit) {
            0 -> {
                val1 = energyChartDTO.cost?.sE?.toFloat()?.times(vat)
                    ?: 0f
            }

            1 -> {
                val1 = energyChartDTO.value?.sE?.toFloat() ?: 0f
            }

            else -> {
                val1 = 0f
            }
        }
        values.add(val1)

        return BarEntry(entryPosition.toFloat(), values.toFloatArray(), chartSize)
    }

    /**
     * Public entry point for the hourly portrait tariff chart. It delegates unchanged to the
     * private builder below, including its side effects on xVal, total and mMaximumValue.
     */
    fun parseRawDataForDateFormatDataSetFromTariff(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        return parseRawDataForDateFormatDataSetFromTariffs(energyPowerChartDTO, vat)

    }


    /**
     * Builds one entry list per tariff present in energyChartTotals, then stacks the lists per x
     * into a single set through mergeDataSets. A tariff missing from the totals gets no list at
     * all. A tariff present in the totals but missing at one point adds a 0 segment at that x.
     */
    private fun parseRawDataForDateFormatDataSetFromTariffs(
        chartData: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        // The three flags are decided once from the totals, not per point. Each list therefore
        // holds either one entry for every index or none.
        val plotNormalTariff = hasNormalTariff(chartData)
        val plotEcoTariff = hasEcoTariff(chartData)
        val plotSuperEcoTariff = hasSuperEcoTariff(chartData)

        xVal = ArrayList()

        // Passed to every builder as the entry's data, so each segment carries the number of
        // source points, not the number of tariffs plotted.
        val count = chartData.energyChart.size
        var sum = 0f
        total = 0f

        chartData.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            // This sum counts value.n only, whatever the unit. For the merged result,
            // mergeDataSets later replaces total with the sum of all stacked segments.
            sum += normalVal ?: 0f

            // Every builder receives the same i, so entries with equal indexes across the three
            // lists line up for mergeDataSets.
            if (plotNormalTariff) entriesNormal.add(
                this.buildEntryForNormalTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDate,
                        formatXAisOutPutDate
                    )
                }
            xVal?.add(realDate ?: "")
        }
        total = sum


        // This compares the pre-merge sum of value.n. mergeDataSets compares its own total
        // afterwards, so one call can raise mMaximumValue twice.
        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        // Only non-empty lists are passed on, in normal, economic, super-economic order. That
        // order becomes the order of values inside each merged entry and matches the label order
        // of getLabelsFromGridData.
        val dataSets: ArrayList<IBarDataSet> = ArrayList()

        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)



        // xVal was assigned at the top of this method, so !! finds a list. Its size, not the entry
        // lists, sets how many merged bars come out.
        return mergeDataSets(xVal!!, dataSets)
    }


    /**
     * Builds the same per-tariff entries and hourly labels as the merged variant but returns the
     * tariff sets side by side instead of stacking them, so total stays the sum of value.n. The
     * list holds 0 to 3 sets and is empty when no tariff appears in energyChartTotals.
     */
    fun parseRawDataForDateFormat(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): ArrayList<BarDataSet> {
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDate,
                        formatXAisOutPutDate
                    )
                }
            xVal?.add(realDate ?: "")
        }
        total = sum

        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: MutableList<BarDataSet> = ArrayList()

        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        // dataSets was created as an ArrayList, so this cast matches its runtime type.
        return dataSets as ArrayList<BarDataSet>
    }


    /******************************************************************************************
    **       x Axis Format => HHh00
     *
     *   Landscape
     *
    ********************************************************************************************/
    fun parseRawDataForDateLandScapeFormatDataSetFromTariff(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        // Landscape counterpart of parseRawDataForDateFormatDataSetFromTariff. Building and
        // merging are identical, but labels use the HHh00 output, so hour 7 reads "07h00" instead
        // of "7 H".
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDateLandScape,
                        formatXAsisOutPutDateLandScape
                    )
                }
            xVal?.add(realDate ?: "")
        }
        total = sum


        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: ArrayList<IBarDataSet> = ArrayList()

        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)



        return mergeDataSets(xVal!!, dataSets)
    }


    /**
     * Landscape hourly tariff sets returned unstacked. It behaves like parseRawDataForDateFormat
     * apart from the "07h00"-style labels.
     */
    fun parseRawDataForDateLandScapeFormat(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): ArrayList<BarDataSet> {
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDateLandScape,
                        formatXAsisOutPutDateLandScape
                    )
                }
            xVal?.add(realDate ?: "")
        }
        total = sum

        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: MutableList<BarDataSet> = ArrayList()

        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return dataSets as ArrayList<BarDataSet>
    }

/******************************************************************************************
**       x Axis Format => dd
 *
 *
 *
 *
 *
********************************************************************************************/

    fun parseRawDataForMonthFormatDataSetFromTariff(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        // Merged tariff chart labelled by day of month. Dates are read with the yyyy-MM-dd
        // pattern, and each bar is labelled with the two-digit day.
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerMonth,
                        formatXAisOutPutMonth
                    )
                }
            xVal?.add(realDate ?: "")

        }
        total = sum

        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        set1.color

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: ArrayList<IBarDataSet> = ArrayList()

        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return mergeDataSets(xVal!!, dataSets)
    }


    /**
     * Unstacked tariff sets labelled by two-digit day. Building and return shape follow
     * parseRawDataForDateFormat.
     */
    fun parseRawDataForMonthFormat(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): ArrayList<BarDataSet> {
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerMonth,
                        formatXAisOutPutMonth
                    )
                }
            xVal?.add(realDate ?: "")

        }
        total = sum

        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        set1.color

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: MutableList<BarDataSet> = ArrayList()

        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return dataSets as ArrayList<BarDataSet>
}


/******************************************************************************************
**       x Axis Format => MMM
 *
 *
 *
 *
 *
********************************************************************************************/

    fun parseRawDataForYearFormatDataSetFromTariff(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        // Merged tariff chart labelled by abbreviated month name. Here xVal and total are reset
        // before the tariff checks, which makes no difference because the checks only read the
        // DTO.
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)


        //entry an array with x labels
        var sum = 0f
        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYear,
                        formatXAisOutPutYear
                    )
                }
            xVal?.add(realDate ?: "")

        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        set1.color


        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: ArrayList<IBarDataSet> = ArrayList()


        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return mergeDataSets(xVal!!, dataSets)

    }


    /**
     * Unstacked tariff sets labelled by abbreviated month name, with xVal and total reset before
     * the tariff checks as in the merged yearly variant.
     */
    fun parseRawDataForYearFormat(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): ArrayList<BarDataSet> {
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)


        //entry an array with x labels
        var sum = 0f
        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYear,
                        formatXAisOutPutYear
                    )
                }
            xVal?.add(realDate ?: "")

        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        set1.color


        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: MutableList<BarDataSet> = ArrayList()


        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return dataSets as ArrayList<BarDataSet>

    }

    /******************************************************************************************
    **       x Axis Format => yyyy
     *
     *
     *
     *
     *
    ********************************************************************************************/

    fun parseRawDataForYearsFormatDataSetFromTariff(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        // Merged tariff chart over several years, labelling each bar with its four-digit year read
        // from the yyyy-MM input.
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYears,
                        formatXAisOutPutYears
                    )
                }
            xVal?.add(realDate ?: "")

        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        set1.color

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: ArrayList<IBarDataSet> = ArrayList()


        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return mergeDataSets(xVal!!, dataSets)

    }


    /**
     * Unstacked tariff sets over several years, labelled by four-digit year.
     */
    fun parseRawDataForYearsFormat(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): ArrayList<BarDataSet> {
        val entriesNormal = ArrayList<BarEntry>()
        val entriesEconomic = ArrayList<BarEntry>()
        val entriesSuperEconomic = ArrayList<BarEntry>()

        val plotNormalTariff = hasNormalTariff(energyPowerChartDTO)
        val plotEcoTariff = hasEcoTariff(energyPowerChartDTO)
        val plotSuperEcoTariff = hasSuperEcoTariff(energyPowerChartDTO)

        xVal = ArrayList()

        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        total = 0f

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val normalVal = dto.value?.n?.toFloat()
            sum += normalVal ?: 0f

            if (plotNormalTariff) entriesNormal.add(this.buildEntryForNormalTariff(i, count, dto, vat))
            if (plotEcoTariff) entriesEconomic.add(this.buildEntryForEcoTariff(i, count, dto, vat))
            if (plotSuperEcoTariff) entriesSuperEconomic.add(
                this.buildEntryForSuperEcoTariff(
                    i,
                    count,
                    dto,
                    vat
                )
            )


            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYears,
                        formatXAisOutPutYears
                    )
                }
            xVal?.add(realDate ?: "")

        }
        total = sum

        if (sum > mMaximumValue) mMaximumValue = sum

        val set1 = BarDataSet(entriesNormal, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        set1.color

        val set2 = BarDataSet(entriesEconomic, "")
        set2.isHighlightEnabled = true
        set2.setDrawValues(false)
        set2.highLightAlpha = 0

        val set3 = BarDataSet(entriesSuperEconomic, "")
        set3.isHighlightEnabled = true
        set3.setDrawValues(false)
        set3.highLightAlpha = 0

        val dataSets: MutableList<BarDataSet> = ArrayList()


        if (entriesNormal.isNotEmpty()) dataSets.add(set1)
        if (entriesEconomic.isNotEmpty()) dataSets.add(set2)
        if (entriesSuperEconomic.isNotEmpty()) dataSets.add(set3)


        return dataSets as ArrayList<BarDataSet>

    }


    /**
     * Builds a plain single-value entry from the d part: cost.d times vat for unit 0, value.d for
     * unit 1, and 0 otherwise or when the field is missing. vat defaults to 1, so callers that
     * omit it, such as the production parsers, get cost.d unscaled. Unlike the tariff builders,
     * this entry is not stacked.
     */
    private fun buildEntryForD(
        entryPosition: Int,
        chartSize: Int,
        energyChartDTO: EnergyChartDTO, vat: Float = 1f
    ): BarEntry {
        // For example, unit 0 with cost.d 8 and vat 1.5 gives 12, while unit 1 with value.d
        // missing gives 0.
        val val1: Float = when (unit) {
            0 -> {
                energyChartDTO.cost?.d?.toFloat()?.times(vat)
                    ?: 0f
            }

            1 -> {
                energyChartDTO.value?.d?.toFloat()
                    ?: 0f
            }

            else -> 0f
        }
        val barEntry = BarEntry(entryPosition.toFloat(), val1)
        barEntry.data = chartSize

        return barEntry
    }

    /******************************************************************************************
    **       x Axis Format => MMM
     *
     *
     *
     *
     *
    ********************************************************************************************/
    fun parseRawDataForYearFormatDataSet(energyPowerChartDTO: EnergyPowerChartDTO, vat: Float): BarDataSet {
        // Single-series yearly chart from the d part. Every point gets a bar, at 0 when its field
        // is missing, so entries and xVal always have the same length. total sums value.d whatever
        // unit is, so with unit 0 it can differ from the sum of the plotted cost bars.
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size


        //entry an array with x labels
        var sum = 0f
        var val1: Float?

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f
            var barEntry: BarEntry

            // The builder applies unit and vat, while the val1 added to sum above always comes
            // from value.d.
            barEntry = this.buildEntryForD(i, count, dto, vat)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYear,
                        formatXAisOutPutYear
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)
        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }

        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /******************************************************************************************
    **       x Axis Format => dd
     *
     *
     *
     *
     *
    ********************************************************************************************/
    fun parseRawDataForMonthFormatDataSet(energyPowerChartDTO: EnergyPowerChartDTO, vat: Float): BarDataSet {
        // Day-of-month labelled version of the single d series, following the same rules as
        // parseRawDataForYearFormatDataSet.
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        var val1: Float?
        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f
            val time = dto.date
            val barEntry: BarEntry = this.buildEntryForD(i, count, dto, vat)
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerMonth,
                        formatXAisOutPutMonth
                    )
                }

            xVal?.add(realDate ?: "")
            entries.add(barEntry)
        }
        total = sum

        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }

        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0
        return set1
    }


    /******************************************************************************************
    **       x Axis Format => H H
     *
     *
     *
     *
     *
    ********************************************************************************************/

    fun parseRawDataForDateFormatDataSet(energyPowerChartDTO: EnergyPowerChartDTO, vat: Float): BarDataSet {
        // Hour-labelled ("7 H") version of the single d series, following the same rules as the
        // yearly one.
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        var val1: Float?


        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, count, dto, vat)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDate,
                        formatXAisOutPutDate
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)
        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }

        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }
/******************************************************************************************
**       x Axis Format => HHh00
 *
 *
 *
 *
 *
********************************************************************************************/

    fun parseRawDataForDateLandScapeFormatDataSet(
        energyPowerChartDTO: EnergyPowerChartDTO,
        vat: Float
    ): BarDataSet {
        // Landscape hour-labelled ("07h00") version of the single d series.
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        var val1: Float?


        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, count, dto, vat)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDateLandScape,
                        formatXAsisOutPutDateLandScape
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)
        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }

        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }



    /******************************************************************************************
    **       x Axis Format => yyyy
     *
     *
     *
     *
     *
    ********************************************************************************************/

    fun parseRawDataForYearsFormatDataSet(energyPowerChartDTO: EnergyPowerChartDTO, vat: Float): BarDataSet {
        // Four-digit-year labelled version of the single d series.
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val count = energyPowerChartDTO.energyChart.size
        var sum = 0f
        var val1: Float?

        energyPowerChartDTO.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, count, dto, vat)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYears,
                        formatXAisOutPutYears
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)
        }
        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }

        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }


    /******************************************************************************************
     **       Cost per kWh chart
     *
     *
     *
     *
     *
    ********************************************************************************************/
    fun parseLineData(
        chartData: CostPerKWhChartDTO
    ): LineDataSet {
        // Builds a cost-per-kWh line with one point per DTO at x = index and y = cost, each
        // carrying the list size as its data. Every cost must be non-null, because !! throws
        // otherwise. It leaves xVal, total and mMaximumValue exactly as the previous parse left
        // them.
        val entries = ArrayList<Entry>()
        var count = chartData.costPerkWhDTOChart.size
        chartData.costPerkWhDTOChart.forEachIndexed { i, dto ->

            val entry = Entry(
                i.toFloat(), dto.cost!!.toFloat()
            )

            entry.data = count

            entries.add(entry)
        }


        val set1 = LineDataSet(entries, "")
        // Unlike the bar sets, highlighting is off here, and values and circles are hidden, so
        // only the line itself is drawn.
        set1.isHighlightEnabled = false
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.lineWidth = 1.2f
        // Bound to the right Y axis, so its scale follows that axis instead of the left one that
        // data sets use by default.
        set1.axisDependency = YAxis.AxisDependency.RIGHT

        return set1
    }

    /**************************************************************************************************
    *
    *    Method responsible for merging multiple Data Sets (dataSets) in to one (BarDataSet),
    *    stacking the y values found at each x index
    *       @param axis -> x Axis labels
    *       @param dataSets -> (ArrayList<IBarDataSet>) data sets to merge
    *
     *************************************************************************************************/
    fun mergeDataSets(
        axis: ArrayList<String>,
        dataSets: ArrayList<IBarDataSet>
    ): BarDataSet {

        var sumYs = 0f
        val mergedEntries = ArrayList<BarEntry>()
        val values = ArrayList<Float>()
        // This overwrites whatever total the caller set. After a merged parse, total is the sum of
        // every stacked segment at every x.
        total = 0.0F
        // The label count, not the data set sizes, decides how many merged entries exist. An x
        // with no entry in any set still gets an entry with an empty value array, whose y is 0.
        val count = axis.size
        var barEntry: BarEntry
        // For each x, the y of every entry found at that x is collected set by set, in list order.
        // With the tariff builders each set has exactly one entry per x, so each stack holds one
        // value per tariff present.
        axis.forEachIndexed { index, _ ->
            values.addAll(ArrayList<Float>().apply {
                dataSets.forEach {
                    this.addAll(ArrayList<Float>().apply {
                        it.getEntriesForXValue(index.toFloat()).forEach {
                            this.add(it.y)
                        }
                    })
                }
            })
            // For example, normal [1, 2] and economic [3, 4] give entries (0, [1, 3]) and (1, [2,
            // 4]), and sumYs ends at 10.
            sumYs+=values.toFloatArray().sum()
            // The array constructor makes every merged entry stacked, even when only one tariff
            // set was passed in.
            barEntry = BarEntry(
                index.toFloat(),
                values.toFloatArray()
            )
            barEntry.data = count
            mergedEntries.add(barEntry)
            // values is reused across iterations, so it is cleared after each x. The entry was
            // built from a toFloatArray copy, so clearing does not alter it.
            values.clear()
        }

        total = sumYs
        if (sumYs > mMaximumValue) {
            mMaximumValue = sumYs
        }

        val set1 = BarDataSet(mergedEntries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Plain sum of the array, which is 0 for an empty array.
     */
    fun sumTotals(array: FloatArray):Float{
        return array.sum()
    }

    /**********************************************************************************************
     *
     *      This method is responsible to create the Labels
     *              @param energyPowerChartDTO : EnergyPowerChartDTO
     *      Check if respective kind of data exists , creating on the fly
     *      Array with names of the bar chart description e.g. (Normal , Economic)
     *
     *
     ***********************************************************************************************/
    fun getLabelsFromGridData(energyPowerChartDTO: EnergyPowerChartDTO): Array<String> {
        // Uses the same normal, economic, super-economic order and the same presence test on
        // energyChartTotals that the tariff parsers use to choose sets. Label k therefore names
        // set k, or segment k of each merged stack.
        val list: MutableList<String> = ArrayList()

        if (energyPowerChartDTO.energyChartTotals.value?.n != null) list.add(ApiConstants.NORMAL_TARIFF)
        if (energyPowerChartDTO.energyChartTotals.value?.e != null) list.add(ApiConstants.ECONOMIC_TARIFF)
        if (energyPowerChartDTO.energyChartTotals.value?.sE != null) list.add(ApiConstants.SUPERECONOMIC_TARIFF)
        return list.toTypedArray()
    }

    /**
     * True when the totals carry a normal-tariff value. This decides for the whole chart whether a
     * normal list is built.
     */
    private fun hasNormalTariff(chartData: EnergyPowerChartDTO): Boolean {
        return chartData.energyChartTotals.value?.n?.toFloat() != null
    }

    /**
     * True when the totals carry an economic value, which decides whether the economic list is
     * built.
     */
    private fun hasEcoTariff(chartData: EnergyPowerChartDTO): Boolean {
        return chartData.energyChartTotals.value?.e?.toFloat() != null
    }

    /**
     * True when the totals carry a super-economic value, which decides whether that list is built.
     */
    private fun hasSuperEcoTariff(chartData: EnergyPowerChartDTO): Boolean {
        return chartData.energyChartTotals.value?.sE?.toFloat() != null
    }

    /**
     * Builds one hour-labelled bar per self-consumption point from its d part, then adds the
     * injection point at the same index onto that bar's y, giving one combined value per bar.
     * Labels and bar count come only from selfConsumption. injection must have no more points than
     * selfConsumption, since entries[i] throws past the end. Extra self-consumption points keep
     * only their own value.
     */
    fun parseRawDataForProductionFormatDataSet(
        selfConsumption: EnergyPowerChartDTO,
        injection: EnergyPowerChartDTO
    ): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countSelfConsumption = selfConsumption.energyChart.size
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        selfConsumption.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            // No vat is passed, so with unit 0 the bar uses cost.d at the default factor of 1.
            val barEntry: BarEntry = this.buildEntryForD(i, countSelfConsumption, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDate,
                        formatXAisOutPutDate
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        // This loop runs after the first one, so every index it touches below the self-consumption
        // size already has an entry to add to.
        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            // The injection entry is used only for its y. Its data is discarded, so the bar keeps
            // countSelfConsumption as its data.
            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)
            // For example, self-consumption d = 2 and injection d = 3 at index 0 give a bar of 5.
            // Both values also go into sum, so with unit 1 total grows by 5.
            entries[i].y = entries[i].y + barEntry.y
        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Injection-only hourly series: the first loop of the two-series overload with the injection
     * list in place of self-consumption, and no vat.
     */
    fun parseRawDataForProductionFormatDataSet(injection: EnergyPowerChartDTO): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDate,
                        formatXAisOutPutDate
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Two-series production chart labelled by day of month, with the same adding and index rules
     * as the hourly two-series overload.
     */
    fun parseRawDataForMonthProductionFormatDataSet(
        selfConsumption: EnergyPowerChartDTO,
        injection: EnergyPowerChartDTO
    ): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countSelfConsumption = selfConsumption.energyChart.size
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        selfConsumption.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countSelfConsumption, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerMonth,
                        formatXAisOutPutMonth
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)
            // Adds in place on the self-consumption entry at i, which must already exist.
            entries[i].y = entries[i].y + barEntry.y
        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Injection-only series labelled by two-digit day of month.
     */
    fun parseRawDataForMonthProductionFormatDataSet(injection: EnergyPowerChartDTO): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerMonth,
                        formatXAisOutPutMonth
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Two-series production chart labelled by abbreviated month name, with the same adding and
     * index rules as the hourly overload.
     */
    fun parseRawDataForYearProductionFormatDataSet(
        selfConsumption: EnergyPowerChartDTO,
        injection: EnergyPowerChartDTO
    ): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countSelfConsumption = selfConsumption.energyChart.size
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        selfConsumption.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countSelfConsumption, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYear,
                        formatXAisOutPutYear
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)
            // Adds in place on the self-consumption entry at i. An injection list longer than
            // self-consumption throws here.
            entries[i].y = entries[i].y + barEntry.y
        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Injection-only series labelled by abbreviated month name.
     */
    fun parseRawDataForYearProductionFormatDataSet(injection: EnergyPowerChartDTO): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerYear,
                        formatXAisOutPutYear
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Two-series production chart with landscape hour labels such as "07h00", using the same
     * adding and index rules as the hourly overload.
     */
    fun parseRawDataForLandscapeProductionFormatDataSet(
        selfConsumption: EnergyPowerChartDTO,
        injection: EnergyPowerChartDTO
    ): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countSelfConsumption = selfConsumption.energyChart.size
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        selfConsumption.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countSelfConsumption, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDateLandScape,
                        formatXAsisOutPutDateLandScape
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)
            // Adds in place on the self-consumption entry at i. The label and data of that entry
            // stay as the first loop set them.
            entries[i].y = entries[i].y + barEntry.y
        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }

    /**
     * Injection-only series with landscape hour labels such as "07h00".
     */
    fun parseRawDataForLandscapeProductionFormatDataSet(injection: EnergyPowerChartDTO): BarDataSet {
        val entries = ArrayList<BarEntry>()
        xVal = ArrayList()
        total = 0f
        val countInjection = injection.energyChart.size
        var sum = 0f
        var val1: Float?

        injection.energyChart.forEachIndexed { i, dto ->
            val1 = dto.value?.d?.toFloat()
            sum += val1 ?: 0f

            val barEntry: BarEntry = this.buildEntryForD(i, countInjection, dto)

            val time = dto.date
            val realDate =
                time?.let {
                    Utils.getFormatXAxis(
                        it,
                        formatServerDateLandScape,
                        formatXAsisOutPutDateLandScape
                    )
                }
            xVal?.add(realDate ?: "")
            entries.add(barEntry)

        }

        total = sum
        if (sum > mMaximumValue) {
            mMaximumValue = sum
        }


        val set1 = BarDataSet(entries, "")
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightAlpha = 0

        return set1
    }


}
