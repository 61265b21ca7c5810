package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Class wrapper to fetch [UserInfoDTO] Object
 *
 * @see pt.com.calrozo.solar.remote.model.dto.aws.UserInfoDTO
 */
data class UserInfoResponseDTO (
        @Expose
        @SerializedName("User")
        var userInfo: UserInfoDTO = UserInfoDTO()
)
