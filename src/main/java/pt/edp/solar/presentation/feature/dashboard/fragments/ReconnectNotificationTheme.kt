/*
 * Wraps ReconnectNotificationCard in SolarTheme and forwards every constructor argument unchanged,
 * so the card draws under the app theme.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.compose.runtime.Composable

import pt.edp.solar.core.presentation.ui.theme.SolarTheme

class ReconnectNotificationTheme(
    private val isCardVisible: Boolean,
    private val fragment: RealtimeFragment,
    private val isRedyBox: Boolean,
    private val errorDescription: Int,
    private val bottomText: Int,
    private val isConsumptionMeterOfflinePlus24Hours:Boolean,
    private val isProductionMeterOfflinePlus24Hours:Boolean,
    private val invalidOrNoMessageFromRealtime: Boolean,
) {

    @Composable
    fun Content() {
        // Building the card inside this content lambda puts its resources and MeterOfflineCard
        // under whatever composition locals SolarTheme provides.
        SolarTheme {
            // The card holds no state, so a fresh instance on each recomposition costs only an
            // allocation.
            ReconnectNotificationCard(
                isCardVisible = isCardVisible,
                fragment = fragment,
                isRedyBox =isRedyBox,
                errorDescription = errorDescription,
                bottomText = bottomText,
                isConsumptionMeterOfflinePlus24Hours = isConsumptionMeterOfflinePlus24Hours,
                isProductionMeterOfflinePlus24Hours = isProductionMeterOfflinePlus24Hours,
                invalidOrNoMessageFromRealtime = invalidOrNoMessageFromRealtime
                ).Content()
        }
    }
}
