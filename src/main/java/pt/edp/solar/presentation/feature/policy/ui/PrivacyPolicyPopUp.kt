/*
 * Shows a full-screen privacy policy prompt in which the user must tick a checkbox before the
 * accept button is enabled. The checkbox and loading flags live in remembered state inside
 * PrivacyPolicyPopUp. Pressing accept sets the loading flag before handing control to the caller's
 * callback, so the spinner covers the content while the caller does its work.
 * TermsAndConditionsText builds the consent sentence with an underlined span tied to the policy
 * URL. A tap on that span opens the URL through the platform URI handler.
 */
package pt.edp.solar.presentation.feature.policy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.Checkbox
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white

@Composable
fun PrivacyPolicyPopUp(modifier: Modifier = Modifier, onClickAccept: () -> Unit) {
    // Kept with remember, so the value survives recomposition but starts again at false whenever
    // the pop-up enters composition anew.
    var checkBoxValue by remember { mutableStateOf(false) }
    // Only the accept button sets this to true, and nothing in this composable sets it back. The
    // spinner therefore stays up until the caller removes the pop-up from composition.
    var isLoading by remember { mutableStateOf(false) }

    Surface(
        color = white,
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(100.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_solar_privacy_policy),
                modifier = Modifier.size(48.dp, 57.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 0.dp),
                text = stringResource(id = R.string.solar_privacy_policy),
                style = typography.h1.copy(textAlign = TextAlign.Center)
            )
            Spacer(modifier = Modifier.size(80.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                text = stringResource(id = R.string.solar_updated_privacy_policy),
                style = typography.body1.copy(color = marineBlue1),
            )
            Spacer(modifier = Modifier.size(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(checked = checkBoxValue, onCheckedChange = { checkBoxValue = it })
                Spacer(modifier = Modifier.size(16.dp))
                // Passing true keeps the third sentence, so the full consent text appears next to
                // the checkbox.
                TermsAndConditionsText(true)
            }
            // Inside the Column this takes up all leftover height. That pushes the accept button
            // down to sit 64 dp above the bottom padding, whatever the screen height.
            Spacer(modifier = Modifier.weight(1f))

            // The button follows the checkbox directly. Unticking it disables accept again, as
            // long as the button has not been pressed yet.
            val enabled = checkBoxValue

            // isLoading is set before onClickAccept runs, so the spinner is already requested when
            // the caller's work starts.
            SolarButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 0.dp),
                text = stringResource(id = R.string.solar_accept),
                onClick = {
                    isLoading = true
                    onClickAccept.invoke()
                },
                enabled = enabled,
                contentPadding = PaddingValues(12.dp)
            )
            Spacer(modifier = Modifier.size(64.dp))
        }
        // Overlays the whole pop-up while the acceptance is being processed
        if (isLoading) {
            Spinner(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun TermsAndConditionsText(includeLastSentence: Boolean) {
    // The result is sentence 1 plus a space, then the linked and styled sentence 2, then, when
    // requested, a space plus sentence 3.
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.solar_read_and_accept_privacy_1) + " ")
        // The annotation covers everything appended until the pop() below. Only the underlined
        // second sentence therefore carries the URL and responds to taps.
        pushStringAnnotation(
            tag = "url",
            annotation = stringResource(id = R.string.privacy_policy_url)
        )
        withStyle(
            style = SpanStyle(
                color = seaweedGreen1,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(id = R.string.solar_read_and_accept_privacy_2))
        }
        // Closes the URL annotation. Without this call, the optional third sentence would also
        // become part of the link.
        pop()
        if (includeLastSentence) {
            append(" " + stringResource(id = R.string.solar_read_and_accept_privacy_3))
        }
    }

    val uriHandler = LocalUriHandler.current

    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "url",
                start = offset,
                end = offset
            )
                .firstOrNull()?.let { annotation ->
                    uriHandler.openUri(annotation.item)
                }
        },
        style = typography.body2.copy(color = neutral1)
    )
}

@Preview
@Composable
fun PrivacyPolicyPopUpPreview() {
    SolarTheme {
        // The empty lambda lets the preview render the unchecked, not-loading state without any
        // action behind the button.
        PrivacyPolicyPopUp { }
    }
}
