/*
 * Lets a user request a password-recovery email. The text field is watched, the trimmed input is
 * validated, and the confirm button is enabled and tinted only for a valid address. Pressing
 * confirm shows the spinner and asks EmailRecoverPasswordViewModel to send the request. The view
 * model reports back through the navigator callbacks, which either open
 * ConfirmRecoverPasswordActivity or show a red message. Views are bound in onCreate while the view
 * model is wired in onResume, so the click handler relies on onResume having already run.
 */
package pt.edp.solar.presentation.feature.login

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import pt.edp.solar.R
import pt.edp.solar.extensions.isValidEmail
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.feature.login.recoverpassword.EmailRecoverPasswordNavigator
import pt.edp.solar.presentation.feature.login.recoverpassword.EmailRecoverPasswordViewModel

class EmailRecoverPasswordActivity : BaseActivity(), EmailRecoverPasswordNavigator {
    override fun getTag(): String = "Recuperação de password - Email"

    override fun getAnalyticsScreenName(): String {
        return "Recuperação de password - Email"
    }

    private lateinit var mViewModel: EmailRecoverPasswordViewModel
    /**
     * Holds the last trimmed text from the watcher; this value, not the raw field content, is
     * validated and sent.
     */
    private var trimmedEmail = ""

    var mEmailView: EditText? = null
    private var mProgressAnim: ObjectAnimator? = null
    var mErrorMessage: TextView? = null
    var mConfirmButton: MaterialButton? = null
    var mSpinnerContainer: FrameLayout? = null
    var mBackButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    override fun onResume() {
        super.onResume()

        prepareViewModel()
    }

    private fun initViews() {
        mEmailView = findViewById(R.id.email)
        mErrorMessage = findViewById(R.id.textViewConfirmationMessage)
        mConfirmButton = findViewById(R.id.confirm_email)
        mSpinnerContainer = findViewById(R.id.spinner_container)

        // The button starts disabled and pale blue; setButtonEnable switches it once a valid email
        // is typed.
        mConfirmButton!!.isEnabled = false

        mConfirmButton!!.background.setTint(
            ContextCompat.getColor(this, R.color.new_lighter_blue)
        )

        mConfirmButton!!.setOnClickListener {
            showProgress(true)
            mViewModel.forgotPassword(trimmedEmail)
        }


        mBackButton = findViewById(R.id.back_arrow)

        mBackButton!!.setOnClickListener {
            super.onBackPressed()
        }


        mEmailView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trimming here means surrounding spaces neither fail validation nor reach the
                // request.
                trimmedEmail = s.trim().toString()

                // Any edit resets the message to the neutral grey prompt, which clears an earlier
                // error.
                updateErrorMessage(false, getString(R.string.solar_send_verification_email))

                setButtonEnable(s)
            }

        })


    }

    private fun prepareViewModel() {
        // ViewModelProviders returns the same instance for this activity on repeated calls, so
        // running this on every resume rewires the navigator rather than creating a new model.
        mViewModel = ViewModelProviders.of(this).get(EmailRecoverPasswordViewModel::class.java)

        mViewModel.setLifeCycleOwner(this)
        mViewModel.setNavigator(this)
        mViewModel.updateNavigator()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_recover_insert_email
    }

    override fun overridePendingTransition(): Boolean = false


    private fun setButtonEnable(s: Editable) {

        // Both the trimmed value and the raw text must pass. For example, input made only of
        // spaces trims to empty and leaves the button disabled.
        if (checkFields() && s.isNotEmpty()) {

            mConfirmButton!!.background.setTint(
                ContextCompat.getColor(this, R.color.new_green)
            )

            mConfirmButton!!.isEnabled = true
            return
        }

        mConfirmButton!!.background.setTint(
            ContextCompat.getColor(this, R.color.new_lighter_blue)
        )

       mConfirmButton!!.isEnabled = false

    }

    private fun checkFields(): Boolean {
        return trimmedEmail.isNotEmpty() && trimmedEmail.isValidEmail()
    }

    override fun hasSendTheCodeToUser() {
        showProgress(false)
        // The spinner is hidden before the confirmation screen starts; this activity is not
        // finished, so it stays on the back stack.
        startActivity(Intent(baseContext, ConfirmRecoverPasswordActivity::class.java))
    }

    /**
     * Only the error path hides the spinner; the neutral path leaves the spinner's visibility
     * unchanged.
     */
    fun updateErrorMessage(isError: Boolean, message: String) {
        mErrorMessage!!.text = message

        if (isError) {
            showProgress(false)
            mErrorMessage!!.setTextColor(ContextCompat.getColor(this, R.color.red))
        } else {
            mErrorMessage!!.setTextColor(ContextCompat.getColor(this, R.color.grey_text2))

        }
    }


    /**
     * Both general failure callbacks show the same text, and the exception's content is never
     * displayed.
     */
    override fun errorHasHappenOnChangePass() {
        updateErrorMessage(true,  getString(R.string.solar_email_never_recover))
    }

    override fun errorHasHappenOnChangePassFromCognitor(exception: Exception) {
        updateErrorMessage(true,  getString(R.string.solar_email_never_recover))
    }

    /**
     * A limit-exceeded failure gets its own message string.
     */
    override fun limitExcededErrorOnChangePasswordFromCognitor(exception: Exception) {
        updateErrorMessage(true, getString(R.string.solar_email_blocked))
    }

    fun showProgress(show: Boolean) {
        if (show) {
            mSpinnerContainer!!.visibility = View.VISIBLE
        } else {
            mSpinnerContainer!!.visibility = View.GONE
        }
    }


    private fun showProgressFinished() {
        mSpinnerContainer!!.visibility = View.GONE
    }


}
