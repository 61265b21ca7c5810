/*
 * Holds a help bottom sheet's open and blocked flags, its content and which flow it serves.
 */
package pt.edp.solar.presentation.feature.autentication.register.state

import pt.edp.solar.presentation.feature.autentication.register.ui.bottomsheet.HelpBottomSheetContent

data class HelpBottomSheetState(
    val isOpen: Boolean = false,
    val isBlocked: Boolean = false,
    val sheetContent: HelpBottomSheetContent = HelpBottomSheetContent.ContactUs(""),
    val bottomSheetEvent: (HelpBottomSheetEvent) -> Unit,
    var isInRegisterFlow: Boolean = false,
    var isInLoginFlow: Boolean = false
)
