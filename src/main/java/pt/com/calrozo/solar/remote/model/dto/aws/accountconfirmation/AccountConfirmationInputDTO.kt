package pt.com.calrozo.solar.remote.model.dto.aws.accountconfirmation

import com.google.gson.annotations.Expose

/**
 * Quick class to define the necessary Data Class to run a
 * user account confirmation
 */
data class AccountConfirmationInputDTO(
        @Expose
        var email: String,
        @Expose
        var password: String,
        @Expose
        var newPassword: String)
