/*
 * Abstract dialog fragment that reads an hour and a minute from its arguments and shows a 24-hour
 * TimePickerDialog preset to them. The fragment passes itself as the listener, so subclasses
 * receive the chosen time through onTimeSet.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.security.InvalidParameterException
import timber.log.Timber

/**
 * Base [DialogFragment] class for horary programming
 *
 * @constructor Create empty Time picker fragment
 */
abstract class TimePickerFragment: DialogFragment(), TimePickerDialog.OnTimeSetListener {

    companion object {
        const val HOUR = "YEAR"
        const val MINUTES = "MONTH"
        const val MIN_HOUR = "MIN_HOUR"
        const val MAX_HOUR = "MAX_HOUR"
        const val MIN_MINUTE = "MIN_MINUTE"
        const val MAX_MINUTE = "MAX_MINUTE"
    }

    /**
     * If the arguments are missing, or either the HOUR or MINUTES key is absent, it logs the error
     * and throws InvalidParameterException before building the dialog. containsKey is checked
     * because getInt would otherwise quietly return 0.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle: Bundle = arguments
            ?: throw InvalidParameterException("TimePicker Initiated without, HOUR or MINUTES arguments.").also {  Timber.e("TimePicker Initiated without, HOUR or MINUTES arguments.") }
        val hour = if(bundle.containsKey(HOUR)) bundle.getInt(HOUR) else throw InvalidParameterException("TimePicker Initiated without, HOUR or MINUTES arguments.").also {  Timber.e("TimePicker Initiated without, HOUR or MINUTES arguments.") }
        val minutes = if(bundle.containsKey(MINUTES)) bundle.getInt(MINUTES) else throw InvalidParameterException("TimePicker Initiated without, HOUR or MINUTES arguments.").also {  Timber.e("TimePicker Initiated without, HOUR or MINUTES arguments.") }
        return TimePickerDialog(activity, this, hour, minutes, true)
    }
}
