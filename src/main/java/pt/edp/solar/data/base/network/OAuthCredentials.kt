/*
 * Builds credentials from an access-token DTO and also keeps its refresh token as text.
 */
package pt.edp.solar.data.base.network

import pt.com.calrozo.solar.remote.model.dto.AccessTokenDTO

class OAuthCredentials(
    dto: AccessTokenDTO
) : BaseCredentials(dto.accessToken, dto.tokenType) {

    @Suppress("UNUSED_PRIVATE_MEMBER")
    private val refreshToken = dto.refreshToken.toString()
}
