/*
 * Sets up meter reconnection with a fresh ReconnectionNavigator per request and a view model taken
 * from the activity's ViewModelStore. The view model receives five use cases, the house and meter
 * identifiers, helpers for network state and dialing, and the activity's navigator. All
 * configuration happens in the apply block, so a repeat provision for the same activity
 * reconfigures the stored view model.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.activity.MeterReconnectionActivity
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator
import pt.edp.solar.presentation.utils.DialContactImpl
import pt.edp.solar.presentation.utils.NetworkConnectionImpl

@Module
class MeterReconnectionModule {
    /**
     * The provider has no scope, so each injection site gets a new navigator instance.
     */
    @Provides
    fun provideNavigator() = ReconnectionNavigator()

    @Provides
    fun provideViewModel(
        activity: MeterReconnectionActivity,
        useCaseSendActions: UseCaseSendActions,
        useCaseGetReconnectInfo: UseCaseGetReconnectInfo,
        useCaseGetWifiNetworks: GetWifiNetworksUseCase,
        useCaseSetNetworkLogin: SetNetworkLoginUseCase,
        useCaseGetModules: UseCaseGetModules
    ): MeterReconnectionViewModel =
        ViewModelProviders
            .of(activity)
            .get(MeterReconnectionViewModel::class.java)
            .apply {
                this.lifeCycleOwner = activity
                this.useCaseSendActions = useCaseSendActions
                this.useCaseGetReconnectInfo = useCaseGetReconnectInfo
                this.useCaseGetWifiNetworks = useCaseGetWifiNetworks
                this.useCaseSetNetworkLogin = useCaseSetNetworkLogin
                this.useCaseGetModules = useCaseGetModules
                // The identifiers and the two reconnect flags are read from the activity at
                // injection time, so they must be set before the activity is injected.
                this.houseId = activity.houseId
                this.serviceProvider = activity.serviceProvider
                this.productionModuleId = activity.productionModuleId
                this.productionDeviceId = activity.productionDeviceId
                this.consumptionModuleId = activity.consumptionModuleId
                this.consumptionDeviceId = activity.consumptionDeviceId
                this.reconnectConsumptionMeter = activity.reconnectConsumptionMeter
                this.reconnectProductionMeter = activity.reconnectProductionMeter
                // Network checks get the application context, while dialing gets the activity
                // itself; both helpers are created anew on each provision.
                this.networkConnection = NetworkConnectionImpl(activity.applicationContext)
                this.dialUtil = DialContactImpl(activity)
                // The view model takes the activity's own navigator field, so the activity must
                // hold it before injection; provideNavigator is not called here.
                this.viewModelNavigator = activity.navigator
            }
}
