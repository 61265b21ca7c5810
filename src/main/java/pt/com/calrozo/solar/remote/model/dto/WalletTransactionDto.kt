/*
 * Gson-mapped wallet entry with the amounts accumulated and deducted in one month and year.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class WalletTransactionDto(
    @Expose
    val accumulated: Float,
    @Expose
    val deducted: Float,
    @Expose
    val dateMonth: String,
    @Expose
    val dateYear: String,
)
