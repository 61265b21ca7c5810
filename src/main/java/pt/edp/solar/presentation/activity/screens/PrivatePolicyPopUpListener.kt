/*
 * Declares a callback for acceptance of the private policy.
 */
package pt.edp.solar.presentation.activity.screens

interface PrivatePolicyPopUpListener {

    fun acceptedPrivatePolicy()
}
