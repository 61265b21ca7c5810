/*
 * Wraps the customer list, which defaults to empty when omitted in Kotlin.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

data class ContentResponse(
    val customers: List<Customer>? = emptyList(),
)
