/*
 * Sorts billing periods by their end billing date, which is parsed from text with the formatter
 * given to the constructor.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Comparator

import pt.com.calrozo.solar.remote.model.dto.aws.BillingPeriodDTO

class EndBillingDateComparator(private val formatter: DateTimeFormatter): Comparator<BillingPeriodDTO> {
    /**
     * Both dates are parsed again on each comparison; a string the formatter rejects throws
     * DateTimeParseException and stops the sort.
     */
    override fun compare(o: BillingPeriodDTO, o1: BillingPeriodDTO): Int
        =  compareValues(LocalDate.parse(o.endBillingDate, formatter), LocalDate.parse(o1.endBillingDate, formatter))
}
