/*
 * Contract for opening a phone dialer with a given contact number.
 */
package pt.edp.solar.presentation.utils

interface DialContact {

    fun dial(contact: String)
}
