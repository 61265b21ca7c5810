/*
 * Checks that toConsumptionDisaggregation turns the response into periods with formatted month and
 * dates, catalog categories and a highlighted category. The JVM locale is set to English before
 * each test and restored after it, so month names such as "March" and "1 Mar" are predictable.
 */
package pt.edp.solar.domain.model.consumption.disaggregation

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.BillingInformationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.ConsumptionDisaggregationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.EnergyDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.EnergyDisaggregationDTO
import pt.com.calrozo.solar.remote.model.dto.aws.consumption_disaggregation.EnergyDisaggregationPeriodDTO

/** Consumption by category: response to catalog, and the category the card highlights. */
class ConsumptionDisaggregationTest {

    private val saved = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.ENGLISH)

    @After fun restore() = Locale.setDefault(saved)

    /**
     * Builds one period with billing dates on day 1 and day 28 of the month. Each category gets
     * its kWh figure, and the period total is the sum of those figures, so cooking 3 and sauna 1
     * give 4.
     */
    private fun period(month: String, vararg categories: Pair<String, Float>) = EnergyDisaggregationPeriodDTO(
        BillingInformationDTO(month, "$month-28", "$month-01"),
        categories.map { (name, kWh) -> EnergyDisaggregationDTO(name, EnergyDTO(0.5f, kWh)) },
        null,
        categories.sumOf { it.second.toDouble() }.toFloat(),
    )

    @Test
    fun periodsBecomeLabelledCategoriesAndUnknownNamesAreOther() {
        val catalog = ConsumptionDisaggregationDTO(listOf(period("2024-03", "cooking" to 3f, "sauna" to 1f)))
            .toConsumptionDisaggregation()

        val march = catalog.consumptionDisaggregations.single()
        assertEquals("March", march.month)
        assertEquals("1 Mar", march.startDate)
        assertEquals("28 Mar", march.endDate)
        // Category order is kept, and "sauna" has no catalog entry, so it becomes OTHER.
        assertEquals(listOf(ConsumptionCategory.COOKING, ConsumptionCategory.OTHER), march.energyCategories.map { it.category })
        assertEquals(4f, march.totalEnergyConsumed)
    }

    @Test
    fun highlightedCategoryIsTheLargestOfTheLatestPeriodOrElseThePreviousOne() {
        val previous = period("2024-02", "lighting" to 2f, "waterHeating" to 5f)
        val latest = period("2024-03", "cooking" to 3f, "alwaysOn" to 4f)
        val convert = { periods: List<EnergyDisaggregationPeriodDTO> ->
            ConsumptionDisaggregationDTO(periods).toConsumptionDisaggregation().currentMaxCategory
        }

        // The latest period has data, and its largest category wins: alwaysOn at 4 beats cooking
        // at 3.
        assertEquals(ConsumptionCategory.ALWAYS_ON, convert(listOf(previous, latest)))
        // The latest period is empty, so the largest category of the previous period is used:
        // waterHeating at 5 beats lighting at 2.
        assertEquals(ConsumptionCategory.WATER_HEATING, convert(listOf(previous, period("2024-03"))))
        // A single empty period gives EMPTY, not null.
        assertEquals(ConsumptionCategory.EMPTY, convert(listOf(period("2024-03"))))
        // With no periods at all there is no highlighted category.
        assertNull(convert(emptyList()))
    }
}
