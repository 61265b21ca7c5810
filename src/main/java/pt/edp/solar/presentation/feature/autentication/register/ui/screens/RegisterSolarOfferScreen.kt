/*
 * Shows the screen for a user who has no solar contract: a heading, an explanation, a link to a
 * solar offer page and a button for logging in with another account. A section with a store badge
 * appears only when state.isDNI is false. The shared AuthProcessState is read while the screen is
 * composed and written directly inside the click handlers. Both the back arrow and the bottom
 * button return to the navigation graph's start destination, and each sets its state flags before
 * it navigates.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.Neutral900
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.mulishRegular
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.violetPurple1
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterSolarOfferScreen(navController: NavHostController, state: AuthProcessState) {
    // The top bar holds only a back arrow and has an empty title, so the app bar area stays free
    // of text.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            state.shouldReloadScreen = false

                            navController.graph.startDestinationRoute?.let {
                                // With inclusive set to false, the start destination stays on the
                                // stack and every screen above it is removed. If the graph has no
                                // start route, the let block is skipped and the click only clears
                                // shouldReloadScreen.
                                navController.popBackStack(it, false)
                            }
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = "Back button",
                            tint = Neutral900,
                            modifier = Modifier
                        )
                    }
                },
                modifier = Modifier
            )
        }
    ) { paddingValues ->

        val uriHandler = LocalUriHandler.current

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
        ) {

            // The scaffold's paddingValues are applied first, so the content starts below the top
            // bar. The 16dp side margins come after that. Scrolling lets the fixed-height images,
            // spacers and button stay reachable on short screens.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(17.dp))

                // This inner column centres its children horizontally. The outer column keeps
                // Alignment.Start, which lets the bottom button use its own fillMaxWidth.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = R.string.app_name_label),
                        style = typography.h2.copy(color = marineBlue1),
                    )

                    Spacer(modifier = Modifier.height(28.dp))

                    Image(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_solar_icon_big),
                        contentDescription = "Icon"
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    Text(
                        text = stringResource(R.string.register_no_solar_contract_warning_message),
                        style = typography.h1.copy(lineHeight = 30.sp),
                        modifier = Modifier
                    )

                    Text(
                        text = stringResource(R.string.register_exclusive_solar_client_warning_message),
                        style = typography.h2.copy(
                            fontSize = 16.sp,
                            fontFamily = mulishRegular,
                            lineHeight = 24.sp
                        ),
                        modifier = Modifier.padding(top = 8.dp)
                    )

                    // The row keeps the offer link and the external-link icon on one line. Only
                    // the text is clickable, and the icon is decorative.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        // The character offset passed to onClick is ignored, so a tap anywhere on
                        // the text opens the page. isDNI is read when the tap happens, not when
                        // the screen is composed.
                        ClickableText(

                            text = AnnotatedString(stringResource(R.string.register_solar_contract_offer_title)),
                            style = typography.h3.copy(
                                color = violetPurple1,
                                fontFamily = mulishRegular,
                                lineHeight = 24.sp
                            ),
                            modifier = Modifier
                                .padding(top = 12.dp),
                            onClick = {
                                if (state.isDNI) {

                                    // When isDNI is true, the es address is opened.
                                    uriHandler.openUri("https://www.energy-es.example/es/hogares/energia-solar/")
                                } else {
                                    // In every other case, including the default preview state,
                                    // the pt address is opened.
                                    uriHandler.openUri("https://www.energy-pt.example/particulares/servicos/energia-solar/")
                                }
                            }
                        )

                        // The 12dp top padding is taken from inside the 22dp box. It matches the
                        // text's own 12dp top padding, so both elements start at the same offset
                        // below the message above them.
                        Image(
                            painter = painterResource(id = R.drawable.ic_external_link),
                            contentDescription = "Description",
                            modifier = Modifier
                                .width(22.dp)
                                .height(22.dp)
                                .padding(top = 12.dp)
                                .align(Alignment.CenterVertically)
                        )

                    }

                    // This whole block is left out of composition when isDNI is true, so neither
                    // the store message nor the badge exists in that case.
                    if (!state.isDNI) {
                        Spacer(modifier = Modifier.height(40.dp))

                        Text(
                            text = stringResource(R.string.register_app_store_download_message),
                            style = typography.body1.copy(color = marineBlue1, lineHeight = 24.sp),
                            modifier = Modifier
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        // aspectRatio(2f) makes the height half of the available width. For
                        // example, a 360dp screen minus the 16dp margins on each side gives 328dp
                        // of width, so the image is 164dp tall.
                        Image(
                            painter = painterResource(id = R.drawable.ic_store_background),
                            contentDescription = "Image",
                            alignment = Alignment.Center,
                            modifier = Modifier
                                .fillMaxSize()
                                .fillMaxHeight()
                                .aspectRatio(2f)
                                .clip(RoundedCornerShape(0.dp))
                                .clickable {
                                    // The whole badge area is the click target. It opens the fixed
                                    // store listing through the same uriHandler that the offer
                                    // link uses.
                                    uriHandler.openUri("https://play.google.com/store/apps/details?id=com.example.energyapp&hl=pt_PT&gl=US")

                                }

                        )
                    }

                }

                // The button sets isLoading to false and hasError to true before it pops the
                // stack, so both values are already in place when the start destination becomes
                // current. It returns to the same destination as the back arrow but leaves
                // shouldReloadScreen untouched. The 33dp top padding separates the button from the
                // scrollable content above it.
                SolarButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 33.dp, bottom = 40.dp),
                    onClick = {
                        state.isLoading = false
                        state.hasError = true

                        navController.graph.startDestinationRoute?.let {
                            navController.popBackStack(it, false)
                        }
                    },
                    text = stringResource(R.string.register_login_another_account_title),
                    contentPadding = PaddingValues(16.dp)
                )

            }
        }

    }

}

/**
 * The preview renders the screen with a default-constructed AuthProcessState and a navigation
 * controller that is not attached to any host. Which branch of isDNI it shows therefore depends on
 * that property's default value.
 */
@Preview
@Composable
fun SolarOfferScreenPreview() {
    val state = AuthProcessState()
    RegisterSolarOfferScreen(rememberNavController(), state)
}
