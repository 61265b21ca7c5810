/*
 * A wallet display row: kind, month name and signed formatted amount.
 */
package pt.edp.solar.domain.model.solarwallet

data class WalletMovement(
    val type: WalletMovementType,
    val month: String,
    val amount: String
)
