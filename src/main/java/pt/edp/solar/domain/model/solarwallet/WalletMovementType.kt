/*
 * Two movement kinds, each carrying the string resource id used to label it.
 */
package pt.edp.solar.domain.model.solarwallet

import pt.edp.solar.R

sealed class WalletMovementType(val typeStringRes: Int) {
    object Accumulated : WalletMovementType(R.string.solar_plus_movement_acc)
    object Deducted : WalletMovementType(R.string.solar_plus_movement_deduction)
}
