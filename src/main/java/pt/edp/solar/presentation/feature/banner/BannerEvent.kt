/*
 * Three user actions on the banner: close, know more, and contact me.
 */
package pt.edp.solar.presentation.feature.banner

sealed class BannerEvent {
    object CloseClicked : BannerEvent()

    object KnowMoreClicked : BannerEvent()

    object ContactMeClicked : BannerEvent()
}
