/*
 * Shows a privacy policy acceptance screen. The terms phrase in the checkbox label becomes a link
 * that opens the privacy policy URL. The submit button stays disabled and tinted light blue until
 * the box is checked. Submitting shows a spinner, locks the controls, and after two seconds
 * records acceptance through LoginPrivacyPolicyModel and closes the activity. Views are bound in
 * onCreate before styling and listener setup, since those steps read the lateinit fields.
 */
package pt.edp.solar.presentation.activity.screens

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import pt.edp.solar.R
import pt.edp.solar.core.BrowserService
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.base.LoginPrivacyPolicyModel
import pt.edp.solar.presentation.utils.RedyLocate

class PopupPrivacyPolicyActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private var listener: PrivatePolicyPopUpListener? = null
    private lateinit var browserService: BrowserService

    private lateinit var mPrivatePolicy: TextView
    private lateinit var checkBox: AppCompatCheckBox
    private lateinit var mBtnSubmit: MaterialButton
    private lateinit var spinnerContainer: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        browserService = BrowserService(this)
        initViews()

        applyStyleToText(mPrivatePolicy.text.toString())
        // Forces the disabled state at launch; only a check event through onCheckedChanged enables
        // it.
        disableSubmitButton()
        setUpListeners()
    }

    override fun getTag() = "Política de Privacidade"

    override fun getAnalyticsScreenName() = "Política de Privacidade"

    override fun getContentViewId(): Int = R.layout.activity_accept_privacy_policy

    override fun overridePendingTransition(): Boolean {
        return false
    }


    fun setListener(value: PrivatePolicyPopUpListener) {
        listener = value
    }

    private fun initViews() {
        checkBox = findViewById(R.id.checkbox_policy)
        mBtnSubmit = findViewById(R.id.accept_privacy_policy)
        mPrivatePolicy = findViewById(R.id.text_checkbox)
        spinnerContainer = findViewById(R.id.spinner_include)
    }



    private fun applyStyleToText(text: String) {
        val styledText = getString(R.string.solar_terms_and_conditions)
        val pricePolicyLink : String = when (RedyLocate.getLocate().language) {
            "pt" -> "pt"
            "es" -> "es"
            else -> ""
        }
        val indexStart = text.indexOf(styledText)
        val indexEnd = indexStart + styledText.length
        val spannableString = SpannableString(text)
        spannableString.setSpan(CustomClickableSpan(this@PopupPrivacyPolicyActivity, browserService),indexStart,indexEnd,0)

        mPrivatePolicy?.text = spannableString
        // Without a LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        mPrivatePolicy?.movementMethod = LinkMovementMethod()
    }

    private fun setUpListeners() {
        checkBox.setOnCheckedChangeListener(this)
        mBtnSubmit.setOnClickListener(this)
    }

    private fun enableSubmitButton() {
        mBtnSubmit.isClickable = true
        mBtnSubmit.isEnabled = true

        // The tint signals the enabled state; invalidate forces the redraw with the new color.
        mBtnSubmit.background.setTint(ContextCompat.getColor(this, pt.edp.solar.R.color.new_green))

        mBtnSubmit.invalidate()
    }

    private fun disableSubmitButton() {
        mBtnSubmit.isClickable = false
        mBtnSubmit.isEnabled = false

        mBtnSubmit.background.setTint(ContextCompat.getColor(this, pt.edp.solar.R.color.new_lighter_blue))

        mBtnSubmit.invalidate()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) enableSubmitButton()
        else disableSubmitButton()
    }


    override fun onClick(v: View?) {
        spinnerContainer.visibility = View.VISIBLE

        // Locking both the button and the checkbox prevents a second submit or an uncheck during
        // the two-second delay.
        mBtnSubmit.isEnabled = false
        mBtnSubmit.isClickable = false
        checkBox.isEnabled = false

        // The block runs on the UI thread through the spinner view;
        // LoginPrivacyPolicyModel.instance must be set by then or the !! throws.
        spinnerContainer.postDelayed({
            LoginPrivacyPolicyModel.instance!!.acceptPrivatePolicy()
            finish()
        }, 2000)
    }

    /**
     * Link span for the terms phrase; it keeps the activity to resolve the URL string and the
     * color resource.
     */
    class CustomClickableSpan(
        val context: Activity,
        private val browserService: BrowserService
    ) : ClickableSpan() {

        override fun onClick(widget: View) {

            context.resources.getString(R.string.privacy_policy_url).let { itPrivacyPolicy ->
                browserService.open(
                    itPrivacyPolicy
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // Super applies the standard link styling first, then only the color is replaced with
            // grey_text2, so the underline remains.
            ds.color = ContextCompat.getColor(context, R.color.grey_text2)
        }
    }
}
