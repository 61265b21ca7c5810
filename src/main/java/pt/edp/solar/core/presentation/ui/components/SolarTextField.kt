/*
 * Wraps Material's OutlinedTextField in the app's colours and typography, and builds password,
 * date and time fields on top of it. Each specialised field fixes its keyboard options and visual
 * transformation, then forwards everything to SolarTextField, which passes it on unchanged.
 * DateField and TimeField filter edits before the caller sees them, so the caller's state only
 * ever holds raw digits, e.g. "25122023". The separators come only from the visual transformation
 * at display.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.marineBlue3
import pt.edp.solar.core.presentation.ui.theme.seaweedGreen1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.textFieldOutline
import pt.edp.solar.core.presentation.ui.theme.typography

/**
 * Outlined text field in the app's colours. A required field shows " *" after its label.
 */
@Composable
fun SolarTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = false,
    isError: Boolean = false,
    required: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // isError only switches the border and label to semantic7. The caller decides when a value is
    // in error; nothing in this composable checks the value.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(text = if (required) "$label *" else label) },
        textStyle = typography.body1.copy(color = marineBlue1),
        isError = isError,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = marineBlue1,
            cursorColor = seaweedGreen1,
            focusedBorderColor = seaweedGreen1,
            unfocusedBorderColor = textFieldOutline,
            focusedLabelColor = seaweedGreen1,
            unfocusedLabelColor = marineBlue3,
            errorBorderColor = semantic7,
            errorLabelColor = semantic7
        )
    )
}

/**
 * A single-line SolarTextField whose text is masked; the keyboard's action key is "Go".
 */
@Composable
fun SolarPasswordTextField(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // keyboardActions is forwarded, so the handler for the Go key comes from the caller. The text
    // itself is not filtered here.
    SolarTextField(
        modifier = modifier,
        label = label,
        value = text,
        onValueChange = onValueChange,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
        keyboardActions = keyboardActions,
        visualTransformation = PasswordVisualTransformation()
    )
}

/**
 * Takes up to 8 digits, ddMMyyyy, shown as dd/MM/yyyy.
 */
@Composable
fun DateField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    // A rejected edit is dropped, not trimmed: pasting "123456789" or typing "12/03" leaves the
    // old value, because onValueChange is never called. An empty string passes both checks, since
    // all() is true on empty text, so clearing the field works.
    SolarTextField(
        modifier = modifier,
        label = label,
        value = value,
        onValueChange = { if (it.length <= 8 && it.all(Char::isDigit)) onValueChange(it) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = DateTransformation()
    )
}

/**
 * Takes up to 4 digits, HHmm, shown as HH:mm.
 */
@Composable
fun TimeField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    // Same rule with a 4-digit limit: "0930" is accepted, while "09:30" or "12345" are ignored.
    SolarTextField(
        modifier = modifier,
        label = label,
        value = value,
        onValueChange = { if (it.length <= 4 && it.all(Char::isDigit)) onValueChange(it) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = TimeTransformation()
    )
}
