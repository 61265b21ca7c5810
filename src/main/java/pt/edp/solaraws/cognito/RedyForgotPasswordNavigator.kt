/*
 * Password recovery callbacks: a limit-exceeded error, other errors, the process starting, and its
 * completion.
 */
package pt.edp.solaraws.cognito

interface RedyForgotPasswordNavigator {

    fun limitExcededErrorOnChangePassword(exception: Exception)
    fun errorOnChangePassword(exception: Exception)
    fun hasSuccessfulStartTheForgotPasswordProcess()
    fun hasCompleteTheForgotPasswordProcess()
}
