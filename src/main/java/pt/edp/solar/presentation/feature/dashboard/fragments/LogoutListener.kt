package pt.edp.solar.presentation.feature.dashboard.fragments

/**
 * Interface used to notify that user wants to log out.
 */
interface LogoutListener {

    /**
     * Called when the user chooses to log out; the implementer does the logout.
     */
    fun performLogout()
}
