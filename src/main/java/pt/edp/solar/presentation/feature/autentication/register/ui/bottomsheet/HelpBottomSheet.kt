/*
 * Renders a help bottom sheet whose body is chosen from the sealed HelpBottomSheetContent held in
 * the given state. Every user gesture becomes a HelpBottomSheetEvent passed to the state's
 * bottomSheetEvent callback. Visibility comes from state.isOpen, so closing works by emitting
 * CloseBottomSheet and letting the state owner flip that flag. The contact-us body also reports an
 * ActionType through sendAction and adds an international prefix before dialing.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pt.edp.solar.core.presentation.ui.components.BottomSheet
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.presentation.feature.autentication.register.state.HelpBottomSheetEvent
import pt.edp.solar.presentation.feature.autentication.register.state.HelpBottomSheetState
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.ExitBottomSheet
import pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets.NeedHelpBottomSheet

@Composable
fun HelpBottomSheet(
    state: HelpBottomSheetState,
    sendAction: (actionType: ActionType) -> Unit,
) {
    // Read once so each lambda below calls the same handler taken from this composition's state.
    val bottomSheetEvent = state.bottomSheetEvent
    // Sheet value changes close the sheet only when it is not blocked, whereas the onClickClose
    // buttons below close it regardless of isBlocked.
    BottomSheet(
        isVisible = state.isOpen,
        onDismiss = {
            if (!state.isBlocked)
                bottomSheetEvent(HelpBottomSheetEvent.CloseBottomSheet)
        }
    ) {
        // Centers the chosen sheet body inside the bottom sheet.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The when is exhaustive over the two sealed subclasses, and smart casting lets each
            // branch read serviceProvider from state.sheetContent.
            when (state.sheetContent){

                is HelpBottomSheetContent.ContactUs -> {
                    NeedHelpBottomSheet(
                        modifier = Modifier.padding(16.dp),
                        onClickClose = {
                            bottomSheetEvent.invoke(HelpBottomSheetEvent.CloseBottomSheet)
                        },
                        onContactClicked = { phone ->
                            if(state.isInRegisterFlow) {
                                // Reported only in the register flow, and before dialing. For
                                // example, "912345678" is dialed as "+351912345678" and
                                // "900123456" as "+34900123456".
                                sendAction(ActionType.SSO_REGISTER_GENERAL_ERROR_HELP_CONTACT)
                            }
                            // Numbers starting with 900 get the Spanish prefix, all others the Portuguese one
                            var formattedPhone = phone
                            if (formattedPhone.startsWith("900"))
                                formattedPhone = "+34$formattedPhone"
                            else formattedPhone = "+351$formattedPhone"
                            bottomSheetEvent.invoke(HelpBottomSheetEvent.DialContact(formattedPhone))
                        },
                        serviceProvider = state.sheetContent.serviceProvider,
                        isSpainSignupFlow = state.isInRegisterFlow,
                        isSignupFlow = state.isInLoginFlow
                    )
                }

                is HelpBottomSheetContent.Exit -> {
                    // Unlike the contact-us branch, a number tapped here is dispatched unchanged,
                    // with no prefix added.
                    ExitBottomSheet(
                        modifier = Modifier.padding(16.dp),
                        onClickClose = {
                            bottomSheetEvent.invoke(HelpBottomSheetEvent.CloseBottomSheet)
                        },
                        onClickExit = {
                            bottomSheetEvent.invoke(HelpBottomSheetEvent.Exit)
                        },
                        onContactClicked = { phone ->
                            bottomSheetEvent.invoke(HelpBottomSheetEvent.DialContact(phone))
                        },
                        serviceProvider = state.sheetContent.serviceProvider
                    )
                }
            }
        }
    }
}
