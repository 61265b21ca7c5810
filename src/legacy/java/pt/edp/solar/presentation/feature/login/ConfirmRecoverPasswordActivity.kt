/*
 * Lets a user type a code that was sent to them, a new password and its confirmation, then submits
 * them to one of two view models. Active users (the default) go through RecoverPasswordViewModel.
 * Inactive users go through ConfirmAccountViewModel, which makes a first-time password change. In
 * both flows the password rules are checked by RecoverPasswordViewModel. Both view models report
 * back through navigator callbacks on this activity, which colour the rule bullets, toggle the
 * submit button, show error text or open the success screen. Typing in the password fields
 * triggers validation only after a 300 ms pause, and the intent extras must be read before the
 * views are set up.
 */
package pt.edp.solar.presentation.feature.login

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton

import dagger.android.AndroidInjection

import javax.inject.Inject

import net.cachapa.expandablelayout.ExpandableLayout

import pt.edp.solar.R
import pt.edp.solar.domain.usecase.usermanagement.UseCaseConfirmationAccount
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.custom.TextViewPlus
import pt.edp.solar.presentation.feature.login.confirmaccount.ConfirmAccountNavigator
import pt.edp.solar.presentation.feature.login.confirmaccount.ConfirmAccountViewModel
import pt.edp.solar.presentation.feature.login.recoverpassword.RecoverPasswordNavigator
import pt.edp.solar.presentation.feature.login.recoverpassword.RecoverPasswordViewModel
import pt.edp.solaraws.util.CodeMismatchException
import pt.edp.solaraws.util.ErrorOnConfirmAccountException
import pt.edp.solaraws.util.InvalidForgotProgressPasswordRedyAWSException
import pt.edp.solaraws.util.InvalidPasswordException
import pt.edp.solaraws.util.LimitExceedRedyAWSException

/**
 * Also acts as the TextWatcher for both password fields, so typing in them runs the delayed
 * validation in afterTextChanged.
 */
class ConfirmRecoverPasswordActivity : BaseActivity(), RecoverPasswordNavigator, TextWatcher,
    ConfirmAccountNavigator {

    /**
     * Only handed to ConfirmAccountViewModel in prepareViewModel, so it must be injected before
     * that call runs.
     */
    @Inject
    lateinit var mUseCaseConfirmationAccount: UseCaseConfirmationAccount
    /**
     * Holds the password rule list; it expands while the new password field has focus and
     * collapses when focus moves to the code or confirmation field.
     */
    var mExpandableLayout: ExpandableLayout? = null
    var mConfirmButton: MaterialButton? = null
    var mBackButton: ImageView? = null
    var mSpinnerContainer: FrameLayout? = null

    var mErrorMessage: TextView? = null

    private lateinit var mViewModelConfirmAccount: ConfirmAccountViewModel

    var mIntro: TextView? = null
    var mIntroMessage: TextView? = null
    var mRecoverCode: EditText? = null
    var mRecoverCodeTextView: TextView? = null

    var mNewPassword: EditText? = null
    var mConfirmPassword: EditText? = null

    var mTvMinimumLength: TextViewPlus? = null
    var mIvMinimumLength: ImageView? = null
    var mTvCharNumber: TextViewPlus? = null
    var mIvCharNumber: ImageView? = null
    var mTvSpecialCharNumber: TextViewPlus? = null
    var mIvSpecialCharNumber: ImageView? = null
    var mTvLowerUpperCase: TextViewPlus? = null
    var mIvLowerUpperCase: ImageView? = null

    private lateinit var mViewModel: RecoverPasswordViewModel

    private lateinit var mProgressAnim: ObjectAnimator
    var mProgressView: View? = null
    /**
     * The validation task waiting to run; each keystroke cancels it in onTextChanged and
     * afterTextChanged replaces it, so only the last edit inside a 300 ms window is validated.
     */
    private var workRunnable: Runnable? = null

    private var handler = Handler(Looper.getMainLooper())
    private var mFirst: Boolean = false
    /**
     * Chooses the flow: true (also when the extra is absent) means code-based recovery, false
     * means first-time activation.
     */
    var isUserActive: Boolean = true
    /**
     * Read with !! when an inactive user submits, so the "user" extra must be present whenever
     * is_user_active is false.
     */
    var mUsername: String? = ""

    override fun getAnalyticsScreenName(): String = "Recuperação de password - Password"
    override fun getTag(): String = "Recuperação de password - Password"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the use case field is already set when
        // prepareViewModel passes it on.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Extras are read before initViews because the labels, the banner and the submit branch
        // all depend on isUserActive.
        isUserActive = intent.getBooleanExtra("is_user_active", true)
        mUsername = intent.getStringExtra("user")

        initViews()
        prepareViewModel()
        initAnimations()
    }

    override fun setLanguage(code: String) {
    }

    override fun getContentViewId(): Int = R.layout.activity_recover_define_password

    override fun overridePendingTransition(): Boolean = false

    private fun initViews() {

        mIntro = findViewById(R.id.textViewLogin)

        mRecoverCode = findViewById(R.id.recover_code)

        // The focus listeners read mExpandableLayout only when focus changes, so assigning it
        // further down in initViews still works.
        mRecoverCode!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                mExpandableLayout!!.collapse()
        }
        mRecoverCodeTextView = findViewById(R.id.textViewRecoverCode)

        mNewPassword = findViewById(R.id.new_password)
        mNewPassword!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                mExpandableLayout!!.expand()
        }
        mConfirmPassword = findViewById(R.id.confirm_password)
        mConfirmPassword!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                mExpandableLayout!!.collapse()
        }

        mExpandableLayout = findViewById(R.id.error_group)

        mErrorMessage = findViewById(R.id.textViewErrorMessage)
        mIntroMessage = findViewById(R.id.textViewIntroMessage)

        mTvMinimumLength = findViewById(R.id.tv_error_min_length)
        mIvMinimumLength = findViewById(R.id.iv_error_min_length)

        mTvCharNumber = findViewById(R.id.tv_error_char_number)
        mIvCharNumber = findViewById(R.id.iv_error_char_number)

        mTvSpecialCharNumber = findViewById(R.id.tv_error_special_char)
        mIvSpecialCharNumber = findViewById(R.id.iv_error_special_char)

        mTvLowerUpperCase = findViewById(R.id.tv_error_lower_upper_case)
        mIvLowerUpperCase = findViewById(R.id.iv_error_lower_upper_case)

        mConfirmButton = findViewById(R.id.define_password)
        // Submit starts disabled and light blue until every field has text.
        mConfirmButton!!.isEnabled = false
        mConfirmButton!!.background.setTint(ContextCompat.getColor(this, R.color.new_lighter_blue))
        // Hides any old error and shows the spinner before submitting. The spinner is hidden again
        // by hasCompleteTheProcess or by one of the error callbacks.
        mConfirmButton!!.setOnClickListener {
            mErrorMessage!!.goneIt()
            showProgress(true)
            val code = mRecoverCode!!.text.toString()
            val pass = mNewPassword!!.text.toString()

            if (isUserActive) {
                mViewModel.changePasswordWithCode(code, pass)
            } else {
                mViewModelConfirmAccount.changePasswordForTheFirstTime(mUsername!!, code, pass)
            }
        }

        mBackButton = findViewById(R.id.back_arrow)
        mBackButton!!.setOnClickListener {
            super.onBackPressed()
        }

        // The code field gets its own watcher with no delay; it only re-checks that the fields are
        // non-empty and never validates the password.
        mRecoverCode!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mErrorMessage!!.goneIt()
                setButtonEnable()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Both password fields share the activity's watcher, so editing either one reruns the full
        // validation.
        mNewPassword!!.addTextChangedListener(this)
        mConfirmPassword!!.addTextChangedListener(this)

        // Only the recovery flow shows the "code sent" banner; the activation flow relabels the
        // code field as the temporary password and shows the intro message.
        if (isUserActive) {
            showBannerWithColor(this.getString(R.string.solar_code_sent_email))
            mIntro!!.text = this.getString(R.string.solar_define_password)
            mRecoverCodeTextView!!.text = this.getString(R.string.solar_verification_code)
            mIntroMessage!!.goneIt()
        } else {
            mIntro!!.text = this.getString(R.string.solar_account_activation)
            mIntroMessage!!.showIt()
            mRecoverCodeTextView!!.text = this.getString(R.string.solar_temporary_password)
        }

        mSpinnerContainer = this.findViewById(R.id.spinner_container)
    }

    /**
     * Example: code "123456", new password "abc" and an empty confirmation field make checkFields
     * false, so the button stays disabled and light blue.
     */
    private fun setButtonEnable() {
        if (checkFields()) {
            mConfirmButton!!.background.setTint(ContextCompat.getColor(this, R.color.new_green))
            mConfirmButton!!.isEnabled = true
        } else {
            mConfirmButton!!.background.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.new_lighter_blue
                )
            )
            mConfirmButton!!.isEnabled = false
        }
    }

    /**
     * Only checks that each field has text; password strength and matching are left to the view
     * model.
     */
    private fun checkFields(): Boolean
            = !mRecoverCode!!.text.isNullOrEmpty() &&
            !mNewPassword!!.text.isNullOrEmpty() &&
            !mConfirmPassword!!.text.isNullOrEmpty()

    /**
     * Both view models are scoped to this activity, and each uses this activity as its navigator,
     * so all results come back through the override methods below.
     */
    private fun prepareViewModel() {
        mViewModel =
            ViewModelProviders.of(this).get(RecoverPasswordViewModel::class.java)
        mViewModel.setLifeCycleOwner(this)
        mViewModel.navigator = this

        mViewModelConfirmAccount = ViewModelProviders.of(this).get(ConfirmAccountViewModel::class.java)
        mViewModelConfirmAccount.setLifeCycleOwner(this)
        mViewModelConfirmAccount.navigator = this
        mViewModelConfirmAccount.setUseCaseConfirmationAccount(mUseCaseConfirmationAccount)
    }

    override fun hasSendTheCodeToUser() {

    }

    private fun initAnimations() {
        // Builds a 1000 ms rotation to 360 degrees that eases in and out and restarts forever.
        mProgressAnim = ObjectAnimator.ofFloat(mProgressView, "rotation", 360f)
            .setDuration(1000)

        mProgressAnim.interpolator = AccelerateDecelerateInterpolator()
        mProgressAnim.repeatMode = ObjectAnimator.RESTART
        mProgressAnim.repeatCount = ObjectAnimator.INFINITE
    }

    /**
     * Makes the error view visible before choosing its text. For
     * InvalidForgotProgressPasswordRedyAWSException, null or any exception not listed, the view
     * shows whatever text it held before.
     */
    override fun errorHasHappenOnChangePassFromCognitor(exception: Exception?) {

        mErrorMessage!!.showIt()
        mIntroMessage!!.goneIt()
        showProgress(false)

        when (exception) {
            is LimitExceedRedyAWSException -> {
                mErrorMessage!!.text = getString(R.string.solar_email_blocked)
            }
            is InvalidForgotProgressPasswordRedyAWSException -> {
            }
            is CodeMismatchException -> {
                // Shows the error view again and sets the wrong-code text.
                errorWrongConfirmationCode()
            }
            is InvalidPasswordException -> {
                mErrorMessage!!.text = getString(R.string.solar_invalid_password)
            }
            is ErrorOnConfirmAccountException -> {
                mErrorMessage!!.text = getString(R.string.solar_invalid_temp_password)
            }
        }
    }

    override fun errorHasHappenOnChangePass() {
    }

    /**
     * Gives the same result as the LimitExceedRedyAWSException branch of
     * errorHasHappenOnChangePassFromCognitor.
     */
    override fun limitExcededErrorOnChangePasswordFromCognitor(exception: Exception?) {
        showProgress(false)
        mErrorMessage!!.showIt()
        mIntroMessage!!.goneIt()
        mErrorMessage!!.text = getString(R.string.solar_email_blocked)
    }

    /**
     * Each password rule has a text and bullet pair; the error callbacks turn it red and the
     * matching OK callback further down turns it green.
     */
    override fun errorMinimumLength() {
        mTvMinimumLength!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.red_cursor))
        mIvMinimumLength!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorRequireNumbers() {
        mTvCharNumber!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.red_cursor))
        mIvCharNumber!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorRequireSpecialCharacter() {
        mTvSpecialCharNumber!!.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.red_cursor
            )
        )
        mIvSpecialCharNumber!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorRequireLowerUppercaseLetters() {
        mTvLowerUpperCase!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.red_cursor))
        mIvLowerUpperCase!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorWrongConfirmationCode() {
        mErrorMessage!!.showIt()
        mIntroMessage!!.goneIt()
        mErrorMessage!!.text = getString(R.string.solar_verification_code_error)
    }

    /**
     * Marks the confirmation field with the error outline until mismatchOK restores the normal
     * shape.
     */
    override fun errorPasswordMismatch() {
        mConfirmPassword!!.setBackgroundResource(R.drawable.error_edit_text_shape)
    }

    override fun minimumLengthOK() {
        mTvMinimumLength!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        mIvMinimumLength!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun requireNumbersOK() {
        mTvCharNumber!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        mIvCharNumber!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun requireSpecialOK() {
        mTvSpecialCharNumber!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        mIvSpecialCharNumber!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun lowerUppercaseOK() {
        mTvLowerUpperCase!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        mIvLowerUpperCase!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun mismatchOK() {
        mConfirmPassword!!.setBackgroundResource(R.drawable.edit_text_shape)
    }

    /**
     * Gives the same result as the enabled branch of setButtonEnable, but is driven by the view
     * model's checks on the delayed validation path.
     */
    override fun enableSubmitButton() {
        mConfirmButton!!.background.setTint(ContextCompat.getColor(this, R.color.new_green))
        mConfirmButton!!.isEnabled = true
    }

    override fun disableSubmitButton() {
        mConfirmButton!!.background.setTint(
            ContextCompat.getColor(
                this,
                R.color.new_lighter_blue
            )
        )
        mConfirmButton!!.isEnabled = false
    }

    /**
     * The extra is only added for inactive users; active users start the success screen with no
     * extras. This activity is not finished, so it stays on the back stack.
     */
    override fun hasCompleteTheProcess() {
        showProgressFinished()
        val intent = Intent(baseContext, SuccessRecoverPasswordActivity::class.java)
        if (!isUserActive)
            intent.putExtra("is_user_active", isUserActive)
        startActivity(intent)
    }

    /**
     * Any generic error goes through the same exception-to-message mapping used for password
     * changes.
     */
    override fun onError(exception: Exception?) {
        errorHasHappenOnChangePassFromCognitor(exception)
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

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every keystroke in a password field hides the error and cancels any validation still
     * waiting.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mErrorMessage!!.goneIt()
        workRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun afterTextChanged(s: Editable?) {
        // Validation runs after a short pause in typing
        workRunnable = Runnable {
            val code = mRecoverCode!!.text.toString()
            val pass = mNewPassword!!.text.toString()
            val confirmPass = mConfirmPassword!!.text.toString()
            if (pass.isNotEmpty() || mFirst)
                mFirst = true

            // verifyPassword drives the rule bullet callbacks; checkFields drives the button
            // enable or disable and the mismatch outline.
            mViewModel.verifyPassword(pass)
            mViewModel.checkFields(code, pass, confirmPass)
        }

        // The handler uses the main looper, so the task can safely touch views when it runs.
        handler.postDelayed(workRunnable!!, 300)
    }

    /**
     * In this screen the privacy policy step just finishes the process and opens the success
     * screen.
     */
    override fun openPrivatePolicyPopUp() {
        hasCompleteTheProcess()
    }

    override fun openTheApp() {

    }

    override fun notSecurePassword() {
    }

    override fun securePassword() {

    }

    /**
     * Inflates a custom toast layout with the success background, places it at the bottom with a
     * 40-pixel vertical offset and shows it for the long duration.
     */
    fun showBannerWithColor(message: String) {
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val view = layoutInflater.inflate(
            R.layout.custom_toast_message,
            findViewById(R.id.custom_toast_container)
        )

        val container = view.findViewById<LinearLayout>(R.id.custom_toast_container)
        container.background = ContextCompat.getDrawable(this, R.drawable.rounded_layout_success)

        val text: TextView = view.findViewById(R.id.text)
        text.text = message

        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }
}
