package pt.edp.solar.presentation.feature.notifications

import android.view.View

/**
 * Interface defining callbacks for handling dismissal and timer actions for notifications.
 */
interface DismissCallbacks {
    /**
     * Invoked when the notification is dismissed.
     *
     * @param view The view associated with the dismissed notification.
     */
    fun onDismiss(
        view: View,
    )

    /**
     * Invoked when the notification is clicked.
     */
    fun onClick()

    /**
     * Invoked to start the timer for auto-dismissal of the notification.
     */
    fun startTimer()

    /**
     * Invoked to reset the timer for auto-dismissal of the notification.
     */
    fun resetTimer()
}
