/*
 * Carries an email together with a current and a new password as one mutable value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.accountconfirmation

data class AccountConfirmationInput(
    var email: String,
    var password: String,
    var newPassword: String
)
