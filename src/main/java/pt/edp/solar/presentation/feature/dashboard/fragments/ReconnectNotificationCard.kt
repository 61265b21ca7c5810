/*
 * Renders a meter-offline reconnect card only when the card is visible, the fragment's showBattery
 * flag is false and isRedyBox is false. Its reconnect action picks between two paths, depending on
 * whether realtime gave an invalid or no message: asking the hosting DashboardActivity to retry
 * realtime, or asking the fragment to reconnect a validated meter.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.MeterOfflineCard
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity

/**
 * Every input is fixed at construction, so any change to a flag or resource id needs a new
 * instance; errorDescription and bottomText are resource ids, not text.
 */
class ReconnectNotificationCard(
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
        // Example: isCardVisible true with showBattery true emits nothing, so the card takes no
        // space.
        if (isCardVisible && !fragment.showBattery && !isRedyBox) {
            MeterOfflineCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),

                icon = painterResource(R.drawable.ic_meter_offline_card),

                title = stringResource(R.string.reconnect_data_failure),

                description = stringResource(errorDescription),

                bottomText = annotatedStringResource(bottomText),

                isProductionMeterOfflinePlus24Hours = isProductionMeterOfflinePlus24Hours,

                isConsumptionMeterOfflinePlus24Hours = isConsumptionMeterOfflinePlus24Hours,

                onReconnect = {
                    if (invalidOrNoMessageFromRealtime) {
                        // This cast throws ClassCastException if the fragment sits in any other
                        // activity, so this path needs a DashboardActivity host.
                        val activity = fragment.requireActivity() as DashboardActivity
                        activity.onRealtimeTryAgain()

                    }
                    else {
                        // Reached when realtime did deliver a valid message, so the retry goes
                        // through the fragment instead of the activity.
                        fragment.validatedMeterReconnection()
                    }
                }
            )
        }
    }
}
