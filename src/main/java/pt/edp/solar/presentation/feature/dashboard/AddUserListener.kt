/*
 * Callbacks the host activity receives when adding a user succeeds or fails.
 */
package pt.edp.solar.presentation.feature.dashboard

interface AddUserListener {
    fun addedUserSuccessfully()
    fun failedAddUser()
}
