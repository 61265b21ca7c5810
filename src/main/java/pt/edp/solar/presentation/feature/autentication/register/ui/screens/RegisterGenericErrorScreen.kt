/*
 * Shows a registration error screen with an illustrated message, a help link and a retry button.
 * When the screen first enters composition it reports a general-error action through the view
 * model. The help link reports its own action and then opens a bottom sheet that the caller
 * supplies. The retry button clears the loading and error flags on the state object it is given,
 * then goes back or forward depending on `isAlreadyRegisteredSSO`.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState

@Composable
fun RegisterGenericErrorScreen(
    navController: NavHostController,
    openBottomSheet: () -> Unit,
    state: AuthProcessState,
    ssoRegisterViewModel: RegisterViewModel
) {
    // Keying on `Unit` runs the effect once each time the screen enters composition, not on every
    // recomposition, so the error action is sent once per showing.
    LaunchedEffect(Unit) {
        ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_GENERAL_ERROR)
    }
    Scaffold { values ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(top = 47.dp)
        ) {
            // The list and the column below are siblings in the same `Box`, and both are arranged
            // to the bottom, so the column is drawn on top of the error view's area rather than
            // beneath it.
            LazyColumn(
                modifier = Modifier
                    .padding(values)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                item {
                    ErrorView(
                        title = stringResource(R.string.error_screen_title),
                        description = stringResource(R.string.reconnect_description),
                        errorDrawable = R.drawable.broken_heart,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The help action is reported before the bottom sheet is opened, so the event is
                // sent even if opening the sheet changes what is shown.
                ClickableText(
                    text = annotatedStringResource(id = R.string.need_help_title),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = linkTextStyleMedium,
                    onClick = {
                        ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_GENERAL_ERROR_HELP)
                        openBottomSheet()
                    }
                )
                // Both flags are reset before navigating, so whichever screen comes next does not
                // start with loading or error still set.
                SolarButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.reconnect_try_again_btn),
                    onClick = {
                        state.isLoading = false
                        state.hasError = false
                        if (!state.isAlreadyRegisteredSSO) {
                            navController.popBackStack()
                        } else {
                            // Already-registered users go forward to the tax number screen, and
                            // this screen stays on the back stack beneath it.
                            navController.navigate(Screens.registerTaxNumberScreen.route)
                        }
                    },
                    contentPadding = PaddingValues(all = 16.dp)
                )
                // This spacer keeps the button 40dp above the bottom edge.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}
