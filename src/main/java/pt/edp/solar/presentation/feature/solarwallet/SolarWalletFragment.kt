/*
 * Shows the solar wallet Compose screen inside an inflated layout and drives it through a view
 * model scoped to the host activity. The house comes from the constructor or, if none was passed,
 * from the view model's house manager. Each resume asks the view model to load the wallet for the
 * selected filter's resolution. Chart filter picks go to the view model with the same house, and
 * accepting the privacy policy hands navigation to DashboardActivity.
 */
package pt.edp.solar.presentation.feature.solarwallet

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.solarwallet.ui.SolarWalletScreen

/**
 * The house is resolved lazily, so the house manager is first read on resume or in a filter
 * callback; a null current house then throws NullPointerException.
 */
@AndroidEntryPoint
class SolarWalletFragment(house: HouseDTO? = null) : Hilt_SolarWalletFragment() {

    /**
     * When the system recreates the fragment it has no house given, and shows the current house.
     */
    val house: HouseDTO by lazy { house ?: viewModel.houseManager.getCurrentHouse()!! }

    /**
     * Scoped to the activity, so wallet state outlives this fragment's view.
     */
    internal val viewModel: SolarWalletViewModel by activityViewModels()

    override fun getAnalyticsScreenName(): String = "Solar Plus Energia"

    override fun setScreenOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_solar_plus, container, false)
        view.findViewById<ComposeView>(R.id.solar_plus_compose).apply {
            // Releases the composition when the view tree is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SolarTheme {
                    Surface(color = Color.White) {
                        SolarWalletScreen(
                            walletState = viewModel.state.value,
                            onChartFilterItemSelected = { filter ->
                                viewModel.onChartFilterItemSelected(
                                    chartFilter = filter,
                                    house = house
                                )
                            },
                            onClickAcceptPrivacyPolicy = { navigateToHouseProfile() }
                        )
                    }
                }
            }
        }
        return view
    }

    private fun navigateToHouseProfile() {
        (activity as? DashboardActivity)?.navigateToHouseProfilePrivacyPolicy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the wallet.
        viewModel.getSolarWallet(viewModel.state.value.selectedChartFilter.resolution, house)
    }
}
