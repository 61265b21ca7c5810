/*
 * Confirms the user's email during registration against a masked address held by the
 * RegisterViewModel, and moves on according to the view model's results. Each recomposition reads
 * registerEmailValidationState as an AuthProcessState. Its error, loading and already-registered
 * flags decide three things: the error text, the spinner overlay, and whether Continue goes back
 * or calls matchEmail. Typed text goes through validateEmailInput, whose pair gives both the shown
 * text and the validity that enables Continue. A LaunchedEffect sends the screen's action, then
 * collects sharedUIEvent for as long as the screen is composed and opens the success or generic
 * error screen.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.SolarTextField
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleMedium
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.UiRegisterEvent
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterCheckEmailScreen(
    navController: NavHostController,
    ssoViewModel: RegisterViewModel,
) {
    // The cast expects the view model to hold an AuthProcessState at this point; any other type
    // throws ClassCastException during composition. Reading value from Compose state makes the
    // screen recompose whenever the state object is replaced.
    val state = ssoViewModel.registerEmailValidationState.value as AuthProcessState
    val hiddenEmail = ssoViewModel.hiddenEmail
    // The welcome line is the text of the state's title resource, then one space, then the masked
    // email from the view model.
    val welcomeTitle = "${stringResource(id = state.welcomeTitle)} $hiddenEmail"

    // Back first navigates up and only then calls resetState. The view model is passed in rather
    // than owned here, so its state would otherwise still hold this step's flags.
    Scaffold(topBar = {
        TopAppBar(title = { }, modifier = Modifier.padding(top = 69.dp), navigationIcon = {
            IconButton(onClick = {
                navController.navigateUp()
                ssoViewModel.resetState()
            }) {
                Icon(Icons.Default.ArrowBack, null)
            }
        })
    }) { paddingValues ->
        var isValid by remember { mutableStateOf(false) }
        // Both values are remembered inside the Scaffold content, so they survive recomposition
        // but are lost when the screen leaves composition. They are written only from the field's
        // onValueChange.
        var imputValue by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Spacing constants shared by the paddings and spacers below.
            val padding16dp = 16.dp
            val padding24dp = 24.dp
            val padding48dp = 48.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.register_title), style = typography.h2.copy(
                        color = seaweedGreen1,
                    )
                )
                Text(
                    text = welcomeTitle,
                    modifier = Modifier
                        .padding(top = padding24dp)
                        .align(Alignment.CenterHorizontally)
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    style = typography.body1.copy(
                        color = marineBlue1,
                    )
                )

                val focusRequester = remember { FocusRequester() }
                SolarTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .padding(top = padding48dp),
                    label = stringResource(id = R.string.solar_register_email),
                    value = imputValue,
                    onValueChange = {
                        ssoViewModel.validateEmailInput(it).let {
                            // validateEmailInput returns a pair: first is the text to display and
                            // second is whether it passes. The field therefore shows the text the
                            // view model returns, not the raw keystrokes.
                            imputValue = it.first
                            isValid = it.second
                        }
                    },
                    singleLine = true,
                    isError = state.hasError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Ascii,
                        imeAction = ImeAction.Next
                    ),
                )
                // The same hasError flag also marks the field as in error and keeps Continue
                // disabled. Typing does not clear it here; only a new state from the view model
                // does.
                if (state.hasError) {
                    Text(text = stringResource(id = R.string.register_email_validate_error),
                        modifier = Modifier
                            .padding(top = padding16dp)
                            .align(Alignment.CenterHorizontally)
                            .wrapContentHeight(),
                        style = typography.body1.copy(
                            color = semantic7,
                        ))
                }
                Spacer(modifier = Modifier.size(padding48dp))
                val text = annotatedStringResource(id = R.string.register_email_not_recognized)
                // The link sends its action before navigating to the contact-request screen.
                // Unlike Back, it leaves the view model state untouched.
                ClickableText(text = text, style = linkTextStyleMedium, onClick = {
                    ssoViewModel.sendAction(ActionType.SSO_REGISTER_CONFIRM_EMAIL_NOT_RECOGNIZED)
                    navController.navigate(route = Screens.registerRequestContactScreen.route)
                })
            }
            Spacer(modifier = Modifier.weight(1f))

            // Continue is enabled only while the last validation passed and the state carries no
            // error.
            SolarButton(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding16dp, vertical = padding48dp),
                text = stringResource(id = R.string.btn_continue),
                onClick = {
                    ssoViewModel.sendAction(ActionType.SSO_REGISTER_CONFIRM_EMAIL_CONTINUE)
                    // An upper-case last character flags the input as a DNI
                    if (imputValue.last().isUpperCase()) {
                        // This writes straight into the current state object, so any later reader
                        // of that object sees the flag. For example, "ABC" ends in 'C', so isDNI
                        // becomes true. Input "abc" leaves the flag as it was, because nothing
                        // here sets it back to false.
                        state.isDNI = true
                    }
                    if (state.isAlreadyRegisteredSSO) {
                        navController.navigateUp()
                        ssoViewModel.resetState()
                    } else {
                        ssoViewModel.matchEmail(imputValue)
                    }
                },
                enabled = isValid && !state.hasError,
                contentPadding = PaddingValues(padding16dp)
            )
        }
    }

    // The Surface comes after the Scaffold in the same composable, so while loading it is drawn on
    // top. It has no size modifier, so it only wraps the indicator.
    if (state.isLoading) {
        Surface(
            color = neutral8,
        ) {
            CircularProgressIndicator()
        }
    }

    // With Unit as the key, the block runs once each time the screen enters composition and is
    // cancelled when it leaves. The action is sent before collection starts. Events emitted before
    // collect begins reach this screen only if sharedUIEvent replays them.
    LaunchedEffect(key1 = Unit, block = {
        ssoViewModel.sendAction(ActionType.SSO_REGISTER_CONFIRM_EMAIL)
        ssoViewModel.sharedUIEvent.collect {
            when (it) {
                is UiRegisterEvent.RegisterSuccess -> {
                    // A success event opens the success screen only when finishRegister is true;
                    // any other success keeps the user here. Other event types fall through to the
                    // empty else branch.
                    if (it.finishRegister) {
                        navController.navigate(Screens.registerSuccessScreen.route)
                    }
                }

                is UiRegisterEvent.RegisterError -> navController.navigate(Screens.registerGenericErrorScreen.route)

                else -> {}
            }
        }
    })
}
