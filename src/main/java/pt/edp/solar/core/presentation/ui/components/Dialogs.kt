/*
 * Bottom-sheet and dialog composables for the app's exit confirmations and info messages.
 * BottomSheet wraps ModalBottomSheet around a caller-owned isVisible flag and keeps the sheet
 * composed until its hide animation ends. ExitDialog and InfoBottomSheet put their content inside
 * BottomSheet, while InfoDialog uses a Material AlertDialog instead. ExitDialog shares a
 * MutableState<Boolean> with its caller: close actions write false into it, which comes back as
 * isVisible and starts the hide.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet go straight between hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This local flag is kept apart from isVisible so ModalBottomSheet stays composed while it
    // slides out; dropping it as soon as isVisible turns false would cut the hide animation.
    var showBottomSheet by remember { mutableStateOf(false) }

    // Runs each time the sheet settles in a new state; if it reaches Hidden (for example after a
    // swipe down) while the caller still passes isVisible true, the sheet is shown again.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Hidden && isVisible) {
            sheetState.show()
        }
    }

    // hide() animates on the remembered scope, and invokeOnCompletion runs once that job ends,
    // even if it is cancelled; the sheet leaves composition only if it really ended up hidden.
    val closeSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                showBottomSheet = false
            }
        }
    }

    // On first composition with isVisible false, closeSheet hides an already hidden sheet and
    // showBottomSheet stays false, so nothing is drawn.
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) {
            showBottomSheet = true
        } else {
            closeSheet()
        }
    }

    if (showBottomSheet) {
        // With a transparent container and no drag handle, the white Column is the only visible
        // background; the caller's modifier goes to that Column, not to the sheet.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = Color.Transparent,
            dragHandle = null,
        ) {
            // The navigation bar padding comes before background, so the inset area stays
            // transparent and only the content area is painted white.
            Column(
                modifier = modifier
                    .navigationBarsPadding()
                    .background(Color.White)
            ) {
                content()
            }
        }
    }
}

/**
 * Swipe dismiss, the close icon and, by default, the filled button all set dialogOpen to false;
 * the outlined button only runs the caller's action and leaves the sheet open unless that action
 * clears the flag.
 */
@Composable
fun ExitDialog(
    modifier: Modifier = Modifier,
    dialogOpen: MutableState<Boolean>,
    title: String,
    description: AnnotatedString,
    filledBtnText: String = stringResource(id = R.string.btn_continue),
    outlinedBtnText: String = stringResource(id = R.string.exit_dialog_btn_exit),
    onClickOutlinedBtn: () -> Unit,
    onClickFilledBtn: () -> Unit = { dialogOpen.value = false },
) {
    BottomSheet(
        modifier = modifier,
        isVisible = dialogOpen.value,
        onDismiss = { dialogOpen.value = false }
    ) {
        // filledBtnText becomes buttonCloseText and outlinedBtnText becomes buttonExitText.
        ExitDialogContent(
            title = title,
            description = description,
            buttonCloseText = filledBtnText,
            buttonExitText = outlinedBtnText,
            onClickFilledBtn = onClickFilledBtn,
            onClickOutlinedBtn = onClickOutlinedBtn,
            onClickDismiss = { dialogOpen.value = false }
        )
    }
}

/**
 * Stateless layout: it only forwards clicks, and any closing is done by whoever passes
 * onClickDismiss and the button callbacks.
 */
@Composable
fun ExitDialogContent(
    modifier: Modifier = Modifier,
    title: String,
    description: AnnotatedString,
    buttonCloseText: String,
    buttonExitText: String,
    onClickFilledBtn: () -> Unit,
    onClickOutlinedBtn: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    Surface(color = Color.White) {
        Column(modifier = modifier.padding(16.dp)) {
            TopBarCloseOption(
                title = title,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClickDismiss
            )
            Spacer(Modifier.size(24.dp))
            Text(
                description,
                style = typography.body1
                    .copy(color = marineBlue1)
            )
            Spacer(Modifier.size(43.dp))
            // The filled button comes above the outlined one, 8 dp apart.
            SolarButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonCloseText,
                onClick = onClickFilledBtn,
                contentPadding = PaddingValues(vertical = 12.dp)
            )
            Spacer(Modifier.size(8.dp))
            SolarOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonExitText,
                borderColor = electricGreen,
                onClick = onClickOutlinedBtn,
                contentPadding = PaddingValues(vertical = 12.dp)
            )
            Spacer(Modifier.size(32.dp))
        }
    }
}

/**
 * No visibility flag here: the dialog shows for as long as the caller keeps it in composition.
 */
@Composable
fun InfoDialog(
    modifier: Modifier = Modifier,
    title: String,
    description1: String,
    description2: String,
    onClickClose: () -> Unit
) {
    // The confirm button is empty, so the only ways out are the top bar close icon or dismissing
    // outside the dialog, and both call onClickClose; only the top corners are rounded.
    AlertDialog(
        onDismissRequest = onClickClose,
        confirmButton = { },
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        text = {
            Column(
                modifier = modifier.padding(start = 4.dp, end = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopBarCloseOption(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    onClick = onClickClose
                )

                Spacer(Modifier.size(24.dp))

                Text(
                    description1,
                    style = typography.body1
                        .copy(color = marineBlue1)
                )

                Spacer(Modifier.size(16.dp))

                Text(
                    description2,
                    style = typography.body1
                        .copy(color = marineBlue1)
                )
            }
        }
    )
}

/**
 * Both the close action and a sheet dismiss call onCloseInfoDialog, and the caller must then pass
 * isVisible false; otherwise BottomSheet shows the sheet again once it settles hidden.
 */
@Composable
fun InfoBottomSheet(
    title: String,
    firstText: AnnotatedString,
    secondText: AnnotatedString,
    isVisible: Boolean,
    onCloseInfoDialog: () -> Unit
) {
    BottomSheet(
        isVisible = isVisible,
        onDismiss = onCloseInfoDialog
    ) {
        BottomSheetLayout(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            onClose = { onCloseInfoDialog() },
        ) {
            // The two texts share one style and are separated by 16 dp.
            Text(
                firstText,
                style = typography.body1
                    .copy(color = marineBlue1)
            )
            Spacer(Modifier.size(16.dp))
            Text(
                secondText,
                style = typography.body1
                    .copy(color = marineBlue1)
            )
        }
    }
}

@Preview
@Composable
fun ExitDialogPreview() {
    SolarTheme {
        val outlineBtnOpen = mutableStateOf(true)
        // Button texts come from the string resource defaults, and the filled button closes the
        // sheet through its default callback.
        ExitDialog(
            dialogOpen = outlineBtnOpen,
            title = "Encerrar sessão",
            description = AnnotatedString("Tem a certeza que deseja encerrar a sua sessão? As leituras não guardadas serão perdidas."),
            onClickOutlinedBtn = { }
        )
    }
}
