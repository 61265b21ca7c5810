package pt.edp.solar.presentation.feature.dashboard.fragments

import android.widget.TimePicker

/**
 * Time picker for the end of a schedule. The hosting activity must implement
 * [EndOnTimeSetListener].
 */
class EndTimePickerFragment : TimePickerFragment() {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        (activity as EndOnTimeSetListener).onEndTimeSet(hourOfDay, minute)
    }
}
