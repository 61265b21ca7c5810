/*
 * Shows help contacts in a Compose view inside an inflated bottom-sheet layout. Tapping a contact
 * dials the number through dialContact and then, if an action argument is set, logs that action as
 * an analytics event. onCreateDialog creates dialContact before onCreateView builds the content
 * that uses it. onViewCreated makes the sheet open fully expanded.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.LoginHelpBottomSheet
import pt.edp.solar.presentation.utils.DialContact
import pt.edp.solar.presentation.utils.DialContactImpl
import pt.edp.solar.presentation.utils.action.createAction

/**
 * Help bottom sheet. Placing a call also logs an analytics event when an "action" argument is
 * present. When the system recreates the sheet it has no HouseManager given, and reads the stored
 * houses through its own.
 */
class HelpPtFragment(houseManager: HouseManager? = null) : BottomSheetDialogFragment() {
    /**
     * Resolved on first access, which happens only when a contact is tapped while an action
     * argument is set.
     */
    val houseManager: HouseManager by lazy { houseManager ?: HouseManagerImpl(requireContext()) }
    lateinit var dialContact: DialContact

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created here because the dialog is built before the view, so the click handler in
        // onCreateView finds it already set.
        dialContact = DialContactImpl(requireContext())
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Read by onCreateDialog to style the sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.help_pt, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    LoginHelpBottomSheet(
                        onClickClose = { dismiss() },
                        onContactClicked = { number ->
                            run {
                                dialContact.dial(number)
                                arguments?.getString("action")?.let {
                                    // The argument must name an ActionType constant; valueOf
                                    // throws on any other text. With no argument, only the call is
                                    // placed.
                                    sendAction(createAction(ActionType.valueOf(it), houseManager.getCurrentHouse()))

                                }


                            }
                        },
                    )
                }
            }
        }
        return view
    }

    /**
     * Only the action's name is logged, with an empty parameter bundle.
     */
    fun sendAction(action: Action) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            action.action.value,
            Bundle()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the dialog is shown, when the sheet container exists; the !! throws if the
        // dialog has no such container.
        dialog?.setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Opens the sheet fully instead of at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
