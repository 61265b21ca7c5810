/*
 * Gson-mapped wallet summary: balance and total savings as floats, plus recent transactions and
 * chart points.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class SolarWalletDto(
        @Expose
        val currentBalance: Float,
        @Expose
        val lastTransactions: List<WalletTransactionDto>,
        @Expose
        val totalSavings: Float,
        @Expose
        val chart: List<WalletChartValuesDto>
)
