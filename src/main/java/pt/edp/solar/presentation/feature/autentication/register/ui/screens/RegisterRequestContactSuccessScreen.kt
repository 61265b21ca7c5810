/*
 * Shows the success page after a registration contact request and sends the view model one action
 * when the page enters composition. The register state is read from the view model and cast to
 * AuthProcessState. A Box stacks two layers: a LazyColumn with the image, title and subtitle, and
 * a full-size Column that pins the button to the bottom. Pressing the button sets hasError on that
 * shared state, then navigates to the splash route.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState

@Composable
fun RegisterRequestContactSuccessScreen (
    navController: NavHostController,
    ssoRegisterViewModel: RegisterViewModel
) {
    // The cast expects registerTaxNumberState to hold an AuthProcessState; any other type throws
    // ClassCastException when this screen composes.
    val state = ssoRegisterViewModel.registerTaxNumberState.value as AuthProcessState
    // Scaffold insets are applied to the LazyColumn only, not to the button layer drawn over it.
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .padding(top = 47.dp),
            contentAlignment = Alignment.TopStart
        ) {
            /* Register Content */
            LazyColumn(
                modifier = Modifier.padding(paddingValues)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                // A single item holds the whole header, so the list has one child.
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SolarTopImage()
                        TranslatedTextTitle(titleId = R.string.register_contact_request_success_title,
                            titleIdMain = R.string.register_contact_request_success_title_main)
                        TranslatedTextSubTitle(textId = R.string.register_contact_request_success_subtitle)
                    }
                }
            }
            // This Column fills the same Box as the list and draws over it, so Arrangement.Bottom
            // keeps the button at the bottom however tall the header is.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                /* Button */
                SolarButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    stringResource(R.string.register_contact_request_success_btn_txt),
                    {
                        // The flag is set on the shared state object before navigation, so other
                        // screens reading it see hasError as true.
                        state.hasError = true
                        // Navigation runs only when the graph has a start destination route; if
                        // that is null, nothing navigates, but hasError is still set.
                        navController.graph.startDestinationRoute?.let { route ->
                            navController.navigate(Screens.splashScreen.route)
                        }
                    },
                    true,
                    PaddingValues(16.dp)
                )
                // Leaves a 40dp gap between the button and the bottom edge.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_UPDATE_EMAIL_REQUEST_CONTACT_SUCCESS)
    }
}
