/*
 * Shows a bottom sheet telling the user that one data source of the realtime view has no
 * connection, and offers a link to reconnect it. StartBottomSheet picks a title, icon and label
 * from state.activatedSolution and passes them to OfflineMeterBottomSheet. That layout stacks a
 * header, an illustration built by RealtimeOfflineImage, a status row from NoConnectionIcon and a
 * link card. No state is held here: every user action leaves through onEvent as Dismiss or
 * Reconnect, and the caller updates StartBottomSheetState in response.
 */
package pt.edp.solar.presentation.feature.realtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.core.presentation.ui.components.RoundedIcon
import pt.edp.solar.core.presentation.ui.components.SimpleLinkCard
import pt.edp.solar.core.presentation.ui.components.TopBarCloseOption
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.neutral6
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun StartBottomSheet(
    state: StartBottomSheetState,
    onEvent: (StartBottomSheetEvent) -> Unit,
) {
    // The sheet's visibility comes only from state.isVisible. onDismiss just forwards
    // Dismiss, so the sheet closes only once the caller updates the state.
    BottomSheet(
        isVisible = state.isVisible,
        onDismiss = { onEvent(StartBottomSheetEvent.Dismiss) },
    ) {
        // Both branches emit the same Dismiss and Reconnect events and differ only in title, icon
        // and label. A handler that needs to know which meter to reconnect has to read
        // state.activatedSolution, because the event does not carry it.
        when (state.activatedSolution) {
            StartBottomSheetContent.ConsumptionReconnect -> {
                OfflineMeterBottomSheet(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 16.dp),
                    title = stringResource(R.string.start_bottom_sheet_offline_meter_house),
                    icon = painterResource(R.drawable.ic_solar_smart_home),
                    imageLabel = stringResource(R.string.flow_consumption_label),
                    onClickClose = { onEvent(StartBottomSheetEvent.Dismiss) },
                    onClickConnect = { onEvent(StartBottomSheetEvent.Reconnect) },
                )
            }
            StartBottomSheetContent.GridReconnect -> {
                OfflineMeterBottomSheet(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 16.dp),
                    title = stringResource(R.string.start_bottom_sheet_offline_meter_grid),
                    icon = painterResource(R.drawable.ic_solar_grid),
                    imageLabel = stringResource(R.string.flow_grid_label),
                    onClickClose = { onEvent(StartBottomSheetEvent.Dismiss) },
                    onClickConnect = { onEvent(StartBottomSheetEvent.Reconnect) },
                )
            }
        }
    }
}

/**
 * The caller supplies the outer padding through modifier. Only two callbacks leave this layout:
 * onClickClose from the header's close action and onClickConnect from the link card.
 */
@Composable
private fun OfflineMeterBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter,
    imageLabel: String,
    onClickClose: () -> Unit,
    onClickConnect: () -> Unit,
) {
    // Children line up at the start by default. The label and status row below override this one
    // by one with align, so only they are centered.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding of 4 dp keeps the header off the subtitle without a separate Spacer.
        TopBarCloseOption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            title = title,
            onClick = onClickClose,
        )
        Text(
            text = stringResource(R.string.solar_in_realtime),
            style = typography.body1,
        )
        // The gaps are fixed sizes, so the sheet's content height stays the same whatever the
        // screen size.
        Spacer(modifier = Modifier.size(size = 24.dp))
        RealtimeOfflineImage(
            modifier = Modifier.fillMaxWidth(),
            icon = icon,
        )
        Spacer(modifier = Modifier.size(size = 12.dp))
        // The label reuses h3 but replaces its colour and forces 16 sp, so changing the theme's h3
        // size does not change this text.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = imageLabel,
            style = typography.h3.copy(
                color = marineBlue1,
                fontSize = 16.sp,
            ),
        )
        Spacer(modifier = Modifier.size(size = 6.dp))
        NoConnectionIcon(modifier = Modifier.align(Alignment.CenterHorizontally))
        // The 100 dp gap sets the link card well apart from the illustration and status above it.
        Spacer(modifier = Modifier.size(size = 100.dp))
        // This link is the only path to onClickConnect, and so the only way this sheet emits
        // Reconnect.
        SimpleLinkCard(
            title = stringResource(R.string.start_bottom_sheet_offline_meter_title),
            text = stringResource(R.string.start_bottom_sheet_offline_meter_description),
            linkText = annotatedStringResource(R.string.start_bottom_sheet_offline_meter_connect),
            onClickLink = onClickConnect,
        )
        Spacer(modifier = Modifier.size(size = 24.dp))
    }
}

/**
 * The row holds an icon, an 8 dp gap and text, both tinted neutral3 so they read as one muted
 * status.
 */
@Composable
private fun NoConnectionIcon(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has a null contentDescription because the text next to it already states the
        // status, so accessibility services skip it.
        Icon(
            painter = painterResource(R.drawable.ic_no_internet_connection_small),
            contentDescription = null,
            tint = neutral3,
        )
        Spacer(modifier = Modifier.size(size = 8.dp))
        Text(
            text = stringResource(R.string.no_connection),
            style = typography.body2.copy(
                color = neutral3
            ),
        )
    }
}

/**
 * Box draws its children in order, so the rounded icon is painted on top of the clouds image. Both
 * are anchored at the bottom centre.
 */
@Composable
private fun RealtimeOfflineImage(modifier: Modifier, icon: Painter) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The Box is as tall as the taller of its children, which is this image or the 75 dp icon.
        Image(
            painter = painterResource(R.drawable.bg_clouds),
            contentDescription = null,
        )
        // offset moves the icon only when it is drawn, not in layout. The icon's bottom edge
        // therefore sits 5 dp below the Box's bottom edge and overlaps the 12 dp spacer that
        // follows, while the Box's measured height stays the same.
        RoundedIcon(
            modifier = Modifier
                .size(size = 75.dp)
                .offset(y = 5.dp),
            backgroundColor = neutral6,
            icon = icon,
            iconColor = white,
        )
    }
}
