/*
 * Loads a house's solar wallet into Compose state in two stages: it first reads the house's
 * authorizations for the solar wallet feature, and only when that authorization's value is true
 * does it fetch the wallet data for the current calendar year at the chosen resolution. Both
 * stages run inside launch from BaseViewModel and share one request counter. Each stage drops its
 * result if a newer getSolarWallet call has bumped the counter in the meantime. Because of this, a
 * slow response for an earlier filter or house cannot overwrite newer state.
 */
package pt.edp.solar.presentation.feature.solarwallet

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.Authorization
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.charts.ChartFilter
import pt.edp.solar.domain.model.house.edit.AuthorizationFeature
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations
import pt.edp.solar.domain.usecase.solarwallet.UseCaseGetSolarWallet
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class SolarWalletViewModel @Inject constructor(
    private val useCaseGetSolarWallet: UseCaseGetSolarWallet,
    private val useCaseGetAuthorizations: UseCaseGetAuthorizations,
    houseManager: HouseManager,
) : BaseViewModel<SolarWalletNavigator>(houseManager) {

    private val _state: MutableState<SolarWalletState> = mutableStateOf(SolarWalletState())
    val state: State<SolarWalletState> = _state

    /**
     * Incremented on every getSolarWallet call; each coroutine compares its captured id with this
     * value to tell whether its request has been superseded.
     */
    private var solarWalletRequestId = 0

    fun onChartFilterItemSelected(chartFilter: ChartFilter, house: HouseDTO) {
        _state.value = _state.value.copy(isLoadingChart = true, selectedChartFilter = chartFilter)
        getSolarWallet(chartFilter.resolution, house)
    }

    private fun getSolarWalletAuthorization(authorizationsDto: AuthorizationsDto?): Authorization? {
        // Returns the first authorization whose feature matches the solar wallet feature value, or
        // null when the DTO, its list or a match is absent; the caller treats null the same as a
        // refused authorization.
        return authorizationsDto?.authorizations?.firstOrNull { it.feature == AuthorizationFeature.SOLAR_WALLET.value }
    }

    fun getSolarWallet(resolution: String, house: HouseDTO) {
        // Only the exact string "Admin" counts as admin, so a role of "admin" yields false.
        _state.value = _state.value.copy(isAdmin = house.permissionRole == "Admin")
        val requestId = ++solarWalletRequestId

        launch {
            val authorization = getSolarWalletAuthorization(useCaseGetAuthorizations.execute(house.houseId))
            // For example, if a second filter is picked before this returns, the counter is 2
            // while this request holds 1, so it exits without touching state.
            if (requestId != solarWalletRequestId) return@launch

            if (authorization?.value == true) {
                _state.value = _state.value.copy(acceptedTermsAndConditions = true)
                getSolarWalletData(house.houseId, resolution)
            } else {
                _state.value = _state.value.copy(isLoading = false, acceptedTermsAndConditions = false)
            }
        }
    }

    private fun getSolarWalletData(houseId: String, resolution: String) {
        // Reads the counter without incrementing it, so the data fetch stays tied to the same
        // request as the authorization check that started it.
        val requestId = solarWalletRequestId
        launch {
            val solarWalletResponse = useCaseGetSolarWallet.execute(
                houseId,
                resolution,
                Calendar.getInstance().get(Calendar.YEAR).toString()
            )
            if (requestId != solarWalletRequestId) return@launch

            _state.value = _state.value.copy(
                isLoading = false,
                isLoadingChart = false,
                balance = solarWalletResponse.balance,
                balanceMonth = solarWalletResponse.balanceMonth,
                lastMovements = solarWalletResponse.latestMovements,
                movements = solarWalletResponse.movements,
                generatedSavings = solarWalletResponse.generatedSavings,
                chartData = solarWalletResponse.chart
            )
        }
    }
}
