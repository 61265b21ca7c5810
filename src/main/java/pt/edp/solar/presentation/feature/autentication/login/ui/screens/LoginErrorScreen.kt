/*
 * Builds the sign-on error screen as two layers in one Box. The bottom layer is a LazyColumn with
 * the error picture and text, and a full-size Column over it pins the help link and retry button
 * to the bottom. Retry clears the error flag on the passed state and on the view model's login
 * state. It then pops navigation back to the splash route and asks the host activity to start
 * login again. The help link only calls openBottomSheet.
 */
package pt.edp.solar.presentation.feature.autentication.login.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState
import pt.edp.solar.presentation.feature.autentication.register.ui.screens.ErrorView
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity

/**
 * Shown when the single sign-on fails: try again opens the sign-in page again, need help opens
 * the contacts sheet.
 */
@Composable
fun LoginErrorScreen(
    navController: NavHostController,
    loginViewModel: LoginViewModel,
    openBottomSheet: () -> Unit,
    state: AuthProcessState
) {
    // The cast ties this screen to a SplashActivity host; composed in any other activity it throws
    // ClassCastException.
    val context = LocalContext.current as SplashActivity
    // The Scaffold's inner padding is applied to the LazyColumn only; the button column ignores
    // it.
    Scaffold { values ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(top = 47.dp)
        ) {
            // With a single short item, Bottom arrangement places the error view at the lower end
            // of the list's space rather than at the top.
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
            // Declared after the LazyColumn, so it is drawn above it. It fills the whole Box, so
            // Bottom arrangement puts the link and button at the screen's lower edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click offset is ignored; a tap anywhere on the text opens the sheet.
                ClickableText(
                    text = annotatedStringResource(id = R.string.need_help_title),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = linkTextStyleMedium,
                    onClick = { openBottomSheet() }
                )
                // Both error flags are cleared before navigating, so anything reading hasError
                // after the pop sees no error. Because inclusive is false, popBackStack keeps the
                // splash destination on the stack. proceedToLogin then restarts sign-in from the
                // activity.
                SolarButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.reconnect_try_again_btn),
                    onClick = {
                        state.hasError = false
                        loginViewModel.loginState.value.hasError = false
                        navController.popBackStack(Screens.splashScreen.route, false)
                        context.proceedToLogin()
                    },
                    contentPadding = PaddingValues(all = 16.dp)
                )
                // Keeps 40dp between the button and the bottom edge.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}
