package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pt.edp.solar.R
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.dashboard.CustomDatePickerActivity

/**
 * Bottom sheet for picking the chart period. The host activity must implement BottomSheetListener;
 * each choice is sent to it as a peak or consumption update, then the sheet closes.
 */
class NavigationGraphFragment : BottomSheetDialogFragment() {

    private lateinit var mListener: BottomSheetListener
    private var mMonthlyButton: Button? = null
    private var mDailyButton: Button? = null
    private var mHourlyButton: Button? = null
    private var mCloseButton: ImageView? = null
    private var mDefinePeriodButton: Button? = null
    private var mBillingPeriodButton: Button? = null
    private var mUpdatePeak: Boolean = false
    /**
     * Tags the date picker launch so onActivityResult can recognise its result.
     */
    private val mRequestCode: Int = 1
    private var chartType: String = ""
    private var provider: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the BottomSheetDialogTheme from getTheme apply.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Get the views.
        val view: View = inflater.inflate(R.layout.navigation_graph_layout, container, false)

        // Init views.
        initViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog

        if (dialog != null) {
            // Opens the sheet fully expanded so all period options show without dragging.
            // design_bottom_sheet is the Material container id; the !! below throws if it is
            // absent.
            dialog.setOnShowListener { di ->
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement BottomSheetListener, otherwise attaching fails with a
        // ClassCastException. mListener is lateinit, so every click relies on this having run.
        try {
            // Instantiate the BottomSheetListener so we can send events to the host
            mListener = context as BottomSheetListener
        } catch (e: ClassCastException) {
            // The context doesn't implement BottomSheetListener
            throw ClassCastException("$context" + "must implement BottomSheetListener")
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Reads the arguments and wires every button. Arguments must be set: peakUpdate and
     * selectedDateValue are read with !!, so a missing bundle throws.
     */
    private fun initViews(rootView: View) {
        // Get arguments.
        mUpdatePeak = arguments!!.getBoolean("peakUpdate")
        chartType = arguments?.getString("chartType") ?: ""
        // provider defaults to PT when absent, which also keeps the billing period button visible.
        provider = arguments?.getString("provider") ?: "PT"

        // Close.
        mCloseButton = rootView.findViewById(R.id.close_button)
        mCloseButton?.setOnClickListener {
            // Dismiss the menu.
            dismiss()
        }

        // Monthly.
        mMonthlyButton = rootView.findViewById(R.id.monthly_button)
        mMonthlyButton?.setOnClickListener {
            // peakUpdate picks which listener method gets the choice. The period is passed as its
            // localized label, so the host must compare against the same strings.
            if (mUpdatePeak) {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updatePeakGraphs(
                        requireActivity().getString(R.string.solar_monthly),
                        chartType
                )
            } else {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updateConsumptionGraphs(
                        requireActivity().getString(R.string.solar_monthly),
                        chartType
                )
            }
            // Dismiss the menu.
            dismiss()
        }

        // Daily.
        mDailyButton = rootView.findViewById(R.id.daily_button)
        mDailyButton?.setOnClickListener {
            if (mUpdatePeak) {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updatePeakGraphs(
                        requireActivity().getString(R.string.solar_daily),
                        chartType
                )
            } else {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updateConsumptionGraphs(
                        requireActivity().getString(R.string.solar_daily),
                        chartType
                )
            }
            // Dismiss the menu.
            dismiss()
        }

        // Hourly.
        mHourlyButton = rootView.findViewById(R.id.hourly_button)
        // Unlike monthly and daily, a missing hourly_button throws here.
        mHourlyButton!!.setOnClickListener {
            if (mUpdatePeak) {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updatePeakGraphs(
                        requireActivity().getString(R.string.solar_hourly),
                        chartType
                )
            } else {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updateConsumptionGraphs(
                        requireActivity().getString(R.string.solar_hourly),
                        chartType
                )
            }
            // Dismiss the menu.
            dismiss()
        }

        // Billing Period.
        mBillingPeriodButton = rootView.findViewById(R.id.billing_period_button)
        // Billing period is only offered for the PT provider.
        if (provider == "PT") {
            mBillingPeriodButton?.visibility = View.VISIBLE
        } else {
            mBillingPeriodButton?.visibility = View.GONE
        }
        mBillingPeriodButton?.setOnClickListener {
            if (mUpdatePeak) {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updatePeakGraphs(
                        requireActivity().getString(R.string.billing_period_filter) ?: "",
                        chartType
                )
            } else {
                // Send the selected arguments to the listener so the graphs can be updated.
                mListener.updateConsumptionGraphs(
                        requireActivity().getString(R.string.billing_period_filter) ?: "",
                        chartType
                )
            }
            // Dismiss the menu.
            dismiss()
        }

        // Define Period.
        mDefinePeriodButton = rootView.findViewById(R.id.define_button)
        mDefinePeriodButton!!.setOnClickListener {
            // Open custom date picker activity.
            val intent = Intent(context, CustomDatePickerActivity::class.java)
            // The result comes back to this fragment's onActivityResult under mRequestCode.
            startActivityForResult(intent, mRequestCode)
        }
        // Change aspect to default.
        changeDefaultButtonAspect(mDefinePeriodButton!!)

        // Get the selected period.
        val periodSelected: String? = arguments!!.getString("selectedDateValue")

        // Set the aspect of the selected period button.
        if (periodSelected == requireActivity().getString(R.string.solar_hourly)) {
            // Change aspect to pressed.
            changeSelectedButtonAspect(mHourlyButton!!)
        } else if (periodSelected == requireActivity().getString(R.string.solar_daily)) {
            // Change aspect to pressed.
            changeSelectedButtonAspect(mDailyButton!!)
        } else if (periodSelected == requireActivity().getString(R.string.solar_monthly)) {
            // Change aspect to pressed.
            changeSelectedButtonAspect(mMonthlyButton!!)
        } else if (periodSelected == activity
                        ?.getString(R.string.billing_period_filter)
        ) {
            // Change aspect to pressed.
            changeSelectedButtonAspect(mBillingPeriodButton!!)
        } else {
            // Change aspect to pressed.
            changeSelectedButtonAspect(mDefinePeriodButton!!)
            // Any value that matches none of the four labels, null included, is taken as a custom
            // range and shown as the define button's text.
            mDefinePeriodButton!!.text = periodSelected
        }
    }

    /**
     * Marks a button as selected: background tinted new_blue with SRC_ATOP (shape kept, colour
     * replaced), text white, and for the define button a white right arrow.
     */
    fun changeSelectedButtonAspect(button: Button) {
        // Change background color to selected.
        button.background.setColorFilter(resources.getColor(R.color.new_blue), PorterDuff.Mode.SRC_ATOP)

        if (button == mDefinePeriodButton) {
            // Add ic_right_arrow to period button.
            val arrowDrawable: Drawable =
                AppCompatResources.getDrawable(
                        context!!,
                        R.drawable.ic_solar_right_arrow
                )!!
            // Wrapping lets DrawableCompat.setTint work on API levels without native drawable
            // tinting.
            val arrowWrappedDrawable = DrawableCompat.wrap(arrowDrawable)
            DrawableCompat.setTint(arrowWrappedDrawable, ContextCompat.getColor(requireActivity(), R.color.white))
            mDefinePeriodButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowWrappedDrawable, null)
        }

        // Change text color to white.
        button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    /**
     * Resets the text, and the define button's arrow, to grey_text2. The background colour filter
     * is not touched.
     */
    fun changeDefaultButtonAspect(button: Button) {
        // Change arrow to default grey color.
        if (button == mDefinePeriodButton) {
            // Add ic_rigth_arrow.
            val arrowDrawable: Drawable =
                AppCompatResources.getDrawable(
                        context!!,
                        R.drawable.ic_solar_right_arrow
                )!!
            val arrowWrappedDrawable = DrawableCompat.wrap(arrowDrawable)
            DrawableCompat.setTint(arrowWrappedDrawable, ContextCompat.getColor(requireActivity(), R.color.grey_text2))
            mDefinePeriodButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowWrappedDrawable, null)
        }
        // Change text color to default grey.
        button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_text2))
    }

    /**
     * Only a RESULT_OK reply to mRequestCode is handled; a cancelled picker leaves the sheet open
     * and unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == mRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Get custom arguments.
                val startDateView: String? = data?.getStringExtra("startDateView")
                val endDateView: String? = data?.getStringExtra("endDateView")
                val startDateRequest: String? = data?.getStringExtra("startDateRequest")
                val endDateRequest: String? = data?.getStringExtra("endDateRequest")

                // Change other button to default color.
                if (mDailyButton != null) changeDefaultButtonAspect(mDailyButton!!)
                if (mHourlyButton != null) changeDefaultButtonAspect(mHourlyButton!!)
                if (mMonthlyButton != null) changeDefaultButtonAspect(mMonthlyButton!!)

                // Change selected button aspect.
                if (mDefinePeriodButton != null) {
                    changeSelectedButtonAspect(mDefinePeriodButton!!)
                    // Equal display dates mean a single day, shown alone; otherwise the button
                    // reads "A - B".
                    if (startDateView == endDateView) {
                        mDefinePeriodButton!!.text = startDateView.toString()
                    } else {
                        mDefinePeriodButton!!.text = "$startDateView - $endDateView"
                    }
                }

                // The listener is only called when both request dates arrive, but the sheet is
                // dismissed either way. The label sent is the button text just set.
                if (mUpdatePeak) {
                    // Get the selected arguments and send them to the listener so the chart can be updated.
                    if (startDateRequest != null && endDateRequest != null) mListener.updatePeakGraphsWithCustomDate(
                            startDateRequest,
                            endDateRequest,
                            mDefinePeriodButton?.text.toString(),
                            ActionType.POWER_CHART_SET_PERIOD_CONSUMPTION.value,
                        chartType
                    )
                } else {
                    // Get the selected arguments and send them to the listener so the chart can be updated.
                    if (startDateRequest != null && endDateRequest != null) mListener.updateConsumptionGraphsWithCustomDate(
                            startDateRequest,
                            endDateRequest,
                            mDefinePeriodButton?.text.toString(),
                            ActionType.EVOLUTION_CHART_SET_PERIOD_SELECTION.value,
                            chartType
                    )
                }

                // Dismiss the menu.
                dismiss()
            }
        }
    }
}
