/*
 * Holds an access token and its type, capitalizing the type's first letter so that toHeaderString
 * yields a header value such as "Bearer abc".
 */
package pt.edp.solar.data.base.network

abstract class BaseCredentials(
    token: String?,
    tokenType: String
) : IAuthCredentials {
    override var token: String = ""

    override var tokenType: String = ""
        get() {
            return if (!field.first().isUpperCase()) {
                val firstChar = field.first().uppercaseChar()
                val rest = field.substring(1)
                firstChar + rest
            } else field
        }
        set(value) {
            // The type is stored capitalized, so "bearer" becomes "Bearer"; a null token in init
            // leaves token as the empty string.
            field = if (!value.first().isUpperCase()) {
                val firstChar = value.first().uppercaseChar()
                val rest = value.substring(1)
                firstChar + rest
            } else value
        }

    init {
        token?.let { this.token = it }
        this.tokenType = tokenType
    }

    fun toHeaderString(): String = "$tokenType $token"
}
