/*
 * Shows the splash animation on a blue background and, once a delay has passed and the user is not
 * authenticated, reveals a country picker plus login and register buttons. A LaunchedEffect keyed
 * on authState and showRegister starts a collector for login events, waits delayTime, then sets
 * the view model's showLogin to the inverse of authState. When authenticated, it asks the hosting
 * SplashActivity to check for updates instead. Tapping login hands control to the activity and
 * switches the animation into a fast loop. A failed-login event later stops that loop and
 * navigates to the login error screen, and the crop modifier trims the dropdown menu's vertical
 * padding.
 */
package pt.edp.solar.presentation.feature.splashscreen.ui.screens

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel
import pt.edp.solar.presentation.feature.autentication.login.UILoginEvent
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyPopUp
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel

/**
 * Requires LocalContext to be a SplashActivity, because the cast below throws otherwise. The state
 * parameter only chooses the delay length, while the animation and register reset read
 * registerTaxNumberState.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun SplashScreen(
    navController: NavHostController,
    splashViewModel: SplashViewModel,
    registerViewModel: RegisterViewModel,
    loginViewModel: LoginViewModel,
    state: AuthProcessState
) {
    // Read from the register view model rather than the state parameter; its shouldReloadScreen
    // chooses between the playing and static animation, and its hasError decides whether register
    // resets the view model.
    val requestState =
        registerViewModel.registerTaxNumberState.value as AuthProcessState

    val context = LocalContext.current as SplashActivity
    // Values are milliseconds. With hasError false and shouldReloadScreen true the effect waits
    // 2400 ms; in every other combination it waits only 10 ms.
    val minimum: Long = 10
    val ideal: Long = 2400
    val delayTime = if (!state.hasError && state.shouldReloadScreen) ideal else minimum

    // Holds null until the raw resource is parsed, so both animation composables render nothing on
    // the first frames.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.splash_screen))

    var expanded by remember { mutableStateOf(false) }
    val country = registerViewModel.getCountry(LocalContext.current)
    val showLogin = splashViewModel.showLogin
    // True after login is tapped, which makes the reload animation loop at triple speed.
    val reloadAnimation = splashViewModel.reloadAnimation
    // Registration is not offered in Spain
    var showRegister by remember { mutableStateOf(country != "es") }
    // Parallel to countryFlag: index 0 is Portugal and index 1 is Spain, and the menu relies on
    // this order for the flag and for showRegister.
    val configCountry = arrayOf(
        stringResource(R.string.app_solar_pt_country_code),
        stringResource(R.string.app_solar_es_country_code)
    )
    val countryFlag = arrayOf(
        painterResource(id = R.drawable.ic_round_pt_flag),
        painterResource(id = R.drawable.ic_round_es_flag)
    )
    // The initial label is a literal, but choosing a menu item replaces it with the string
    // resource text.
    var selectedItem by remember { mutableStateOf(if (country == "es") "Spain" else "Portugal") }
    val authState = registerViewModel.authState
    val focusManager = LocalFocusManager.current



    // Changing authState or showRegister cancels the running effect, including its collector and
    // delay, and starts it again. Picking a country therefore re-runs the delay and the showLogin
    // update.
    LaunchedEffect(key1 = authState, key2 = showRegister) {
        // Runs as a child coroutine because collecting never finishes on its own and would
        // otherwise block the delay below.
        launch {
            showLoginOrRegister(loginViewModel, splashViewModel, navController)
        }
        delay(delayTime)
        // Shows the buttons and picker only for an unauthenticated user; an authenticated user
        // keeps them hidden.
        splashViewModel.updateShowLogin(!authState)
        if(authState) {
            context.checkUpdates()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.new_blue)),
        contentAlignment = Alignment.TopStart
    ) {
        Box (
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The picker is tied to showLogin, so it appears and disappears together with the
            // buttons.
            if (showLogin) {
                Box (
                    modifier = Modifier
                        .padding(16.dp)
                        .wrapContentSize(Alignment.TopEnd)
                        .background(color = marineBlue1),
                    contentAlignment = Alignment.TopStart
                ) {
                    ExposedDropdownMenuBox(
                        expanded = expanded,
                        onExpandedChange = {
                            expanded = !expanded
                        },
                        modifier =
                        Modifier.background(color = marineBlue1)
                    ) {
                        // Tapping the row opens the menu even outside the text field's own anchor
                        // area.
                        Row(
                            modifier = Modifier
                                .clickable(
                                    onClick = {
                                        expanded = true
                                    }
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(
                                    id = R.drawable.ic_provider_pin
                                ),
                                contentDescription = null
                            )
                            // Read-only with an empty onValueChange, so the text changes only
                            // through the menu items' onClick.
                            TextField(
                                value = selectedItem,
                                onValueChange = {

                                },
                                modifier = Modifier
                                    .width(122.dp)
                                    .menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                                readOnly = true,
                                textStyle = typography.body2.copy(color = white),
                                trailingIcon = {
                                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                                },
                                colors =  ExposedDropdownMenuDefaults.textFieldColors(
                                    focusedContainerColor = marineBlue1,
                                    unfocusedContainerColor = marineBlue1,
                                    unfocusedIndicatorColor = marineBlue1,
                                    focusedIndicatorColor = marineBlue1,
                                    focusedLabelColor = marineBlue1,
                                    unfocusedLabelColor = marineBlue1
                                )
                            )
                            // Runs on every composition of the row so the read-only field does not
                            // keep focus after selection.
                            focusManager.clearFocus()
                        }

                        // crop removes 8 dp above and below the menu content before the rounded
                        // clip is applied, so the corners fall on the visible items.
                        ExposedDropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                            modifier = Modifier
                                .crop(vertical = 8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(color = Color.Transparent)
                        ) {
                            configCountry.forEachIndexed { index, countryName ->
                                DropdownMenuItem(
                                    text = { Text(text = countryName) },
                                    onClick = {
                                        selectedItem = countryName
                                        expanded = false
                                        // Registration is only offered for Portugal
                                        showRegister = index == 0
                                    },
                                    leadingIcon = {
                                        Image(painter = countryFlag[index], contentDescription = null)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Two equal weighted spacers split the leftover height, keeping the animation
            // vertically centred above whatever button block is shown.
            Spacer(modifier = Modifier.weight(1f))
            // When no reload is requested, the static variant shows only the final frame.
            if (requestState.shouldReloadScreen) Animation(composition = composition.value, reloadAnimation)
            else StaticAnimation(composition = composition.value)
            Spacer(modifier = Modifier.weight(1f))
            if (showLogin) {
                Column(
                    modifier = Modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Order in onClick: record the action, let the activity start login, hide the
                    // buttons, then loop the animation until a login error turns the loop off.
                    SolarButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        text = stringResource(R.string.solar_login),
                        onClick = {
                            splashViewModel.sendAction(ActionType.SSO_LOGIN_SPLASHSCREEN)
                            context.proceedToLogin()
                            splashViewModel.updateShowLogin(false)
                            splashViewModel.updateReloadAnimation(true)
                        },
                        contentPadding = PaddingValues(12.dp)
                    )

                    // False from the start for country "es" and after Spain is picked in the menu.
                    if(showRegister) {
                        OutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 0.dp),
                            onClick = {
                                splashViewModel.sendAction(ActionType.SSO_REGISTER_SPLASHSCREEN)
                                if (requestState.hasError) {
                                    registerViewModel.resetState()
                                }
                                registerViewModel.bottomSheetState.value.isInLoginFlow = false
                                navController.navigate(Screens.registerTaxNumberScreen.route)
                            },
                            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                            contentPadding = PaddingValues(12.dp),
                            shape = RectangleShape,
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = marineBlue1,
                                contentColor = marineBlue1,
                                disabledContainerColor = neutral8,
                                disabledContentColor = neutral8
                            ),
                            border = BorderStroke(1.dp, electricGreen)
                        ) {
                            Text(
                                text = stringResource(R.string.register),
                                style = typography.body1.copy(
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 14.sp,
                                    color = white
                                )
                            )
                        }
                    }
                }
            }
        }

        // As the last child of the outer Box it draws over everything else; accepting calls
        // acceptedTerms on the view model.
        if (splashViewModel.showPrivacyPolicy) PrivacyPolicyPopUp(modifier = Modifier.fillMaxSize()) {
            splashViewModel.acceptedTerms()
        }
    }
}

/**
 * Follows the login outcome: a failed sign-on stops the splash animation and opens the login error
 * screen. Runs until the collecting effect is cancelled.
 */
private suspend fun showLoginOrRegister(
    loginViewModel: LoginViewModel,
    splashViewModel: SplashViewModel,
    navController: NavHostController
) {
    // Suspends for as long as the effect lives. Only a LoginError with hasLoginFailed set acts;
    // any other event is ignored.
    loginViewModel.sharedUIEvent.collect { event ->
        when (event) {
            is UILoginEvent.LoginError -> if (event.hasLoginFailed) {
                // Stops the looping reload animation before leaving, so returning to the splash
                // does not resume the fast loop.
                splashViewModel.updateReloadAnimation(false)
                navController.navigate(Screens.loginErrorScreen.route)
            }
        }
    }
}

/**
 * Fixed progress of 1f renders the composition's last frame without playback, sized and centred
 * the same as the playing variant.
 */
@Composable
private fun ColumnScope.StaticAnimation(composition: LottieComposition?) {
    LottieAnimation(
        composition = composition,
        progress = 1f,
        modifier = Modifier
            .width(188.dp)
            .height(240.dp)
            .align(Alignment.CenterHorizontally),
        contentScale = ContentScale.Crop
    )
}

/**
 * With reloadAnimation true it plays at three times speed forever; with false it plays once at
 * normal speed and stops.
 */
@Composable
private fun ColumnScope.Animation(composition: LottieComposition?, reloadAnimation: Boolean) {
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .width(188.dp)
            .height(240.dp)
            .align(Alignment.CenterHorizontally),
        isPlaying = true,
        speed = if (reloadAnimation) 3.0f else 1.0f,
        iterations = if (reloadAnimation) LottieConstants.IterateForever else 1,
        contentScale = ContentScale.Crop
    )
}

/**
 * Measures the child with the incoming constraints, reports a size shrunk by twice each inset, and
 * shifts the child up and left by one inset so the trimmed margins fall outside the reported
 * bounds. For example, at density 2 a 200 px tall child with vertical 8 dp loses 16 px per side:
 * the reported height is 168 and the child is placed at y = -16.
 */
fun Modifier.crop(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    // Convert Dps to pixels
    val horizontalOffset = -horizontal.toPx().toInt()
    // Negative offsets pull the child up and left so its first inset of pixels lies outside the
    // new bounds.
    val verticalOffset = -vertical.toPx().toInt()

    // Calculate new dimensions
    val newWidth = placeable.width - (horizontal * 2).toPx().toInt()
    val newHeight = placeable.height - (vertical * 2).toPx().toInt()

    layout(newWidth, newHeight) {
        // placeRelative mirrors the horizontal offset in right-to-left layouts; the vertical
        // offset is unaffected.
        placeable.placeRelative(horizontalOffset, verticalOffset)
    }
}
