/*
 * Ends registration on a screen with two layers in a Box. A LazyColumn holds the header (app name,
 * icon, title pair and subtitle), and a full-size Column above it holds one bottom button. The
 * button resets the register view model's state and pops navigation back to the splash route.
 * navController and the view model are used only inside that click.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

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
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel

/**
 * Last register step: the account was pre-registered and an activation e-mail was sent.
 */
@Composable
fun RegisterSuccessScreen(
    navController: NavHostController,
    ssoRegisterViewModel: RegisterViewModel
) {
    // The Scaffold padding reaches only the LazyColumn; the Box adds 47dp at the top for both
    // layers.
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(top = 47.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // One item with Bottom arrangement, so the header sits low when it is shorter than the
            // available height.
            LazyColumn(
                modifier = Modifier.padding(paddingValues)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header composables add no container, so this Column's horizontal
                        // centring is what centres them.
                        SolarTopImage()
                        TranslatedTextTitle(titleId = R.string.register_success_title,
                            titleIdMain = R.string.register_contact_request_success_title_main)
                        TranslatedTextSubTitle(textId = R.string.register_success_subtitle)
                    }
                }
            }
            // Declared after the list, so it is drawn over it and fills the Box to pin the button
            // to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The reset runs before the pop. Because inclusive is false, the splash
                // destination stays on the stack as the new top.
                SolarButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.register_contact_request_success_btn_txt),
                    onClick = {
                        // Back to the login buttons with a clean register state.
                        ssoRegisterViewModel.resetState()
                        navController.popBackStack(Screens.splashScreen.route, false)
                    },
                    contentPadding = PaddingValues(16.dp)
                )
                // The same 40dp bottom margin the login error screen uses.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}
