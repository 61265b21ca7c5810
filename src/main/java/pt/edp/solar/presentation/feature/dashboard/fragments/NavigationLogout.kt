package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import pt.edp.solar.R

/**
 * Logout confirmation sheet. The host activity must implement LogoutListener.
 */
@AndroidEntryPoint
class NavigationLogout : Hilt_NavigationLogout() {

    private lateinit var mListener: LogoutListener
    private var mDismissButton: Button? = null
    private var mLogoutButton: MaterialButton? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Get the views.
        val view: View = inflater.inflate(R.layout.navigation_logout, container, false)

        // Init views.
        initViews(view)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that doesn't implement LogoutListener makes attaching fail with a
        // ClassCastException; mListener is lateinit, so the logout click relies on this.
        try {
            // Instantiate the LogoutListener so we can send events to the host
            mListener = context as LogoutListener
        } catch (e: ClassCastException) {
            // The context doesn't implement LogoutListener
            throw ClassCastException("$context" + "must implement BottomSheetListener")
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun initViews(rootView: View) {
        // Dismiss button configuration.
        mDismissButton = rootView.findViewById(R.id.cancel_button)
        // Cancel only closes the sheet; nothing is sent to the host.
        mDismissButton?.setOnClickListener {
            // Dismiss the menu.
            dismiss()
        }

        // Logout button configuration.
        mLogoutButton = rootView.findViewById(R.id.logout)
        // Order matters: the sheet is dismissed, the host performs the logout, then the hosting
        // activity is finished. If context is already null at that point, finish is skipped.
        mLogoutButton?.setOnClickListener {
            // Dismiss the menu.
            dismiss()

            // Logout.
            mListener.performLogout()

            // Get the current context.
            val currentContext: Context? = context

            // Close the current activity if the current context is an Activity.
            (currentContext as? Activity)?.finish()
        }
    }
}
