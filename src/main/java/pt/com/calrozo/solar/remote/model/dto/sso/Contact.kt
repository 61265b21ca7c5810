/*
 * Carries one optional mail address within a customer's contact list.
 */
package pt.com.calrozo.solar.remote.model.dto.sso

data class Contact(
    val mail: String?
)
