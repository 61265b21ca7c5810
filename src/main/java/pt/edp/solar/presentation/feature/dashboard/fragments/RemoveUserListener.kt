/*
 * Callback the hosting context implements to learn that RemoveUserFragment removed a user.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

interface RemoveUserListener {

    fun removedUserSucessfully()

}
