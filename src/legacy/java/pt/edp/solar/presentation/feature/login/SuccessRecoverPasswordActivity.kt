/*
 * Shows the success screen after password recovery or account activation and leads back to login.
 * onCreate reads the is_user_active extra before initViews, because initViews picks the intro text
 * from it. The button starts LoginActivity as a fresh task.
 */
package pt.edp.solar.presentation.feature.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import pt.edp.solar.R
import pt.edp.solar.presentation.activity.LoginActivity
import pt.edp.solar.presentation.activity.base.BaseActivity

class SuccessRecoverPasswordActivity : BaseActivity() {

    var mConfirmButton: MaterialButton? = null
    var mIntro: TextView? = null
    var isUserActive: Boolean = true

    /**
     * The same label serves as both tag and analytics screen name.
     */
    override fun getTag(): String = "Recuperação de password - Sucesso"
    override fun getAnalyticsScreenName(): String = "Recuperação de password - Sucesso"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra counts as active, which shows the password-changed message.
        this.isUserActive = (intent.getBooleanExtra("is_user_active", true))

        initViews()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_recover_success
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    private fun initViews() {
        mConfirmButton = findViewById(R.id.login)
        mConfirmButton!!.setOnClickListener {


            val intent = Intent(this@SuccessRecoverPasswordActivity.baseContext, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the whole current task, so Back cannot
            // return to this screen or the recovery steps.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            this@SuccessRecoverPasswordActivity.startActivity(intent)

        }

        mIntro = findViewById(R.id.textViewLogin)
        // Active users changed their password; otherwise the text reports a successful account
        // activation.
        if (isUserActive) {
            mIntro!!.text = getString(R.string.solar_password_changed_success)
        } else {
            mIntro!!.text = getString(R.string.solar_activate_account_success)
        }
    }


}
