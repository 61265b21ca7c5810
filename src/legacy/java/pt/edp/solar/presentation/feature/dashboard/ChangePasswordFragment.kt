/*
 * Shows a bottom sheet where the user types the old password, a new one and its confirmation, and
 * passes them to ChangePasswordViewModel, which answers through the ChangePasswordNavigator
 * callbacks implemented here. onAttach takes the host as a ChangePasswordListener, and
 * onCreateView creates the view model before wiring the views. Typing in the new or confirm field
 * is debounced by 300 ms on a main-thread Handler before the view model validates it. The view
 * model's replies recolor the rule bullets, enable the button and show error text. A successful
 * change dismisses the sheet and notifies the host.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import net.cachapa.expandablelayout.ExpandableLayout
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.custom.TextViewPlus
import pt.edp.solar.presentation.feature.login.changepassword.ChangePasswordNavigator
import pt.edp.solar.presentation.feature.login.changepassword.ChangePasswordViewModel
import pt.edp.solaraws.util.CodeMismatchException
import pt.edp.solaraws.util.InvalidForgotProgressPasswordRedyAWSException
import pt.edp.solaraws.util.InvalidPasswordException
import pt.edp.solaraws.util.LimitExceedRedyAWSException

/**
 * Acts as the TextWatcher for the new and confirm fields only; the old-password field gets its own
 * anonymous watcher in initViews.
 */
class ChangePasswordFragment() : BottomSheetDialogFragment(), ChangePasswordNavigator, TextWatcher {

    /**
     * Matched in onActivityResult; a result with this code and RESULT_OK dismisses the sheet.
     */
    private val mRequestCode = 1
    var mContainer: LinearLayout? = null
    var mErrorMessage: TextView? = null
    var mCloseButton: ImageView? = null
    var mOldPassword: EditText? = null
    var mNewPassword: EditText? = null
    var mConfirmPassword: EditText? = null
    /**
     * Holds the list of password rules, which is expanded only while the new-password field has
     * focus.
     */
    var mExpandableLayout: ExpandableLayout? = null

    /**
     * Each password rule has an image and text pair that the error and OK callbacks switch between
     * red and green.
     */
    var mIvMinimumLength: ImageView? = null
    var mTvMinimumLength: TextViewPlus? = null

    var mIvCharNumber: ImageView? = null
    var mTvCharNumber: TextViewPlus? = null

    var mIvSpecialCharNumber: ImageView? = null
    var mTvSpecialCharNumber: TextViewPlus? = null

    var mIvLowerUpperCase: ImageView? = null
    var mTvLowerUpperCase: TextViewPlus? = null

    var mConfirmButton: MaterialButton? = null
    /**
     * Becomes true the first time the debounced check sees a non-empty new password, and stays
     * true after that because the condition then always holds.
     */
    private var mFirst:Boolean = false

    /**
     * Bound to the main looper so the posted validation can touch views. workRunnable keeps the
     * latest pending check so the next keystroke can cancel it.
     */
    private var handler:Handler = Handler(Looper.getMainLooper())
    private var workRunnable:Runnable? = null

    // viewModel
    private lateinit var mViewModel: ChangePasswordViewModel


    /**
     * Builds the sheet with the style returned by getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * prepareViewModel runs before initViews so that mViewModel exists before any listener wired
     * there can fire.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.navigation_change_password, container, false)
        prepareViewModel()
        initViews(view)
        return view
    }

    private fun prepareViewModel() {
        // Scoped to this fragment. Setting the navigator to this is what routes every view model
        // result back into the callbacks below.
        mViewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel::class.java)
        mViewModel.setLifeCycleOwner(this)
        mViewModel.setNavigator(this)
    }

    /**
     * The host context must implement ChangePasswordListener. If it does not, attaching fails with
     * a ClassCastException that names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as ChangePasswordListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context" + "must implement BottomSheetListener")
        }

    }

    /**
     * Assigned in onAttach and read only on success, so it is set before any result can arrive.
     */
    private lateinit var mListener: ChangePasswordListener
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


    private fun initViews(rootView: View?) {

        // initViews runs from onCreateView, after onCreateDialog has built the dialog, so dialog
        // is non-null here. Resize mode shrinks the sheet when the keyboard opens.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mContainer = rootView!!.findViewById(R.id.container)
        // An empty listener makes the container clickable, so taps on its blank areas are consumed
        // there.
        mContainer!!.setOnClickListener { }
        mErrorMessage = rootView.findViewById(R.id.textViewErrorMessage)

        mCloseButton = rootView.findViewById(R.id.close_button)
        mCloseButton!!.setOnClickListener { dismiss() }

        mOldPassword = rootView.findViewById(R.id.old_password)
        // mExpandableLayout is assigned further down, but focus cannot change before initViews
        // returns, so the reference is set by then.
        mOldPassword!!.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus){
                mExpandableLayout!!.collapse()
            }
        }

        mNewPassword = rootView.findViewById(R.id.new_password)
        mNewPassword!!.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus){
                mExpandableLayout!!.expand()
            }
        }

        mConfirmPassword = rootView.findViewById(R.id.confirm_password)
        mConfirmPassword!!.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus){
                mExpandableLayout!!.collapse()
            }
        }

        // The old-password field is checked locally. Any edit hides the error and sets the button
        // from checkFields, without waiting for the debounce or the view model.
        mOldPassword!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mErrorMessage!!.goneIt()
                if (checkFields()){
                    mConfirmButton!!.background.setTint(ContextCompat.getColor(activity!!, R.color.new_green))
                    mConfirmButton!!.isEnabled = true
                } else{
                    mConfirmButton!!.background.setTint(ContextCompat.getColor(activity!!, R.color.new_lighter_blue))
                    mConfirmButton!!.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // New and confirm edits go through this fragment's debounced watcher, so both fields are
        // revalidated together.
        mNewPassword!!.addTextChangedListener(this)
        mConfirmPassword!!.addTextChangedListener(this)

        mTvMinimumLength = rootView.findViewById(R.id.tv_error_min_length)
        mIvMinimumLength = rootView.findViewById(R.id.iv_error_min_length)

        mTvCharNumber = rootView.findViewById(R.id.tv_error_char_number)
        mIvCharNumber = rootView.findViewById(R.id.iv_error_char_number)

        mTvSpecialCharNumber = rootView.findViewById(R.id.tv_error_special_char)
        mIvSpecialCharNumber = rootView.findViewById(R.id.iv_error_special_char)

        mTvLowerUpperCase = rootView.findViewById(R.id.tv_error_lower_upper_case)
        mIvLowerUpperCase = rootView.findViewById(R.id.iv_error_lower_upper_case)

        mExpandableLayout = rootView.findViewById(R.id.error_group)

        mConfirmButton = rootView.findViewById(R.id.define_password)
        mConfirmButton!!.isEnabled = false
        mConfirmButton!!.background.setTint(ContextCompat.getColor(activity!!, R.color.new_lighter_blue))
        // Only the old and new texts are sent. The confirm field is not passed to changePassword.
        mConfirmButton!!.setOnClickListener {
            mErrorMessage!!.goneIt()
            showProgress(true)
            mViewModel.changePassword(mOldPassword!!.text.toString(), mNewPassword!!.text.toString())
        }

    }

    /**
     * Returns true only when all three fields hold text. For example, old "a", new "b" and confirm
     * "" gives false, and the button stays disabled.
     */
    private fun checkFields(): Boolean {
        return (mOldPassword!!.text != null && mOldPassword!!.text.isNotEmpty())
                && (mNewPassword!!.text != null && mNewPassword!!.text.isNotEmpty())
                && (mConfirmPassword!!.text != null && mConfirmPassword!!.text.isNotEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            this.dismiss()
        }
    }

    /**
     * Only prints to standard output; no progress indicator appears on screen.
     */
    override fun showProgress(flag: Boolean) {
        print("progress")
    }

    override fun openTheApp() {

    }

    override fun onBack() {
    }

    override fun setLanguage(code: String) {
    }

    /**
     * Completing the process is handled exactly like a successful change.
     */
    override fun hasCompleteTheProcess() {
        hasSuccessfulChangeThePassword()
    }

    override fun hasSendTheCodeToUser() {
    }

    override fun errorWrongConfirmationCode() {
    }

    /**
     * Closes the sheet first and then tells the host through mListener.
     */
    override fun hasSuccessfulChangeThePassword() {
        print("success")
        dismiss()
        mListener.changedPasswordSuccessfully()
    }

    /**
     * Each error callback here has a matching OK callback below that restores the same bullet and
     * text to green.
     */
    override fun errorMinimumLength() {
        mTvMinimumLength!!.setTextColor(ContextCompat.getColor(activity!!, R.color.red_cursor))
        mIvMinimumLength!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorRequireNumbers() {
        mTvCharNumber!!.setTextColor(ContextCompat.getColor(activity!!, R.color.red_cursor))
        mIvCharNumber!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorRequireSpecialCharacter() {
        mTvSpecialCharNumber!!.setTextColor(ContextCompat.getColor(activity!!, R.color.red_cursor))
        mIvSpecialCharNumber!!.setImageResource(R.drawable.ic_red_bullet)
    }

    override fun errorRequireLowerUppercaseLetters() {
        mTvLowerUpperCase!!.setTextColor(ContextCompat.getColor(activity!!, R.color.red_cursor))
        mIvLowerUpperCase!!.setImageResource(R.drawable.ic_red_bullet)
    }

    /**
     * Marks the confirm field with the error background. mismatchOK puts back the normal shape.
     */
    override fun errorPasswordMismatch() {
        mConfirmPassword!!.setBackgroundResource(R.drawable.error_edit_text_shape)
    }

    override fun oldPasswordIsWrong() {
        mErrorMessage!!.showIt()
        mErrorMessage!!.text = getString(R.string.solar_old_invalid_password)
    }

    override fun errorHasHappenOnChangePass() {
        mErrorMessage!!.showIt()
        mErrorMessage!!.text = getString(R.string.solar_invalid_password)
    }

    /**
     * Makes the message visible before choosing its text. For an exception type that is not
     * listed, or for the branch with an empty body, whatever text was there before stays.
     * CodeMismatchException goes to errorWrongConfirmationCode, which does nothing here.
     */
    override fun errorHasHappenOnChangePassFromCognitor(e: Exception?) {
        mErrorMessage!!.showIt()
        showProgress(false)
        when(e){
            is LimitExceedRedyAWSException -> { mErrorMessage!!.text = getString(R.string.solar_email_blocked) }
            is InvalidForgotProgressPasswordRedyAWSException -> {
            }
            is CodeMismatchException -> errorWrongConfirmationCode()
            is InvalidPasswordException -> {
                mErrorMessage!!.text = getString(R.string.solar_invalid_password)
            }
        }
    }

    /**
     * Handled the same way as errors reported through errorHasHappenOnChangePassFromCognitor.
     */
    override fun errorOnChangeThePassword(exception: Exception) {
        errorHasHappenOnChangePassFromCognitor(exception)
    }

    /**
     * Always shows the blocked-email text, whatever exception is passed.
     */
    override fun limitExcededErrorOnChangePasswordFromCognitor(e: Exception?) {
        showProgress(false)
        mErrorMessage!!.showIt()
        mErrorMessage!!.text = getString(R.string.solar_email_blocked)
    }

    override fun securePassword() {
    }

    override fun notSecurePassword() {
    }

    /**
     * Uses the same green tint and enabled state as the old-password watcher, so both paths leave
     * the button looking the same.
     */
    override fun enableSubmitButton() {
        mConfirmButton!!.background.setTint(ContextCompat.getColor(activity!!, R.color.new_green))
        mConfirmButton!!.isEnabled = true
    }

    override fun disableSubmitButton() {
        mConfirmButton!!.background.setTint(ContextCompat.getColor(activity!!, R.color.new_lighter_blue))
        mConfirmButton!!.isEnabled = false
    }

    override fun minimumLengthOK() {
        mTvMinimumLength!!.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        mIvMinimumLength!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun requireNumbersOK() {
        mTvCharNumber!!.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        mIvCharNumber!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun requireSpecialOK() {
        mTvSpecialCharNumber!!.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        mIvSpecialCharNumber!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun lowerUppercaseOK() {
        mTvLowerUpperCase!!.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        mIvLowerUpperCase!!.setImageResource(R.drawable.ic_green_bullet)
    }

    override fun mismatchOK() {
        mConfirmPassword!!.setBackgroundResource(R.drawable.edit_text_shape)
    }

    override fun hideKeyboard() {

    }

    override fun onHandleError(error: Throwable) {

    }

    /**
     * Generic errors share the exception mapping above.
     */
    override fun onError(e: Exception) {
        errorHasHappenOnChangePassFromCognitor(e)
    }

    /**
     * Cancels the validation still pending from the previous keystroke, so during fast typing only
     * the last one runs.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mErrorMessage!!.goneIt()
        if (workRunnable != null){
            handler.removeCallbacks(workRunnable!!)
        }
    }

    // Debounces validation of the new password while the user types
    override fun afterTextChanged(s: Editable?) {
        // Example: typing "a" at time t posts check A for t+300. Typing "b" at t+100 cancels A and
        // posts check B for t+400, so only B runs. The check reads both fields when it runs, not
        // when it is posted.
        workRunnable = Runnable {
            val password = mNewPassword!!.text.toString()
            val confirmPassword = mConfirmPassword!!.text.toString()
            if (password.isNotEmpty() || mFirst){
                mFirst = true
            }
            mViewModel.verifyPassword(password)
            mViewModel.checkFields(password, confirmPassword)
        }
        handler.postDelayed(workRunnable!!, 300)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Drops any pending check so it cannot reach views after they are destroyed.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


}
