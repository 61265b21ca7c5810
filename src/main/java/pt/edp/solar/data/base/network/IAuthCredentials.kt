package pt.edp.solar.data.base.network

/**
 * BaseCredentials joins these as tokenType, a space, then token.
 */
interface IAuthCredentials {

    /**
     * Get the first part of the OAuth 2 credentials
     *
     * @return the token credential
     */
    val token: String

    /**
     * Get the second part of the OAuth 2 credentials, the type of Authentication Header.
     *
     * @return the type of Authentication Header.
     */
    val tokenType: String
}
