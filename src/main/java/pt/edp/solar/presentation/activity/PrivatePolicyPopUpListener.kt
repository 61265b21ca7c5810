/*
 * Callback that tells a caller the privacy policy was accepted.
 */
package pt.edp.solar.presentation.activity

interface PrivatePolicyPopUpListener {
    fun acceptedPrivatePolicy()
}
