/*
 * Builds zero-filled placeholder chart series at hourly, 15-minute, daily and monthly steps, and
 * merges existing points into them by exact date string, so every slot on the axis has an entry. A
 * createDummy function first builds the full timeline. Then fillGaps, fillGapsFrom, fillSocGaps or
 * fillBillingPeriodGaps rewrites the receiver to one entry per slot, in slot order. Dates are
 * written with SimpleDateFormat in the default locale, so a point only matches a slot when its
 * date string uses the same pattern exactly. The file also holds helpers for billing-period
 * trimming, month labels, unit strings chosen by provider, and Vico bar components.
 */
package pt.edp.solar.extensions

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shape.Shape
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartCostDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartValueDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.powerpeek.PowerPeekValueDTO
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.fragment.LineChartFragment

/**
 * Shared bar width for every Vico component built here; Java callers reach it through
 * getBarThickness.
 */
val barThickness = 12.dp

/**
 * The receiver is never read. The result always has exactly size entries, one per month from
 * start, each being the first serverResults item with the same "yyyy-MM" date or else the zero
 * placeholder. Items outside the window are dropped. For example, start "2023-11" and size 3 give
 * 2023-11, 2023-12 and 2024-01, and the year rolls over through Calendar.
 */
fun List<PowerChartDTO>.fillGapsPowerPeakForYear(start: String, size: Int, serverResults : List<PowerChartDTO>): List<PowerChartDTO> {
    val fakeList = createDummyListMonthFormat(start, size)
    val finalList = mutableListOf<PowerChartDTO>()
    fakeList.forEach { fakeDataPoint ->
        val point = serverResults.firstOrNull{ result ->
            result.date == fakeDataPoint.date
        }
        if (point != null) {
            point.let {
                finalList.add(it)
            }
        }else {
            finalList.add(fakeDataPoint)
        }
    }
    return finalList
}

fun List<PowerChartDTO>.createDummyListMonthFormat(
    start: String,
    size: Int
): List<PowerChartDTO> {
    val fakeList = mutableListOf<PowerChartDTO>()
    val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    // start must be "yyyy-MM"; SimpleDateFormat.parse throws ParseException on text it cannot
    // read.
    val startDate = monthFormat.parse(start)
    val calendar = Calendar.getInstance().apply { time = startDate }

    repeat(size) {
        val dataPoint = PowerChartDTO().apply {
            date = monthFormat.format(calendar.time)
            value = PowerPeekValueDTO().apply {
                d = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.MONTH, 1)
    }
    return fakeList
}

fun List<PowerChartDTO>.createDummyListForNDaysFormat(
    start: Date,
    size: Int
): List<PowerChartDTO> {
    val fakeList = mutableListOf<PowerChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val startDate = start
    // The time is zeroed so each step lands on midnight; only the "yyyy-MM-dd" part reaches the
    // labels.
    val calendar = Calendar.getInstance().apply { time = startDate; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }

    repeat(size) {
        val dataPoint = PowerChartDTO().apply {
            date = hourFormat.format(calendar.time)
            value = PowerPeekValueDTO().apply {
                d = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return fakeList
}

/**
 * Rewrites the receiver in place, in fakeList order. find takes the first matching date, so later
 * duplicates and any entry whose date matches no slot are discarded. An empty fakeList leaves the
 * receiver empty.
 */
fun MutableList<PowerChartDTO>.fillGapsFrom(fakeList: List<PowerChartDTO>) {
    val finalList = mutableListOf<PowerChartDTO>()

    fakeList.forEach { fakeDataPoint ->

        val point = find {
            it.date == fakeDataPoint.date
        }
        if (point != null) {
            point.let {
                finalList.add(it)
            }
        }else {
            finalList.add(fakeDataPoint)
        }
    }
    // finalList is built fully before clear, because find reads the receiver; clearing first would
    // turn every slot into a placeholder.
    clear()
    addAll(finalList)
}

/**
 * Returns 24 hourly slots from local midnight of start's day. Any start on 2024-03-05 gives
 * "2024-03-05 00:00:00" through "2024-03-05 23:00:00", all with zeroed cost and value. The
 * receiver is unused.
 */
fun List<EnergyChartDTO>.createDummyListDayFormat(start: Date): List<EnergyChartDTO> {
    val fakeList = mutableListOf<EnergyChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply { time = startDate; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }

    repeat(24) {
        val dataPoint = EnergyChartDTO().apply {
            date = hourFormat.format(calendar.time)
            cost = EnergyChartCostDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
            }
            value = EnergyChartValueDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.HOUR, 1)
    }
    return fakeList
}

/**
 * Same hourly grid as createDummyListDayFormat, but each placeholder carries 101.00 instead of
 * zero.
 */
fun createSocDummyListDayFormat(start: Date): List<EnergySocDTO> {
    val fakeList = mutableListOf<EnergySocDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply {
        time = startDate
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    repeat(24) {
        fakeList.add(
            EnergySocDTO(hourFormat.format(calendar.time),101.00),
        )
        calendar.add(Calendar.HOUR, 1)
    }
    return fakeList
}

/**
 * Returns 96 slots 15 minutes apart, covering one day: 00:00:00, 00:15:00 … 23:45:00. Milliseconds
 * are cleared here as well.
 */
fun List<EnergyChartDTO>.createDummyListDayLandScapeFormat(start: Date): List<EnergyChartDTO> {
    val fakeList = mutableListOf<EnergyChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply {
        time = startDate
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    repeat(96) {
        val dataPoint = EnergyChartDTO().apply {
            date = hourFormat.format(calendar.time)
            cost = EnergyChartCostDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
            }
            value = EnergyChartValueDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.MINUTE, 15)
    }
    return fakeList
}

/**
 * Ignores the day within start and snaps to the first of its month. The length is that month's
 * real day count, so a start in February 2024 gives 29 entries, "2024-02-01" to "2024-02-29".
 * Unlike the day formats, the d fields are zeroed too.
 */
fun List<EnergyChartDTO>.createDummyListForMonthFormat(start: Date): List<EnergyChartDTO> {
    val fakeList = mutableListOf<EnergyChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply { time = startDate; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    // This is read after the day is set to 1, so it reflects the snapped month, leap years
    // included.
    val numeDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    repeat(numeDaysInMonth) {
        val dataPoint = EnergyChartDTO().apply {
            date = hourFormat.format(calendar.time)
            cost = EnergyChartCostDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
            value = EnergyChartValueDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return fakeList
}

/**
 * This overload does not snap. It starts on start's own day and steps size days, crossing month
 * ends when needed.
 */
fun List<EnergyChartDTO>.createDummyListForMonthFormat(start: Date, size: Int): List<EnergyChartDTO> {
    val fakeList = mutableListOf<EnergyChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply { time = startDate; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }

    repeat(size) {
        val dataPoint = EnergyChartDTO().apply {
            date = hourFormat.format(calendar.time)
            cost = EnergyChartCostDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
            value = EnergyChartValueDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return fakeList
}

/**
 * Snaps to January 1 of start's year and emits "yyyy-01" through "yyyy-12".
 */
fun List<EnergyChartDTO>.createDummyListForYearFormat(start: Date): List<EnergyChartDTO> {
    val fakeList = mutableListOf<EnergyChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply { time = startDate; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MONTH, 0); set(Calendar.DAY_OF_MONTH, 1) }

    repeat(12) {
        val dataPoint = EnergyChartDTO().apply {
            date = hourFormat.format(calendar.time)
            cost = EnergyChartCostDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
            value = EnergyChartValueDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.MONTH, 1)
    }
    return fakeList
}

/**
 * No snapping, and the time fields are left as given. Calendar clamps the day when a month is
 * shorter: January 31 steps to February 29, then March 29 in 2024. The labels still run month by
 * month because only "yyyy-MM" is printed.
 */
fun List<EnergyChartDTO>.createDummyListForYearFormat(start: Date, size: Int): List<EnergyChartDTO> {
    val fakeList = mutableListOf<EnergyChartDTO>()
    val hourFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val startDate = start
    val calendar = Calendar.getInstance().apply { time = startDate }

    repeat(size) {
        val dataPoint = EnergyChartDTO().apply {
            date = hourFormat.format(calendar.time)
            cost = EnergyChartCostDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
            value = EnergyChartValueDTO().apply {
                e = 0.00
                n = 0.00
                sE = 0.00
                d = 0.00
            }
        }
        fakeList.add(dataPoint)
        calendar.add(Calendar.MONTH, 1)
    }
    return fakeList
}

/**
 * Same merge as fillGapsFrom, for energy series.
 */
fun MutableList<EnergyChartDTO>.fillGaps(fakeList: List<EnergyChartDTO>) {
    val finalList = mutableListOf<EnergyChartDTO>()

    fakeList.forEach { fakeDataPoint ->
        val point = find {
            it.date == fakeDataPoint.date
        }
        if (point != null) {
            finalList.add(point)
        } else {
            finalList.add(fakeDataPoint)
        }
    }
    clear()
    addAll(finalList)
}

/**
 * Turns "yyyy-MM" into the default locale's short month name, capitalized, for example "2024-03"
 * to "Mar" in English. Malformed input throws from parse.
 */
fun formatBiMonthlyPeriodDate(dateString: String): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MMM", Locale.getDefault())

    val date = inputFormat.parse(dateString)
    return date?.let { outputFormat.format(it).capitalizeWords() }
}

/**
 * Merges like fillGaps, then overwrites every date with its month label. After the call, dates are
 * no longer "yyyy-MM", so a second merge would match nothing. Matched items are the receiver's own
 * objects, and they are changed in place.
 */
fun MutableList<EnergyChartDTO>.fillBillingPeriodGaps(fakeList: List<EnergyChartDTO>) {
    val finalList = mutableListOf<EnergyChartDTO>()

    fakeList.forEachIndexed { _, fakeDataPoint ->
        val point = find {
            it.date == fakeDataPoint.date
        }
        if (point != null) {
            point.let {
                finalList.add(it)
            }
        } else {
            finalList.add(fakeDataPoint)
        }
    }

    // Relabelling has to wait until matching is done, because matching compares the raw "yyyy-MM"
    // strings.
    for (item in finalList) {
        val formattedDate = item.date?.let { formatBiMonthlyPeriodDate(it) }
        item.date = formattedDate
    }

    clear()
    addAll(finalList)
}

/**
 * Same merge as fillGaps, for state-of-charge points.
 */
fun MutableList<EnergySocDTO>.fillSocGaps(fakeList: List<EnergySocDTO>) {
    val finalList = mutableListOf<EnergySocDTO>()

    fakeList.forEach { fakeDataPoint ->
        val point = find {
            it.date == fakeDataPoint.date
        }
        if (point != null) {
            finalList.add(point)
        } else {
            finalList.add(fakeDataPoint)
        }
    }
    clear()
    addAll(finalList)
}

/**
 * Splits on single spaces, so runs of spaces survive as empty words. Only a lowercase first letter
 * is title-cased, and the rest of each word is left unchanged; "mar 2024" becomes "Mar 2024".
 */
fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        } else {
            word
        }
    }
}

/**
 * Turns "yyyy-MM-dd" into "MMM yyyy", so in English "2024-03-01" becomes "Mar 2024".
 */
fun formatBillingDate(dateString: String): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())

    return inputFormat.parse(dateString)?.let { date ->
        outputFormat.format(date).capitalizeWords()
    }
}

/**
 * Keeps the trailing run of periods in which each endBillingDate is at most maxDays after the
 * previous one. Any larger gap discards everything collected so far. This relies on ascending
 * order, and a null or malformed date throws. With monthly ends 2024-01-31, 2024-04-30 and
 * 2024-05-31, the 90-day gap exceeds 45 and clears January, so April and May remain. Empty input
 * returns an empty list.
 */
fun List<BillingPeriodDTO>.processBillingPeriods(isBimonthly: Boolean): List<BillingPeriodDTO> {
    val filteredList = mutableListOf<BillingPeriodDTO>()

    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    for (i in indices) {
        if (i != 0) {
            val startDate = LocalDate.parse(get(i - 1).endBillingDate, formatter)
            val endDate = LocalDate.parse(get(i).endBillingDate, formatter)

            val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)

            // A gap equal to the limit is kept, because the test is strictly greater.
            val maxDays = if (isBimonthly) 90 else 45
            if (daysBetween > maxDays) {
                filteredList.clear()
            }
        }
        filteredList.add(get(i))
    }
    return filteredList
}

/**
 * Each hour from 0 to 23 becomes "N H"; any other value becomes the string resource instead.
 * Entries are joined with ", ", so [0, 7, 25] gives "0 H", "7 H" and the resource text.
 */
fun Context.hoursArrayToString(hours: Array<Int>): String {
    return hours.joinToString(", ") {
        if (it in 0..23) {
            "$it H"
        } else {
            this.getString(R.string.mfa_code_empty)
        }
    }
}

/**
 * Reverses the colours first, so the first component takes the last colour. rememberLineComponent
 * is called once per element, in order, so the list should keep the same length across
 * recompositions.
 */
@Composable
fun List<Color>.toLineComponents(isStacked: Boolean,unitOption: UnitOption): List<LineComponent> {
    return this.reversed().mapIndexed { index, color ->
        if (isStacked) {
            rememberLineComponent(
                color = color,
                thickness = barThickness,
                shape = Shape.Rectangle,
            )
        } else {
            if (index == 0) {
                rememberLineComponent(
                    color = color,
                    thickness = barThickness,
                    shape = Shape.Rectangle,
                )
            } else if (index == this.size - 1) {
                rememberLineComponent(
                    color = color,
                    thickness = barThickness,
                    shape = Shape.Rectangle,
                )
            } else {
                rememberLineComponent(
                    color = color,
                    thickness = barThickness,
                    shape = Shape.Rectangle,
                )
            }
        }
    }
}

/**
 * Scale is densityDpi divided by 160. At 480 dpi the scale is 3.0, so 300 px becomes 100 dp.
 */
fun convertPixelsToDp(px: Float, context: Context): Dp {
    val density = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return (px / density).dp
}

/**
 * "ES" and "ES-TOTAL" use kW; any other value, null included, uses kVA.
 */
fun LineChartFragment.setGraphLegendForProvider(provider: String?) {
    when (provider) {
        "ES", "ES-TOTAL" -> setGraphLegend("kW")
        else -> setGraphLegend("kVA")
    }
}

/**
 * Same provider rule as setGraphLegendForProvider, returned as text.
 */
fun getUnitOfMeasure(serviceProvider: String?) : String {
    return when (serviceProvider) {
        "ES", "ES-TOTAL" -> "kW"
        else -> "kVA"
    }
}

/**
 * Same provider rule, with "- " in front of the unit.
 */
fun getUnitOfMeasureWithError(serviceProvider: String?) : String {
    return when (serviceProvider) {
        "ES", "ES-TOTAL" -> "- kW"
        else -> "- kVA"
    }
}

/**
 * The top-level property barThickness already compiles to a JVM getter named getBarThickness.
 * Without JvmName this function would clash with that getter, so Java sees it as barThicknessOf.
 */
@JvmName("barThicknessOf")
fun getBarThickness(): Dp {
    return barThickness
}
