package pt.edp.solar.extensions

import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.pow
import pt.com.calrozo.solar.core.ApiConstants.UNIT_GIGAWATT_HOUR
import pt.com.calrozo.solar.core.ApiConstants.UNIT_KILOWATT_HOUR
import pt.com.calrozo.solar.core.ApiConstants.UNIT_MEGAWATT_HOUR

/**
 * Rounds up at the given number of decimals: ceilDec(1.231f, 2) gives 1.24.
 */
fun ceilDec(value: Float, decimals: Int): Float {
    val factor = 10.0.pow(decimals)
    return (ceil(value * factor) / factor).toFloat()
}

/**
 * The unit an energy value given in kWh is best shown in: below 1000 kWh stays kWh, below
 * 1000 MWh is MWh, anything larger GWh.
 */
fun convertDataUnit(valueInKWh: Float): String = when {
    valueInKWh < 1_000f -> UNIT_KILOWATT_HOUR
    valueInKWh < 1_000_000f -> UNIT_MEGAWATT_HOUR
    else -> UNIT_GIGAWATT_HOUR
}

/**
 * One unit for two values shown together, chosen from the larger of the two.
 */
fun convertDataUnit(firstInKWh: Float, secondInKWh: Float): String =
    convertDataUnit(max(firstInKWh, secondInKWh))

@JvmName("convertDataUnitOf")
fun Float.convertDataUnit(): String = convertDataUnit(this)

/**
 * Converts a kWh value into unit, as chosen by convertDataUnit. Any other unit, such as "€", leaves
 * the value as it is.
 */
fun Float.convertFromKWh(unit: String): Float = when (unit) {
    UNIT_MEGAWATT_HOUR -> this / 1_000f
    UNIT_GIGAWATT_HOUR -> this / 1_000_000f
    else -> this
}

@JvmName("convertValueFromKWh")
fun convertFromKWh(valueInKWh: Float, unit: String): Float = valueInKWh.convertFromKWh(unit)

/**
 * Division whose undefined result (0 / 0) is 0 instead of NaN, so a share of an empty total shows
 * as 0%.
 */
fun Float.divNaNSafe(divisor: Float): Float {
    val result = this / divisor
    return if (result.isNaN()) 0f else result
}

/**
 * Uses the device locale's decimal separator: formatToDecimal(1.5f, 2) gives "1,50" in Portuguese.
 */
fun formatToDecimal(value: Float, decimalPlaces: Int): String =
    String.format(Locale.getDefault(), "%.${decimalPlaces}f", value)

@JvmName("formatToDecimalOf")
fun Float.formatToDecimal(decimalPlaces: Int): String = formatToDecimal(this, decimalPlaces)

/**
 * Zero-pads to two digits, as date parts are written: 3 gives "03" and 12 stays "12".
 */
fun formatToDecimal(value: Int): String = String.format(Locale.getDefault(), "%02d", value)

/**
 * The value with the given decimals and its unit after a space, e.g. 12.5f and "€" give "12,50 €"
 * in Portuguese.
 */
fun Float.formatTo(decimalPlaces: Int, unit: String): String =
    "${formatToDecimal(this, decimalPlaces)} $unit"

/**
 * Text of one bar in the chart marker: two decimals and the unit, e.g. "33,30 kWh".
 */
fun formatChartMarkerValue(value: Float, measureUnit: String): String = value.formatTo(2, measureUnit)
