/*
 * Shows a meter reconnection error screen built from a `MeterErrorState`: an error icon with title
 * and optional subtitle on top, then an additional-info area whose layout depends on whether the
 * state carries a meter image. The public composable reads the view model's top bar, bottom bar
 * and error state values and forwards them, with click callbacks, to a private stateless overload
 * that the previews also call. A non-null `meterIcon` selects the meter-image layout with the
 * manual procedure banner and makes the content scroll. A null `meterIcon` selects the info card
 * with a need-help link.
 */
package pt.edp.solar.presentation.feature.meter.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.BottomBarState
import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.banner.ui.BannerMeterInfoCard
import pt.edp.solar.presentation.feature.banner.ui.BannerReconnectManualProcedure
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.TopBarState
import pt.edp.solar.presentation.feature.meter.state.ErrorState
import pt.edp.solar.presentation.feature.meter.state.MeterErrorState
import pt.edp.solar.presentation.feature.meter.ui.components.MeterReconnectionScaffold

/**
 * Passes the current values of the three view model states to the private overload; both click
 * lambdas call straight back into the view model.
 */
@Composable
fun MeterErrorScreen(
    viewModel: MeterReconnectionViewModel,
) = MeterErrorScreen(
    bottomBarState = viewModel.bottomBarState.value,
    topBarState = viewModel.topBarState.value,
    contentState = viewModel.errorState.value,
    onNeedHelpClicked = { viewModel.onNeedHelpClicked() },
    onManualProcedureClicked = { viewModel.onManualProcedureClicked() },
)
@Composable
private fun MeterErrorScreen(
    bottomBarState: BottomBarState,
    topBarState: TopBarState,
    contentState: MeterErrorState,
    onNeedHelpClicked: () -> Unit,
    onManualProcedureClicked: () -> Unit,
) = MeterReconnectionScaffold(
    topBarState = topBarState,
    bottomBarState = bottomBarState,
) { paddingValues ->

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            // Content only scrolls when a meter image is shown
            .then(
                if(contentState.meterIcon == null) Modifier
                else Modifier.verticalScroll(rememberScrollState())
            )
    ) {
        // Padded separately from the info section so the grey `Surface` below it can span the full
        // width while its text stays inset.
        InitialSection(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            title = contentState.title,
            subtitle = contentState.subtitle,
        )

        // `fillMaxSize` lets this section take the remaining height, which the weighted spacers
        // inside it divide up.
        AdditionalInfoSection(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            additionalInfo = contentState.additionalInfo,
            meterIcon = contentState.meterIcon,
            meterLabel = contentState.meterLabel,
            onClickNeedHelp = onNeedHelpClicked,
            onClickManualProcedure = onManualProcedureClicked,
        )
    }
}

@Composable
private fun InitialSection(
    modifier: Modifier = Modifier,
    title: UiText,
    subtitle: UiText?,
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Spacer(Modifier.size(16.dp))
    // `Color.Unspecified` keeps the drawable's own colours instead of tinting it. The null content
    // description leaves the icon out of accessibility.
    Icon(
        painter = painterResource(R.drawable.ic_error),
        contentDescription = null,
        tint = Color.Unspecified
    )

    Spacer(Modifier.size(8.dp))
    Text(
        text = title.asString(),
        textAlign = TextAlign.Center,
        style = typography.h2.copy(color = neutral1),
    )

    // With no subtitle, both the spacer and the text are skipped, so only the trailing 8dp
    // separates the title from the info section.
    subtitle?.let {
        Spacer(Modifier.size(16.dp))
        SubTitle(it)
    }

    Spacer(Modifier.size(8.dp))
}

/**
 * Unlike the title, which uses `asString`, this uses `asAnnotatedString`, so any styled spans in
 * the subtitle are kept.
 */
@Composable
private fun SubTitle(
    text: UiText,
) = Text(
    text = text.asAnnotatedString(),
    textAlign = TextAlign.Center,
    style = typography.body1.copy(
        color = neutral1,
        fontSize = 16.sp,
    ),
)


/**
 * The modifier goes to the inner `Column`, not the `Surface`, so padding and size shape the
 * content inside the grey background.
 */
@Composable
private fun AdditionalInfoSection(
    modifier: Modifier = Modifier,
    additionalInfo: UiText,
    meterIcon: Int?,
    meterLabel: UiText,
    onClickNeedHelp: () -> Unit,
    onClickManualProcedure: () -> Unit
) = Surface(
    color = neutral9,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        AdditionalInfoText(
            modifier = Modifier.fillMaxWidth(),
            text = additionalInfo,
        )

        // With a meter icon, the image, its label and the manual procedure banner are shown.
        // Together with the spacer at 181 there are two equal weights here, so leftover height is
        // split evenly above and below the banner.
        if(meterIcon != null) {
            MeterSpotImage(
                meterIcon = meterIcon,
                meterLabel = meterLabel,
            )

            Spacer(Modifier.weight(1f))

            // `IntrinsicSize.Min` sizes the banner to the smallest height its content reports.
            BannerReconnectManualProcedure(
                modifier = Modifier.height(
                    IntrinsicSize.Min
                ),
                onClickManualProcedure = onClickManualProcedure
            )

            Spacer(Modifier.size(24.dp))
        }

        // In the no-icon case this is the only weighted spacer, so it takes all leftover height
        // and pushes the info card and help link to the bottom.
        Spacer(Modifier.weight(1f))

        // Exactly one of this block and the one at 163 runs, because both test the same nullable
        // `meterIcon`.
        if(meterIcon == null) {
            BannerMeterInfoCard(
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(
                modifier = Modifier.size(16.dp)
            )

            NeedHelpLink(
                onClick = onClickNeedHelp,
            )
        }
    }
}

/**
 * Emits its children directly into the caller's `Column` without a wrapper, so they follow that
 * column's centre alignment.
 */
@Composable
private fun MeterSpotImage(
    meterIcon: Int,
    meterLabel: UiText,
) {
    Spacer(Modifier.size(8.dp))
    // `heightIn(max = 128.dp)` caps the image height while still letting smaller drawables keep
    // their own size.
    Image(
        painter = painterResource(meterIcon),
        contentDescription = null,
        modifier = Modifier
            .heightIn(max = 128.dp),
    )
    Spacer(Modifier.size(16.dp))
    Text(
        text = meterLabel.asString(),
        style = typography.button
    )
    Spacer(Modifier.size(4.dp))
    Text(
        text = stringResource(
            id = R.string.electric_panel_label_description
        ),
        style = typography.body2
    )
    Spacer(Modifier.size(16.dp))
}

/**
 * The leading spacer is emitted outside the modified `Text`, so it always adds 16dp above the text
 * whatever modifier is passed.
 */
@Composable
private fun AdditionalInfoText(
    modifier: Modifier = Modifier,
    text: UiText,
) {
    Spacer(Modifier.size(16.dp))
    Text(
        text = text.asAnnotatedString(),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = typography.body1.copy(
            color = neutral1,
        ),
    )
}

@Composable
private fun NeedHelpLink(
    onClick: () -> Unit,
) {
    val annotatedString = annotatedStringResource(
        id = R.string.need_help_title
    )
    // Keyed on `onClick`, the adapter is rebuilt only when the callback changes. It discards the
    // tapped character offset, so a tap anywhere on the text triggers `onClick`.
    val linkClick = remember(onClick){{ _: Int -> onClick() }}
    ClickableText(
        style = linkTextStyleMedium,
        text = annotatedString,
        onClick = linkClick,
    )
    Spacer(Modifier.size(24.dp))
}

// region PREVIEW
@Composable
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "pt")
@Preview(name = "WIFI ERROR" ,showBackground = true)
@Preview(name = "WIFI ERROR" ,showBackground = true, locale = "pt")
fun MeterErrorScreenPreview() {
    // Renders the private overload with default bar states, an empty top bar lambda and no-op
    // callbacks, using the `consumptionMeter` error state.
    MeterErrorScreen(
        BottomBarState(),
        TopBarState {},
        ErrorState.consumptionMeter,
        {},{},
    )
}

@Composable
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "pt")
@Preview(name = "WIFI ERROR" ,showBackground = true)
@Preview(name = "WIFI ERROR" ,showBackground = true, locale = "pt")
fun MeterErrorScreenPreviewWifi() {
    // Same as the preview above, but with `ErrorState.wifiError`, so the layout reflects that
    // state's `meterIcon` and texts.
    MeterErrorScreen(
        BottomBarState(),
        TopBarState {},
        ErrorState.wifiError,
        {},{},
    )
}
// endregion
