package pt.edp.solar.presentation.feature.notifications

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.extensions.houseById

/**
 * DialogFragment for displaying custom notifications with a banner design.
 *
 * @constructor Creates a NotificationBanner instance with an injected HouseManager.
 * @param houseManager HouseManager instance for accessing house-related data; null when the system
 * recreates the banner, which then reads the stored houses through its own.
 */
class NotificationBanner(
    houseManager: HouseManager? = null,
) : DialogFragment() {
    private val houseManager: HouseManager by lazy { houseManager ?: HouseManagerImpl(requireContext()) }
    /**
     * Interface for handling notification-related actions in the parent activity.
     */
    interface NotificationListener {
        /**
         * Called from onDetach, so the host hears of every detach, however the banner went away.
         */
        fun notificationClosed()
    }

    /**
     * Set only when the hosting activity implements NotificationListener; otherwise it stays null
     * and no one is told.
     */
    private var mListener: NotificationListener? = null
    private lateinit var handler: Handler
    private var mMessage: String = ""
    private var mTitle: String = ""
    /**
     * Missing arguments become empty strings, never null. An empty URL makes a click just dismiss.
     */
    private var mHouseId: String = ""
    private var mType: String = ""
    private var mUrl: String = ""
    private lateinit var runnable: Runnable

    /**
     * Called when the fragment is first attached to its context.
     * Sets up the notification listener.
     *
     * @param activity The hosting activity.
     */
    override fun onAttach(
        activity: Activity,
    ) {
        super.onAttach(activity)
        if (activity is NotificationListener) {
            mListener = activity
        }
    }

    /**
     * Called when the fragment is no longer attached to its context.
     * Cleans up the notification listener.
     */
    override fun onDetach() {
        // Cleared after the call, so each attachment notifies at most once.
        if (mListener != null) {
            mListener?.notificationClosed()
            mListener = null
        }
        super.onDetach()
    }

    /**
     * Initializes the fragment and retrieves notification data from arguments.
     *
     * @param savedInstanceState Any saved state information.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mMessage = getString(MESSAGE) ?: ""
            mTitle = getString(NOTIFICATION_TITLE) ?: ""
            mHouseId = getString(HOUSE_ID) ?: ""
            mType = getString(NOTIFICATION_TYPE) ?: ""
            mUrl = getString(URL) ?: ""
        }
    }

    /**
     * Configures the dialog's layout and handles view-specific logic when resumed.
     */
    override fun onResume() {
        super.onResume()
        // The window is sized here to full width with wrapped height.
        val params =
            dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        dialog!!.window!!.decorView.setOnTouchListener(
            SwipeDismissTouchListener(
                dialog!!.window!!.decorView,
                object : DismissCallbacks {
                    override fun onDismiss(
                        view: View,
                    ) {
                        dismiss()
                    }

                    override fun onClick() {
                        // A non-empty URL opens with ACTION_VIEW; either way the banner dismisses.
                        if (mUrl != "") {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(mUrl)
                            activity?.startActivity(intent)
                            dismiss()
                        } else {
                            dismiss()
                        }
                    }

                    // Removes the pending auto-dismiss, so the banner stays up until startTimer
                    // posts it again.
                    override fun resetTimer() {
                        handler.removeCallbacks(runnable)
                    }

                    // Restarts the full 5000 ms, not the time that was left.
                    override fun startTimer() {
                        handler.postDelayed(runnable, 5000)
                    }
                },
            ),
        )
    }

    /**
     * Creates the dialog instance for the fragment.
     *
     * @param savedInstanceState Any saved state information.
     * @return A configured Dialog instance for the notification.
     */
    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        val mInflater =
            requireActivity()
                .getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE,
                ) as LayoutInflater
        val mDialogView = mInflater.inflate(R.layout.layout_notification, null)
        val mBuilder = AlertDialog.Builder(requireActivity(), R.style.DialogCustomTheme)
        mDialogView.findViewById<TextView>(R.id.title)?.apply { text = mTitle }
        mDialogView.findViewById<TextView>(R.id.house)?.apply {
            // If no house matches the id, including an empty one, the text is null and shows
            // blank.
            text = houseManager.getHouses().houseById(mHouseId)?.name
        }
        mDialogView.findViewById<TextView>(R.id.text)?.apply { text = mMessage }
        mBuilder.setView(mDialogView)
        return mBuilder.create()
    }

    /**
     * Creates the view for the DialogFragment and sets up additional dialog behavior.
     *
     * @param inflater LayoutInflater instance for inflating the view.
     * @param container Optional parent view that will contain the fragment.
     * @param savedInstanceState Any saved state information.
     * @return The root view of the DialogFragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog already exists here because onCreateDialog runs before onCreateView.
        dialog!!.window!!.setGravity(Gravity.TOP)
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Touches outside the banner pass through to the activity below. With
        // setCanceledOnTouchOutside(false), they also don't dismiss it.
        dialog!!
            .window!!
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            )
        handler = Handler()
        dialog!!.setCanceledOnTouchOutside(false)
        // The showing check makes a run after an earlier dismissal do nothing.
        runnable =
            Runnable {
                if (dialog != null && dialog!!.isShowing()) {
                    dialog!!.dismiss()
                }
            }
        // Auto-dismisses 5000 ms after the view is created, unless resetTimer removes it.
        handler.postDelayed(runnable, 5000)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Argument keys read in onCreate; callers must use these names.
     */
    companion object {
        const val MESSAGE = "MESSAGE"
        const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
        const val HOUSE_ID = "HOUSE_ID"
        const val URL = "URL"
        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
    }
}
