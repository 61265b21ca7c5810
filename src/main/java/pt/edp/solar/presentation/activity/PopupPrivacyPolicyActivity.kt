/*
 * Shows a privacy-policy acceptance screen where the submit button stays disabled and tinted until
 * the checkbox is ticked, and the terms phrase inside the checkbox label opens the policy page in
 * a browser. onCreate must find the views first, because the text styling, the initial disabling
 * and the listener wiring all use these lateinit fields. Ticking or unticking the box switches the
 * button through onCheckedChanged. Tapping the enabled button records acceptance on the shared
 * LoginPrivacyPolicyModel instance and closes the activity.
 */
package pt.edp.solar.presentation.activity

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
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
import pt.edp.solar.presentation.base.LoginPrivacyPolicyModel
import pt.edp.solar.presentation.activity.base.BaseActivity
import pt.edp.solar.presentation.utils.RedyLocate

class PopupPrivacyPolicyActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    private lateinit var checkBox: AppCompatCheckBox
    private lateinit var mBtnSubmit: MaterialButton
    private lateinit var mPrivatePolicy: TextView
    private var listener: PrivatePolicyPopUpListener? = null
    private lateinit var browserService: BrowserService

    override fun getTag(): String = "Política de Privacidade"
    override fun getAnalyticsScreenName(): String = "Política de Privacidade"

    fun setListener(value: PrivatePolicyPopUpListener) {
        this.listener = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the text is styled, because each clickable span holds this service.
        browserService = BrowserService(this)
        initViews()
        // Reads the label text that came from the layout, so this must run after initViews.
        applyStyleToText(mPrivatePolicy.text.toString())
        // The button starts disabled, so acceptance is possible only after the box is ticked.
        disableSubmitButton()
        setUpListeners()
    }

    private fun initViews() {
        checkBox = findViewById(R.id.checkbox_policy)
        mBtnSubmit = findViewById(R.id.accept_privacy_policy)
        mPrivatePolicy = findViewById(R.id.text_checkbox)
    }

    // Makes the terms-and-conditions phrase inside the text a clickable link
    private fun applyStyleToText(value: String) {
        val termsAndConditionsString = getString(R.string.solar_terms_and_conditions)
        val language = RedyLocate.getLocate().language
        if (language == "pt") {
        } else if (language == "es") {
        }
        val wordToSpan: Spannable = SpannableString(value)
        // The label must contain the phrase exactly, since start is the first match; for example,
        // a 20-character phrase at index 10 spans 10 to 30, with the end exclusive.
        val start: Int = value.indexOf(termsAndConditionsString)
        val end = start + termsAndConditionsString.length
        wordToSpan.setSpan(CustomClickableSpan(this, browserService), start, end, 0)
        mPrivatePolicy.text = wordToSpan
        // Without a link movement method, taps on the span never reach its onClick.
        mPrivatePolicy.movementMethod = LinkMovementMethod()
    }

    private fun setUpListeners() {
        checkBox.setOnCheckedChangeListener(this)
        mBtnSubmit.setOnClickListener(this)
    }

    private fun enableSubmitButton() {
        // Both flags are set so the button reacts to taps again, and the tint shows its state.
        mBtnSubmit.isClickable = true
        mBtnSubmit.isEnabled = true
        mBtnSubmit.background.setTint(ContextCompat.getColor(this, R.color.new_green))
        mBtnSubmit.invalidate()
    }

    private fun disableSubmitButton() {
        mBtnSubmit.isClickable = false
        mBtnSubmit.isEnabled = false
        mBtnSubmit.background.setTint(ContextCompat.getColor(this, R.color.new_lighter_blue))
        mBtnSubmit.invalidate()
    }

    /**
     * state is the new checked value, so unticking the box disables the button again.
     */
    override fun onCheckedChanged(p0: CompoundButton, state: Boolean) {
        if (state) {
            enableSubmitButton()
        } else disableSubmitButton()
    }

    /**
     * Reached only while the button is enabled, that is, while the box is ticked.
     */
    override fun onClick(v: View?) {
        LoginPrivacyPolicyModel.instance!!.acceptPrivatePolicy()
        finish()
    }

    override fun overridePendingTransition() = false

    class CustomClickableSpan(val context: Activity, private val browserService: BrowserService) :
        ClickableSpan() {
        override fun onClick(view: View) {
            val url = context.getString(R.string.privacy_policy_url)
            browserService.open(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The superclass applies the link colour and underline; only the colour is replaced
            // afterwards, so the underline stays.
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.grey_text2)
        }
    }

    override fun getContentViewId() = R.layout.activity_accept_privacy_policy
}
