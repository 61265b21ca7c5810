/*
 * Defines the actions a help bottom sheet can report, including dialing a contact.
 */
package pt.edp.solar.presentation.feature.autentication.register.state

open class HelpBottomSheetEvent {

    data object Exit: HelpBottomSheetEvent()
    data class DialContact(val contact: String): HelpBottomSheetEvent()
    data object CloseBottomSheet: HelpBottomSheetEvent()
}
