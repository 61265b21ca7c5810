/*
 * Callback for code notified once a password change succeeds.
 */
package pt.edp.solar.presentation.feature.dashboard

interface ChangePasswordListener{
    fun changedPasswordSuccessfully()
}
