/*
 * Registration screen that collects an email and a phone contact, checks each keystroke through
 * RegisterViewModel, and submits both values as a contact request. The view model's
 * registerContactValidationState supplies the loading and error flags that drive the overlay and
 * the submit button. A one-time effect records an action and then listens to the view model's
 * shared UI events, moving to the success or generic error screen. The back button navigates up
 * and clears shouldReloadScreen and hasError directly on the current state object.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import java.util.Locale

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.SolarTextField
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.extensions.annotatedString
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.UiRegisterEvent
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState

/**
 * The opt-in is needed for TopAppBar, which Material3 marks experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterRequestContactScreen(
	navController: NavHostController,
	ssoRegisterViewModel: RegisterViewModel
) {
	// Read through delegation, so each new value emitted by the flow recomposes this screen and
	// updates the loading overlay and the button's enabled check.
	val state: AuthProcessState by ssoRegisterViewModel.registerContactValidationState.collectAsState()

	Scaffold(
		topBar = {
			TopAppBar(
				title = {},
				modifier = Modifier.padding(top = 69.dp),
				navigationIcon = {
					IconButton(
						onClick = {
							navController.navigateUp()
							state.shouldReloadScreen = false
							state.hasError = false
						},
						content = {},
					)
				})
		}) { paddingValues ->
		val isContactValid = remember { mutableStateOf(false) }
		// Both validity flags start false, so the submit button stays disabled until both fields
		// have passed validation at least once.
		val isEmailValid = remember { mutableStateOf(false) }
		// These values are remembered inside the Scaffold content lambda, so they are lost if that
		// content leaves composition.
		val inputEmailValue = remember { mutableStateOf("") }
		val inputContactValue = remember { mutableStateOf("") }
		val focusRequester = remember { FocusRequester() }
		Column(
			Modifier
				.fillMaxSize()
				.padding(paddingValues)
				.verticalScroll(rememberScrollState())) {
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Text(
					text = stringResource(R.string.register_title),
					style = typography.h2.copy(color = seaweedGreen1))
				Text(
					modifier = Modifier
						.padding(top = 24.dp)
						.wrapContentHeight(),
					text = stringResource(R.string.register_request_updated_email),
					textAlign = TextAlign.Center,
					style = typography.body1.copy(color = marineBlue1),
				)
				Text(
					modifier = Modifier
						.padding(top = 12.dp)
						.wrapContentHeight(),
					text = annotatedString(
						arrayOf(
							stringResource(R.string.register_contact_email_to_associate).lowercase(
								Locale.ROOT
							),
							stringResource(R.string.register_phone_number)
						).toList(),
						stringResource(R.string.register_request_contact_data)
					),
					textAlign = TextAlign.Center,
					style = typography.body1.copy(color = marineBlue1),
				)
				// Email input is not stored raw: the view model returns a pair whose first element
				// is the text to show and whose second is the validity flag.
				SolarTextField(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 16.dp),
					label = stringResource(R.string.solar_register_email),
					value = inputEmailValue.value,
					onValueChange = {
						ssoRegisterViewModel.validateEmailInput(it).let { validation ->
							inputEmailValue.value = validation.first
							// Validity is recomputed on every change, so clearing the field after
							// a valid entry can turn the flag back off.
							isEmailValid.value = validation.second
						}
					},
					required = true,
				)
				// The contact field sends the new text, the text currently shown and the fixed
				// value 9 to validateContactInput.
				SolarTextField(
					modifier = Modifier
						.fillMaxWidth()
						.focusRequester(focusRequester)
						.padding(top = 16.dp),
					label = stringResource(R.string.register_contact),
					value = inputContactValue.value,
					onValueChange = {
						ssoRegisterViewModel.validateContactInput(
							it,
							inputContactValue.value,
							9
						).let { validation ->
							inputContactValue.value = validation.first
							// As with email, the field shows the pair's first element rather than
							// the raw keystroke, so the view model decides what text remains.
							isContactValid.value = validation.second
						}
					},
					required = true,
					keyboardOptions = KeyboardOptions(
						keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Next
					),
				)
			}
			Spacer(modifier = Modifier.weight(1f))
			// On click the screen first records SSO_REGISTER_UPDATE_EMAIL_REQUEST_CONTACT and then
			// starts requestContact with the current email and contact values. The result comes
			// back through the events collected below.
			SolarButton(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp, vertical = 48.dp),
				text = stringResource(R.string.register_ask_contact),
				contentPadding = PaddingValues(16.dp),
				onClick = {
					ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_UPDATE_EMAIL_REQUEST_CONTACT)
					ssoRegisterViewModel.requestContact(
						inputEmailValue.value, inputContactValue.value
					)
				},
				enabled = isContactValid.value && isEmailValid.value && !state.hasError,
			)
		}
	}
	// This is drawn after the Scaffold, so while isLoading is true a neutral8 surface covers the
	// whole screen.
	if (state.isLoading) Surface(color = neutral8, content = {})

	// The Unit key makes this effect run once per entry into composition, and it is cancelled when
	// the screen leaves. SSO_REGISTER_UPDATE_EMAIL is recorded before collection starts.
	LaunchedEffect(Unit) {
		ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_UPDATE_EMAIL)
		// The collect call suspends for as long as the effect lives. Only RegisterRequestContact
		// and RegisterError cause navigation; every other event is ignored.
		ssoRegisterViewModel.sharedUIEvent.collect { event ->
			when (event) {
				is UiRegisterEvent.RegisterRequestContact -> navController.navigate(
					route = Screens.registerRequestContactSuccessScreen.route
				)

				is UiRegisterEvent.RegisterError -> navController.navigate(Screens.registerGenericErrorScreen.route)

				else -> {}
			}
		}
	}
}
