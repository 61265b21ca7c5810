/*
 * Checks how kWh totals get a unit that fits their size and are scaled to it, and how chart scales
 * are rounded up at a number of decimals.
 */
package pt.edp.solar.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

/** kWh totals shown in the unit that fits their size (convertDataUnit / convertFromKWh). */
class UnitConversionTest {

    @Test
    fun unitIsChosenFromTheLargerValueAndTheValueIsScaledToIt() {
        assertEquals("kWh", convertDataUnit(999f))
        // The larger of the values picks the unit, so 1 500 gives MWh even though 200 alone would
        // not; 999 stays kWh and 2 000 000 gives GWh.
        assertEquals("MWh", convertDataUnit(200f, 1_500f))
        assertEquals("GWh", convertDataUnit(2_000_000f))
        assertEquals(1.5f, 1_500f.convertFromKWh("MWh"), 0f)
        assertEquals(2f, convertFromKWh(2_000_000f, "GWh"), 0f)
        // A unit that is not an energy unit, such as the euro sign, leaves the value unchanged.
        assertEquals(12.5f, 12.5f.convertFromKWh("\u20AC"), 0f)
    }

    @Test
    fun chartScaleRoundsUpAtTheGivenDecimals() {
        // ceilDec always rounds up: 1.231 at two decimals becomes 1.24, and 2.01 at no decimals
        // becomes 3.
        assertEquals(1.24f, ceilDec(1.231f, 2), 1e-6f)
        assertEquals(3f, ceilDec(2.01f, 0), 0f)
    }
}
