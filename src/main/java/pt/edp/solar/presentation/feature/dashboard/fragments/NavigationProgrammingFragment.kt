/*
 * Offers a bottom sheet for picking the kind of schedule to create for one module, then opens the
 * matching creation activity. initViews first wires the close, on/off, economic and standby
 * buttons. It then reads the fragment arguments to store moduleId and hide options that do not
 * apply. Each option button passes moduleId as the "moduleId" extra to its activity and then
 * dismisses the sheet.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity

class NavigationProgrammingFragment : BottomSheetDialogFragment() {
    private var mCloseButton: ImageView? = null
    private var mOnOffButton: Button? = null
    private var mEconomicButton: Button? = null
    private var mStandbyButton: Button? = null
    private var moduleId: String? = null

    /**
     * theme resolves through the getTheme override, so the dialog uses BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.navigation_programming_layout, container, false)
        initViews(v)
        return v
    }


    private fun initViews(rootView: View) {
        mCloseButton = rootView.findViewById(R.id.close_button)
        mCloseButton!!.setOnClickListener { dismiss() }
        mOnOffButton = rootView.findViewById(R.id.on_off_button)
        mOnOffButton!!.setOnClickListener {
            val intent = Intent(context, CreateOnOffProgrammingActivity::class.java)
            // moduleId is read when the button is clicked, not when the listener is set. The value
            // assigned from the arguments later in initViews is therefore the one sent.
            intent.putExtra("moduleId", moduleId)
            startActivity(intent)
            dismiss()
        }
        mEconomicButton = rootView.findViewById(R.id.economic_button)
        mEconomicButton!!.setOnClickListener {
            val intent = Intent(context, CreateEconomicScheduleProgrammingActivity::class.java)
            intent.putExtra("moduleId", moduleId)
            startActivity(intent)
            dismiss()
        }
        mStandbyButton = rootView.findViewById(R.id.standby_button)
        mStandbyButton!!.setOnClickListener {
            val intent = Intent(context, CreateStandByProgrammingActivity::class.java)
            intent.putExtra("moduleId", moduleId)
            startActivity(intent)
            dismiss()
        }
        // Arguments are required: the !! throws if the fragment was created without a bundle.
        // Missing keys give null for the strings and false for the boolean.
        val bundle = arguments!!
        val tariff = bundle.getString("houseTariff")
        moduleId = bundle.getString("moduleId")
        val isConsumptionMeter: Boolean = bundle.getBoolean("isConsumptionMeter")
        // Because getBoolean defaults to false, the standby option is hidden when the
        // isConsumptionMeter entry is absent.
        if (!isConsumptionMeter) mStandbyButton!!.goneIt()
        // Only the exact string simple hides the economic option. A null or any other tariff keeps
        // it visible.
        if (tariff == "simple") mEconomicButton!!.goneIt()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
