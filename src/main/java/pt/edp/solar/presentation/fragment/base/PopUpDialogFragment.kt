/*
 * Builds a themed alert dialog with a custom title bar and a single close button. The title and
 * message come from the fragment arguments in onCreate and are placed into the dialog in
 * onCreateDialog. A host activity that implements DialogListener is captured on attach and
 * notified once on detach, after which the reference is dropped.
 */
package pt.edp.solar.presentation.fragment.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import pt.edp.solar.R

class PopUpDialogFragment : DialogFragment() {
    var mMessage: String? = null
    var mTitle: String? = null
    var mListener: DialogListener? = null


    interface DialogListener {
        fun dialogClosed()
    }

    /**
     * The listener is taken only when the host activity implements the interface; otherwise
     * mListener keeps any value assigned directly.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is DialogListener) {
            mListener = activity
        }
    }

    /**
     * The callback runs whenever the fragment detaches, including after the close button's
     * dismiss. Clearing the field stops the activity from being held afterwards.
     */
    override fun onDetach() {
        if (mListener != null) {
            mListener!!.dialogClosed()
            mListener = null
        }
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields stay null and the dialog shows empty strings.
        if (arguments != null) {
            mMessage = arguments!!.getString(MESSAGE_ARGUMENT)
            mTitle = arguments!!.getString(DIALOG_TITLE_ARGUMENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context!!, R.style.Theme_Dialog)

        // Get the layout inflater
        val mInflater = LayoutInflater.from(builder.context)
        // Inflating with the builder's context applies R.style.Theme_Dialog to the title bar
        // layout.
        val titleView: View = mInflater.inflate(R.layout.titlebar, null)
        val tv = titleView.findViewById<TextView>(R.id.title_text)
        tv.text = if (mTitle != null) mTitle else ""
        builder.setCustomTitle(titleView)


        // A null message is shown as "", and the close button calls dismiss, which leads to
        // onDetach and the listener callback.
        builder.setMessage(if (mMessage != null) mMessage else "").setCustomTitle(titleView)
            .setNegativeButton(getString(R.string.close)) { _, _ -> dismiss() }
        return builder.create()
    }

    /**
     * These are the Bundle keys a caller must use for the message and title; onCreate reads them
     * back.
     */
    companion object {
        const val MESSAGE_ARGUMENT = "MESSAGE_ARGUMENT"
        const val DIALOG_TITLE_ARGUMENT = "DIALOG_TITLE_ARGUMENT"
    }
}
