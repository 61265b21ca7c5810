/*
 * Process-wide record of privacy policy acceptance. The shared instance is created on first
 * access, and a screen registers a PrivatePolicyPopUpListener. acceptPrivatePolicy then sets state
 * to true and calls that listener back. Nothing in this class sets state back to false.
 */
package pt.edp.solar.presentation.base

import pt.edp.solar.presentation.feature.dialogs.PrivatePolicyPopUpListener

class LoginPrivacyPolicyModel private constructor() {
    private var mListener: PrivatePolicyPopUpListener? = null
    var state: Boolean = false
        private set

    companion object {
        private var mInstance: LoginPrivacyPolicyModel? = null
        val instance: LoginPrivacyPolicyModel
            get() {
                if (mInstance == null) {
                    mInstance = LoginPrivacyPolicyModel()
                }
                return mInstance!!
            }
    }

    fun setListener(listener: PrivatePolicyPopUpListener?) {
        mListener = listener
    }

    /**
     * Records acceptance; the listener is notified only when one is set.
     */
    public fun acceptPrivatePolicy() {
        state = true
        mListener?.acceptedPrivatePolicy()
    }
}
