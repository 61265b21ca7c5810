/*
 * Callbacks reporting failure or success of changing an old password.
 */
package pt.edp.solaraws.cognito

interface RedyChangePasswordNavigator {

    fun errorOnChangePassword(exception: Exception)
    fun hasChangedThePassword()
}
