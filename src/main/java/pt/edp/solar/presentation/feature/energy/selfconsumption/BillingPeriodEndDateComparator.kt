/*
 * Orders billing periods by end billing date, parsing each date string with the injected
 * formatter.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption

import java.util.Comparator
import kotlin.comparisons.compareValues
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO

class BillingPeriodEndDateComparator<T>(private val formatter: DateTimeFormatter) : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Every element must be a BillingPeriodDTO whose end date text fits the formatter, or the
        // cast or parse throws.
        val firstDate = LocalDate.parse((first as BillingPeriodDTO).endBillingDate, formatter)
        val secondDate = LocalDate.parse((second as BillingPeriodDTO).endBillingDate, formatter)
        return compareValues(firstDate, secondDate)
    }
}
