/*
 * Describes one customer by partner number, tax number, names and optional contacts.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

data class Customer(
    val partnerNumber: String?,
    val taxNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val contacts: List<Contact>? = emptyList(),
)
