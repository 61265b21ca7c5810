/*
 * Callbacks for the first-time password change: failure with its exception, or completion.
 */
package pt.edp.solaraws.cognito

interface RedyConfirmFirstPasswordNavigator {

    fun errorOnChangePassword(exception: Exception)
    fun hasCompleteThePasswordProcess()
}
