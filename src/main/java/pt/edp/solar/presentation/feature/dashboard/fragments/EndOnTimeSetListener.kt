/*
 * Callback taking the hour and minutes chosen as an end time.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

fun interface EndOnTimeSetListener {
    fun onEndTimeSet(hour: Int, minutes: Int)
}
