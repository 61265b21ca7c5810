/*
 * Renders the registration step where the user enters a tax number, ticks a checkbox and
 * continues, then moves to the next screen based on events from the view model. Each keystroke
 * goes through the view model's validateTaxNumberInput, which returns the new text and whether
 * Continue may be enabled. The button is enabled only when that flag is set, the checkbox is
 * ticked and the shared state has no error. Pressing Continue records on the shared
 * AuthProcessState whether the input contains letters, then asks the view model to check customer
 * status. A LaunchedEffect collects sharedUIEvent and navigates, while state.isLoading shows a
 * loading overlay.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SolarButton
import pt.edp.solar.core.presentation.ui.components.SolarLoadingIcon
import pt.edp.solar.core.presentation.ui.components.SolarTextField
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral1
import pt.edp.solar.core.presentation.ui.theme.neutral8
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.base.Screens
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel
import pt.edp.solar.presentation.feature.autentication.register.UiRegisterEvent
import pt.edp.solar.presentation.feature.autentication.register.state.AuthProcessState

/**
 * The passed AuthProcessState is read and written directly (shouldReloadScreen, isDNI, isLoading),
 * so the same object must be shared with the code that reads those fields. The screen itself holds
 * only the input text, the checkbox value and the enable flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterCheckTaxNumberScreen(
    navController: NavHostController,
    ssoRegisterViewModel: RegisterViewModel,
    state: AuthProcessState
) {
    // Constants to avoid magic numbers
    val screenPadding = 16
    // Passed to validateTaxNumberInput as maxChar; how that value limits the text is decided
    // inside the validator.
    val fieldMinLength = 9
    // Used below as the checkbox's minimum interactive size, so its touch target shrinks to 16 dp
    // instead of Material's usual 48 dp minimum.
    val interactionSize = screenPadding.dp
    val additionalPadding = 48

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.padding(top = 69.dp),
                navigationIcon = {
                    IconButton(onClick = {
                        state.shouldReloadScreen = false
                        navController.navigate(Screens.splashScreen.route)
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = stringResource(R.string.a11y_back)
                        )
                    }
                }
            )
        }
    ) { paddingValues ->

        var isNextEnabled by remember { mutableStateOf(false) }
        // Holds the checked state of the checkbox below; Continue stays disabled until it is true.
        var isFocused by remember { mutableStateOf(false) }
        // Changed only from the validator's result, never straight from the raw keystroke.
        // remember keeps it across recompositions but not across configuration changes.
        var input by remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        // Passed into the validator so it can act on the keyboard; it can be null when no keyboard
        // controller is available.
        val soft = LocalSoftwareKeyboardController.current
        // Needed by RecoverPasswordText, which hands it to openUrl.
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = screenPadding.dp),
                verticalArrangement = Arrangement.spacedBy(screenPadding.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.register_title),
                    style = typography.h2.copy(color = seaweedGreen1)
                )

                // When hasError is true, the welcome text turns semantic7, the field is drawn in
                // error and Continue is disabled, whatever the input is.
                val isError = state.hasError
                val textAppearence = if (isError)
                    typography.body1.copy(color = semantic7)
                else
                    typography.body1.copy(color = marineBlue1)

                // welcomeTitle is resolved through annotatedStringResource, so the message shown
                // is chosen by whatever code sets that state field.
                Text(
                    text = annotatedStringResource(state.welcomeTitle),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally)
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    style = textAppearence
                )

                    // The validator receives both the new text and the current text, and the pair
                    // it returns replaces input and sets isNextEnabled. A rejected keystroke is
                    // therefore dropped when the validator returns the old text. For example, with
                    // "12345678" stored and "123456789" typed, the first element becomes the field
                    // value and the second decides whether Continue can be enabled.
                    SolarTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .padding(top = additionalPadding.dp),
                        label = stringResource(R.string.register_insert_tax_number),
                        value = input,
                        onValueChange = { str1 ->
                            val result = ssoRegisterViewModel.validateTaxNumberInput(
                                newValue = str1,
                                nif = input,
                                maxChar = fieldMinLength,
                                keyboardController = soft
                            )
                            input = result.first
                            isNextEnabled = result.second
                        },
                        singleLine = true,
                        isError = isError,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Ascii,
                            imeAction = ImeAction.Next
                        )
                    )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = screenPadding.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Overrides the minimum touch size only inside this block, so the smaller size
                    // applies to this checkbox alone.
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentSize provides interactionSize,
                    ) {
                        Checkbox(
                            checked = isFocused,
                            onCheckedChange = { isFocused = it }
                        )
                    }
                }

                // The recover-credentials prompt appears only when the state asks for it.
                if (state.showRecoverPasswordCTA) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        RecoverPasswordText(ssoRegisterViewModel, context)
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // On click, the button logs SSO_REGISTER_NIF_CONTINUE and sets state.isDNI to true
            // when the input contains any letter ("X1234567L" gives true, "123456789" gives
            // false). It passes that flag to testDNI and sends the raw input to
            // checkCustomerStatus. The outcome arrives later through sharedUIEvent, which is
            // handled below.
            SolarButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = screenPadding.dp, vertical = additionalPadding.dp),
                text = stringResource(R.string.btn_continue),
                onClick = {
                    ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_NIF_CONTINUE)
                    state.isDNI = input.any { it.isLetter() }

                    ssoRegisterViewModel.testDNI(state.isDNI)

                    ssoRegisterViewModel.checkCustomerStatus(input)
                },
                enabled = isNextEnabled && isFocused && !state.hasError,
                contentPadding = PaddingValues(screenPadding.dp)
            )
        }
    }

    // Drawn after the Scaffold in the same composable, so it covers the form while isLoading is
    // true. In this screen, isLoading is cleared only in the request-contact branch below.
    if (state.isLoading) {
        Surface(
            color = neutral8,
            content = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    SolarLoadingIcon(
                        color = marineBlue1,
                        text = stringResource(R.string.btn_continue_processing)
                    )
                }
            }
        )
    }

    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when it
    // leaves. The screen-view action is sent before collection begins, and the collection runs for
    // the screen's lifetime.
    LaunchedEffect(Unit) {
        ssoRegisterViewModel.sendAction(ActionType.SSO_REGISTER_NIF)
        ssoRegisterViewModel.sharedUIEvent.collect { event ->
            when (event) {
                is UiRegisterEvent.RegisterIsSolarClient -> {
                    // Only a non-client result navigates; a client result does nothing here and
                    // waits for the next event.
                    if (!event.isClient)
                        navController.navigate(Screens.registerNoSolarContractScreen.route)
                }
                is UiRegisterEvent.RegisterHasSSOAccount -> {
                    // The two checks run independently. No SSO account with a filled email goes to
                    // the email screen. An empty email always clears loading and goes to
                    // request-contact, whatever hasSSOAccount is. An existing account with a
                    // filled email causes no navigation.
                    if (!event.hasSSOAccount && !event.isEmailFieldEmpty)
                        navController.navigate(Screens.registerEmailScreen.route)

                    if (event.isEmailFieldEmpty) {
                        state.isLoading = false
                        navController.navigate(Screens.registerRequestContactScreen.route)
                    }
                }
                is UiRegisterEvent.RegisterError -> {
                    // Any register error opens the generic error screen; the else branch ignores
                    // every other event type.
                    navController.navigate(Screens.registerGenericErrorScreen.route)
                }

                else -> Unit
            }
        }
    }
}

/**
 * Builds a prompt followed by an underlined, green span tagged "url". Tapping inside that span
 * opens a recover-password page chosen by the app language.
 */
@Composable
fun RecoverPasswordText(
    ssoRegisterViewModel: RegisterViewModel,
    context: Context
) {
    val annotatedString = buildAnnotatedString {
        // The trailing space separates the prompt from the link text that follows.
        append("${stringResource(R.string.register_forgot_credentials)} ")
        // The annotation covers only the text appended before pop(), so taps on the leading prompt
        // find no annotation and do nothing.
        pushStringAnnotation(
            tag = "url",
            annotation = stringResource(R.string.register_recover_password_link)
        )
        withStyle(
            style = SpanStyle(
                color = seaweedGreen1,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.register_recover_password_link))
        }
        pop()
    }

    // ClickableText passes the tapped character offset to onClick, and the annotation lookup uses
    // that offset as both start and end.
    androidx.compose.foundation.text.ClickableText(
        text = annotatedString,
        style = typography.body2.copy(color = neutral1),
        onClick = { offset ->
            val country = EdpSolarApplication.localeManager.getLanguage()
            annotatedString
                .getStringAnnotations(tag = "url", start = offset, end = offset)
                .firstOrNull()?.let {
                    // The language is compared with "es", the lowercase form of "ES". "es" selects
                    // the Spanish page, and any other value, including "ES" in capitals, falls
                    // back to the Portuguese one. Only the presence of the annotation matters; its
                    // value is never read.
                    ssoRegisterViewModel.openUrl(
                        context,
                        if (country == "ES".lowercase()) {
                            "https://login-es.example/recuperar-password?app=solar"
                        } else {
                            "https://login-pt.example/recuperar-password?app=solar"
                        }
                    )
                }
        }
    )
}
