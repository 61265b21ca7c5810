package pt.edp.solar.presentation.feature.dashboard.fragments

import android.widget.TimePicker

/**
 * Time picker for the start of a schedule. The hosting activity must implement
 * [StartOnTimeSetListener].
 */
class StartTimePickerFragment : TimePickerFragment() {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        (activity as StartOnTimeSetListener).onStartTimeSet(hourOfDay, minute)
    }
}
