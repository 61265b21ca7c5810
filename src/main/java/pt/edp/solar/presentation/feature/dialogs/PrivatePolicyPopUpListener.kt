/*
 * Callback for a dialog host to learn the privacy policy was accepted.
 */
package pt.edp.solar.presentation.feature.dialogs

interface PrivatePolicyPopUpListener {

    fun acceptedPrivatePolicy()
}
