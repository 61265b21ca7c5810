/*
 * Shows a bottom sheet with a fixed title and body from string resources, plus a close button. The
 * dialog is built with the theme from getTheme. onCreateView then inflates the layout, and
 * initViews binds the three views, which stay null if an id is missing from the layout.
 */
package pt.edp.solar.presentation.feature.consumption.recommendation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pt.edp.solar.R

/**
 * Used to create the know more bottom sheet
 */

class ConsumptionRecInfoFragment : BottomSheetDialogFragment() {

    private var mCloseButton: ImageView? = null
    private var mTitle: TextView? = null
    private var mBody: TextView? = null

    /**
     * this.theme resolves to the getTheme override, so the sheet uses BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), this.theme)

    /**
     * @see BottomSheetDialogFragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.navigation_know_more_layout, container, false)
        initViews(rootView)

        return rootView
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun initViews(rootView: View) {
        mCloseButton = rootView.findViewById(R.id.close_button)
        mTitle = rootView.findViewById(R.id.title)
        mBody = rootView.findViewById(R.id.body)

        mTitle?.setText(R.string.consumption_rec_bottom_sheet_title)
        mBody?.setText(R.string.consumption_rec_bottom_sheet_body)

        mCloseButton?.setOnClickListener {
            dismiss()
        }
    }
}
