/*
 * Renders the authorizations part of the house edit screen from an AuthorizationsSectionState,
 * drawing nothing for the list when it is empty. For each authorization it shows a title, then a
 * row with the body text and a switch, then an optional know-more link. All interaction goes up
 * through callbacks: switch changes pass the entry and the new value, taps on a URL pass that
 * annotation's string, and know-more taps pass the entry's feature. The composable keeps no state
 * of its own, so the caller must feed back an updated state for a change to show.
 */
package pt.edp.solar.presentation.feature.house.edit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarSwitchDeprecated
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.linkTextStyle
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.house.edit.AuthorizationFeature
import pt.edp.solar.presentation.feature.house.edit.AuthorizationState
import pt.edp.solar.presentation.feature.house.edit.AuthorizationsSectionState

@Composable
fun AuthorizationsSection(
    modifier: Modifier = Modifier,
    state: AuthorizationsSectionState,
    onClickKnowMore: (AuthorizationFeature) -> Unit,
    onLinkClicked: (String) -> Unit,
    onItemCheckedChange: (AuthorizationState, Boolean) -> Unit,
) {

    // With no authorizations, even the title and subtitle are skipped.
    if (state.authorizations.isNotEmpty()) {
        Surface(
            color = neutral8,
        ) {
            // The caller's modifier is applied to this inner column, not to the surface, so it
            // sizes and places the content inside the neutral8 background.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.authorizations_title),
                    style = typography.h1,
                )
                Text(
                    text = stringResource(id = R.string.authorizations_subtitle),
                    style = typography.body2.copy(color = neutral1),
                )

                Spacer(Modifier.size(32.dp))

                // Every entry ends with a 32dp spacer, so the last one also leaves trailing space
                // at the bottom of the section.
                state.authorizations.forEach { authorizationState ->
                    Text(
                        text = authorizationState.title.asString(),
                        style = typography.body1.copy(color = neutral1, fontSize = 16.sp)
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Built once and shared with the click handler, so offsets from a tap are
                        // looked up in the same text that was drawn.
                        val textAnnotated = authorizationState.body.asAnnotatedString()
                        // weight(1f) gives the body whatever width is left after the switch and
                        // the 8dp gap. On a tap, only annotations tagged "URL" that cover the
                        // tapped offset count; taps elsewhere do nothing, and if several overlap,
                        // the first one is used.
                        ClickableText(
                            text = textAnnotated,
                            modifier = Modifier.weight(1f),
                            style = typography.body2.copy(color = neutral1),
                            onClick = { offset ->
                                textAnnotated.getStringAnnotations("URL", offset, offset)
                                    .firstOrNull()
                                    ?.let { annotation ->
                                        onLinkClicked(annotation.item)
                                    }
                            }
                        )

                        // The switch only shows authorizationState.authorized; toggling it reports
                        // the new value without changing the state here.
                        SolarSwitchDeprecated(
                            checked = authorizationState.authorized,
                            onCheckedChange = { newValue ->
                                onItemCheckedChange(authorizationState, newValue)
                            }
                        )
                    }

                    // The 8dp spacer sits inside the check, so entries without the link get no
                    // extra gap.
                    if (authorizationState.hasKnowMoreLink) {
                        Spacer(Modifier.size(8.dp))
                        ClickableText(
                            text = annotatedStringResource(id = R.string.know_more_bt_text),
                            style = linkTextStyle.copy(fontSize = 12.sp),
                            onClick = { onClickKnowMore.invoke(authorizationState.feature) },
                        )
                    }

                    Spacer(Modifier.size(32.dp))
                }
            }
        }
    }

    // This check is separate from the list check, so while loading this surface can appear below
    // entries that are already shown.
    if (state.isLoading) {
        Surface(
            color = neutral8,
        ) {

        }
    }
}

@Preview(showBackground = true)
@Composable
fun AuthorizationSectionPreview() {
    // Nothing is composed inside the theme, so the preview shows only its background.
    SolarTheme {

    }
}
