/*
 * Pins getFormattedPowerString's output. 0 and 999 are shown as whole watts, and 1234 as
 * two-decimal kilowatts ("1.23 kW"). An explicit "kW" unit takes 1.5 as already in kilowatts, and
 * a false boolean argument gives "--" whatever the value.
 */
package pt.edp.solar.presentation.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class LabelUtilsTest {

    @Test
    fun powerIsShownInWattsBelowOneKilowattAndInKilowattsFromThere() {
        assertEquals("0 W", LabelUtils.getFormattedPowerString(0f))
        assertEquals("999 W", LabelUtils.getFormattedPowerString(999f))
        assertEquals("1.23 kW", LabelUtils.getFormattedPowerString(1234f))
        assertEquals("1.50 kW", LabelUtils.getFormattedPowerString(1.5f, "kW"))
    }

    @Test
    fun offlinePowerIsShownAsDashes() {
        assertEquals("--", LabelUtils.getFormattedPowerString(500f, false))
        assertEquals("500 W", LabelUtils.getFormattedPowerString(500f, true))
    }
}
