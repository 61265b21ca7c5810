/*
 * Identity fields for one customer, plus any number of mail contacts.
 */
package pt.edp.solar.domain.register.sso

data class CustomerDetail(
    val partnerNumber: String,
    val taxNumber: String,
    val firstName: String,
    val lastName: String,
    val contacts: List<CustomerContact>
)
