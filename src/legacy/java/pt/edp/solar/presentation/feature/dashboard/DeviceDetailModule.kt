/*
 * Supplies the device detail screen's view model, scoped to the module detail activity, and the
 * send-actions use case it needs. The activity serves as lifecycle owner and also as the view
 * model's navigator, so the activity type must fit whatever navigator type that property expects.
 * The rule, chart, tariff, billing and action use cases are attached as properties after the
 * instance is fetched.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.repository.StructureRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule

@Module
class DeviceDetailModule {

    @Provides
    fun provideViewModel(activity: ModuleDetailActivity,
                         useCaseGetAllScheduleRule: UseCaseGetAllScheduleRule,
                         useCaseGetRuleById: UseCaseGetRuleById,
                         useCasePutRetryRule: UseCasePutRetryRule,
                         useCaseEnableRule: UseCaseEnableRule,
                         useCaseGetModule: UseCaseGetModule,
                         useCaseGetEnergyPowerChart: UseCaseGetEnergyPowerChart,
                         useCaseGetHouseTariff: UseCaseGetHouseTariff,
                         useCaseGetBillingPeriods: UseCaseGetBillingPeriods,
                         useCaseSendActions: UseCaseSendActions): DeviceDetailViewModel {
        // Fetched from this activity's store, so the instance survives recreation and is rewired
        // each time.
        return ViewModelProviders.of(activity).get(DeviceDetailViewModel::class.java).apply {
            this.lifeCycleOwner = activity
            // The same activity object is assigned twice, once for lifecycle and once for
            // navigation callbacks.
            this.navigator = activity
            this.useCaseGetAllScheduleRule = useCaseGetAllScheduleRule
            this.useCaseGetRuleById = useCaseGetRuleById
            this.useCaseEnableRule = useCaseEnableRule
            this.useCasePutRetryRule = useCasePutRetryRule
            this.useCaseGetModule = useCaseGetModule
            this.useCaseGetEnergyPowerChart = useCaseGetEnergyPowerChart
            this.useCaseGetHouseTariff = useCaseGetHouseTariff
            this.useCaseGetBillingPeriods = useCaseGetBillingPeriods
            this.useCaseSendActions = useCaseSendActions
        }
    }

    /**
     * Builds UseCaseSendActions from the scheduler, the account manager and the concrete
     * StructureRepositoryImpl, so the graph must be able to provide that implementation class
     * directly. The result feeds the useCaseSendActions parameter above.
     */
    @Provides
    internal fun provideUseCaseSendActions(scheduler : Scheduler, accountManager: AccountManagerProtocol, repository: StructureRepositoryImpl) = UseCaseSendActions(scheduler, accountManager, repository)

}
