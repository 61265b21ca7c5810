/*
 * Shows a bottom sheet where the user picks whether graphs display in kWh or Euros. The host
 * context must implement ChangeCurrencyListener, which onAttach stores before onCreateView
 * inflates the layout and initViews wires the buttons. Each unit button sends its unit string to
 * the listener and then dismisses the sheet. The unit already in use arrives in the
 * selectedCurrencyValue argument and decides which button is highlighted. Once the dialog is
 * shown, the sheet is forced open to its expanded state.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pt.edp.solar.R

class ChangeCurrencyGraphFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach, which runs before onCreateView, so the click handlers created in initViews
     * can use it.
     */
    private lateinit var mListener: ChangeCurrencyListener
    private val mRequestCode = 1

    private var mWattButton: Button? = null
    private var mCurrencyButton: Button? = null
    private var mCloseButton: ImageView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }


    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val d = dialog
        // Check if d is not null before attempting to set the listener.
        d?.setOnShowListener(DialogInterface.OnShowListener { dialog ->

            val d = dialog as BottomSheetDialog
            // The container is found through the Material library's design_bottom_sheet id.
            // STATE_EXPANDED opens the sheet fully instead of showing a collapsed peek.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from((bottomSheet)!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.change_currency_graph_layout, container, false)
        initViews(view)
        return view
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A context that does not implement the interface fails this cast, and the resulting
            // ClassCastException is rethrown with the context in its message.
            mListener = context as ChangeCurrencyListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement BottomSheetListener")
        }
    }


    private fun initViews(rootView: View) {

        mCloseButton = rootView.findViewById(R.id.close_button)
        mCloseButton!!.setOnClickListener { dismiss() }


        mWattButton = rootView.findViewById(R.id.watt_button)
        mWattButton!!.setOnClickListener {
            mListener!!.onCurrencyButtonClicked("kWh")
            dismiss()
        }


        mCurrencyButton = rootView.findViewById(R.id.currency_button)
        mCurrencyButton!!.setOnClickListener {
            mListener!!.onCurrencyButtonClicked("Euros")
            dismiss()
        }

        val mArgs = arguments
        // The argument bundle must be set before the sheet is shown, or this throws. A value other
        // than kWh or Euros, or no value, leaves both buttons unhighlighted.
        val selectedCurrency = mArgs!!.getString("selectedCurrencyValue")
        if (selectedCurrency == "kWh") {
            changeSelectedButtonAspect(mWattButton!!)
        }else if (selectedCurrency == "Euros"){
            changeSelectedButtonAspect(mCurrencyButton!!)
        }
    }


    fun changeSelectedButtonAspect (btn : Button){
        // SRC_ATOP draws the blue only over the background's existing pixels, so the button keeps
        // its shape while taking the new colour. The text also switches to white.
        btn.background.setColorFilter(resources.getColor(R.color.new_blue), PorterDuff.Mode.SRC_ATOP)
        btn.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
    }

    fun changeDefaultButtonAspect (btn : Button){
        btn.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text2));
    }

    /**
     * onCreateDialog passes this theme to the BottomSheetDialog it builds.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

}
