/*
 * Receives the unit picked in the currency bottom sheet, either kWh or Euros.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

interface ChangeCurrencyListener {

    fun onCurrencyButtonClicked(type:String)
}
