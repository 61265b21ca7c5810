/*
 * Shows a bottom sheet built from the know-more layout, styled by the bottom-sheet theme, whose
 * only wired control is a close button that dismisses it.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pt.edp.solar.R

class NavigationKnowMoreFragment : BottomSheetDialogFragment() {

    private var mCloseButton: ImageView? = null

    /**
     * The theme passed here is the value getTheme returns, so the sheet uses the bottom-sheet
     * dialog style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Get the views.
        val view: View = inflater.inflate(R.layout.navigation_know_more_layout, container, false)

        // Init views.
        initViews(view)

        return view
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun initViews(rootView: View) {
        // Close.
        mCloseButton = rootView.findViewById(R.id.close_button)
        // The layout must contain close_button; if it doesn't, the !! throws while the view is
        // being created.
        mCloseButton!!.setOnClickListener {
            // Dismiss the menu.
            dismiss()
        }
    }
}
