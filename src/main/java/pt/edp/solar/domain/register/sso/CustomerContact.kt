/*
 * One customer contact, holding only a mail address string.
 */
package pt.edp.solar.domain.register.sso

data class CustomerContact(val mail: String)
