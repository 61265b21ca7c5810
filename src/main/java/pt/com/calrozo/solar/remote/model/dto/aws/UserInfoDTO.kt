package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

/**
 * Class to fetch a logged-in user information
 * @see pt.com.calrozo.solar.remote.model.dto.aws.UserInfoResponseDTO
 */
data class UserInfoDTO(
        @Expose
        var userId: String = "",

        @Expose
        var firstName: String = "",

        @Expose
        var lastName: String = "",

        @Expose
        var creationDate: String = "",

        @Expose
        var email: String = "",

        @Expose
        var lastLogin: String = "",

        @Expose
        var languageCode: String = "",

        @Expose
        var identityId: String = ""
)
