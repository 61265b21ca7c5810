package pt.edp.solar.presentation.feature.evolution.viewmodel.chart.totals

import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyChartTotalsDTO
import pt.edp.solar.presentation.feature.evolution.ui.chart.UnitOption
import pt.edp.solar.presentation.feature.evolution.ui.chart.label

/**
 * Sum of a totals DTO in the chosen unit: energy in kWh, or cost in € with VAT as the chart
 * applies it ("ES" 1.2612, any other provider 1.23). A missing DTO counts as zero.
 */
internal fun EnergyChartTotalsDTO?.sumFor(unitOption: UnitOption, serviceProvider: String?): Double =
    when (unitOption) {
        UnitOption.KWh -> (this?.sumValues() ?: 0f).toDouble()
        UnitOption.Euros -> (this?.sumCosts() ?: 0f).toDouble() * if (serviceProvider == "ES") 1.2612 else 1.23
    }

internal fun formatTotal(value: Double, unitOption: UnitOption): String =
    String.format(Locale.US, "%.2f %s", value, unitOption.label())
