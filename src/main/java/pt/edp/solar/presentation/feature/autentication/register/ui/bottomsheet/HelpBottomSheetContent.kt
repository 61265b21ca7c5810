/*
 * Defines the two bodies the help bottom sheet can show, each carrying a service provider name
 * that is passed on to the sheet.
 */
package pt.edp.solar.presentation.feature.autentication.register.ui.bottomsheet

sealed class HelpBottomSheetContent {


    data class ContactUs(val serviceProvider: String) : HelpBottomSheetContent()
    data class Exit(val serviceProvider: String) : HelpBottomSheetContent()


}
