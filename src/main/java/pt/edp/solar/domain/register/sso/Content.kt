/*
 * Wraps the list of customers carried by a record validation.
 */
package pt.edp.solar.domain.register.sso

data class Content(val customers: List<CustomerDetail>)
