/*
 * Shows a bottom sheet that asks the user to confirm a tariff optimization. onAttach takes the
 * host as a TariffOptimizationListener. The confirm button calls performTariffOptimization on that
 * host and then closes the sheet, while the close icon only closes it.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import pt.edp.solar.R

class NavigationTariffOptimizationConfirmation : BottomSheetDialogFragment() {
    private var mDismissButton: ImageView? = null
    private var mConfirmButton: MaterialButton? = null
    private lateinit var mListener: TariffOptimizationListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme reads the getTheme override below, so the dialog is built with
        // BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.navigation_to_confirmation, container, false)
        initViews(v)
        return v
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // onAttach runs before onCreateView, so mListener is set before any click handler from
            // initViews can fire. A host that does not implement the interface fails at attach
            // with a ClassCastException.
            mListener = context as TariffOptimizationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement BottomSheetListener")
        }
    }


    private fun initViews(rootView: View) {
        mDismissButton = rootView.findViewById(R.id.close_button)
        mDismissButton!!.setOnClickListener { view: View? ->
            this.dismiss()
        }

        mConfirmButton = rootView.findViewById(R.id.confirm)
        mConfirmButton!!.setOnClickListener { view: View? ->
            mListener.performTariffOptimization()
            // The listener is called before dismiss, so the host receives the request while the
            // sheet is still attached.
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
