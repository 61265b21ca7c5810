/*
 * Declares an empty class with no members, state or behaviour.
 */
package pt.edp.solar.presentation.feature.profile.ui.components

class FeedbackBottomSheetContent {
}
