package pt.edp.solar.presentation.utils

import java.util.Locale

object LabelUtils {

    /**
     * Returns the power value formatted with the given unit.
     */
    fun getFormattedPowerString(power: Float, unit: String = "W"): String {
        return when {
            // Zero is always "0 W", whatever the unit.
            power == 0f -> "0 W"
            // kW input is converted to watts first: 1.5 kW becomes 1500 W, shown as "1.50 kW".
            unit == "kW" -> formatPower(power * 1000f, unitByValue(power * 1000f))
            else -> formatPower(power, unitByValue(power))
        }
    }

    /**
     * Returns the power value formatted with the corresponding unit (W or kW), or "--" when offline.
     */
    fun getFormattedPowerString(power: Float, isOnline: Boolean): String {
        return when {
            !isOnline -> "--"
            power == 0f -> "0 W"
            else -> formatPower(power, unitByValue(power))
        }
    }

    private fun unitByValue(value: Float) = when {
        value < 1000f -> "W"
        else -> "kW"
    }

    private fun formatPower(value: Float, unit: String): String = try {
        when {
            // Locale.ROOT keeps '.' as the decimal separator. From 1000 up, values are shown in kW
            // with two decimals, e.g. 1234 gives "1.23 kW".
            value < 1000f -> "%.0f $unit".format(Locale.ROOT, value)
            else -> "%.2f $unit".format(Locale.ROOT, value / 1000f)
        }
    }catch (ex:Exception){
        "0 W"
    }
}
