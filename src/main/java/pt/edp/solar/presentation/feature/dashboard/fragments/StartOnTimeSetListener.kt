package pt.edp.solar.presentation.feature.dashboard.fragments

/**
 * Declared as a fun interface so a lambda can be passed. It receives the chosen start hour and
 * minutes.
 */
fun interface StartOnTimeSetListener {
    fun onStartTimeSet(hour: Int, minutes: Int)
}
