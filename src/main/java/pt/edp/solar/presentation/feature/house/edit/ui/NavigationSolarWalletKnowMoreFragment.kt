/*
 * Builds the sheet from view binding. The close button dismisses it, and the HTML body text
 * becomes styled text whose URL spans are swapped for clickable spans that pass the span's URL to
 * the callback.
 */
package pt.edp.solar.presentation.feature.house.edit.ui

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pt.edp.solar.R
import pt.edp.solar.databinding.NavigationSolarWalletKnowMoreLayoutBinding

/**
 * Information bottom sheet about the solar wallet data-sharing authorisation. Links in its body
 * are handed to onNavigateToSolarWallet instead of being opened here.
 */
class NavigationSolarWalletKnowMoreFragment(
    private val onNavigateToSolarWallet: (String) -> Unit = {},
) : BottomSheetDialogFragment() {

    // The dialog takes its style from getTheme.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = NavigationSolarWalletKnowMoreLayoutBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { dismiss() }

        // fromHtml returns read-only Spanned text; copying it into a SpannableString allows spans
        // to be added and removed.
        val body = SpannableString(
            HtmlCompat.fromHtml(getString(R.string.solar_wallet_ad_info_body), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        // getSpans returns an array, so spans can be changed during the loop. Each new span keeps
        // the old span's start, end and flags.
        body.getSpans(0, body.length, URLSpan::class.java).forEach { span ->
            body.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onNavigateToSolarWallet(span.url)
            }, body.getSpanStart(span), body.getSpanEnd(span), body.getSpanFlags(span))
            // Removing the URL span keeps a tap from also opening the link directly.
            body.removeSpan(span)
        }
        binding.body.text = body
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        binding.body.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }
}
