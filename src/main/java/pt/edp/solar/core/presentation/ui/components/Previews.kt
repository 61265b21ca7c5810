package pt.edp.solar.core.presentation.ui.components

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview groups, one per device class. backgroundColor (0xAARRGGBB) names the background the card
 * is meant for; the preview itself draws on the default background.
 */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
annotation class PhonePreviews(val backgroundColor: Long = 0xFFFFFFFF)

@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class TabletDevicePreviews(val backgroundColor: Long = 0xFFFFFFFF)

@Preview(name = "Foldable", device = Devices.FOLDABLE, showBackground = true)
annotation class FoldableDevicePreviews(val backgroundColor: Long = 0xFFFFFFFF)

@Preview(name = "App", showBackground = true)
annotation class AppPreviews
