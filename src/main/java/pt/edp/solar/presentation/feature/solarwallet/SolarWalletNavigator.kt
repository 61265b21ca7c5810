/*
 * Navigation contract for the solar wallet, adding a progress toggle.
 */
package pt.edp.solar.presentation.feature.solarwallet

import pt.edp.solar.presentation.base.BaseNavigator

interface SolarWalletNavigator : BaseNavigator {
    fun showProgress(flag: Boolean)
}
