/*
 * Declares, for Dagger's Android support, which modules each activity's injector is built from.
 * Each @ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned
 * activity type, and that subcomponent installs the listed modules. Those bindings can then be
 * injected into that activity, on top of whatever the parent graph offers. Use-case modules repeat
 * across activities, and each listing installs the module separately into that activity's own
 * subcomponent. The methods are declarations read by the annotation processor; their return types
 * select the activity.
 */
package pt.edp.solar.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import pt.edp.solar.di.modules.BannerModule
import pt.edp.solar.di.modules.BatteryModule
import pt.edp.solar.di.modules.ConsumptionDisaggregationModule
import pt.edp.solar.di.modules.DynamicEmsWalkthroughModule
import pt.edp.solar.di.modules.HeatpumpModule
import pt.edp.solar.di.modules.HouseCharacterizationModule
import pt.edp.solar.di.modules.MeterReconnectionModule
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule
import pt.edp.solar.di.modules.PrivacyPolicyModule
import pt.edp.solar.di.modules.WaterHeaterModule
import pt.edp.solar.di.usecases.AlertsUsesCases
import pt.edp.solar.di.usecases.EquipmentsUseCases
import pt.edp.solar.di.usecases.HeatpumpUseCases
import pt.edp.solar.di.usecases.HouseManagementUseCases
import pt.edp.solar.di.usecases.InterfaceDataUseCases
import pt.edp.solar.di.usecases.MeterReconnectionUseCases
import pt.edp.solar.di.usecases.MeteringUsesCases
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule
import pt.edp.solar.di.usecases.RoutinesUseCases
import pt.edp.solar.di.usecases.RulesUseCases
import pt.edp.solar.di.usecases.SolarWalletUseCases
import pt.edp.solar.di.usecases.StructureUseCases
import pt.edp.solar.di.usecases.TipsUseCaseModule
import pt.edp.solar.di.usecases.UserManagementUseCases
import pt.edp.solar.di.usecases.WaterHeaterUseCases
import pt.edp.solar.presentation.activity.BannerActivity
import pt.edp.solar.presentation.activity.BatteryActivity
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity
import pt.edp.solar.presentation.activity.HeatPumpActivity
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity
import pt.edp.solar.presentation.activity.LoginActivity
import pt.edp.solar.presentation.activity.MeterReconnectionActivity
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity
import pt.edp.solar.presentation.activity.SplashActivity
import pt.edp.solar.presentation.activity.WaterHeaterActivity
import pt.edp.solar.presentation.configurations.ConfigurationsModule
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.DashboardModule
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity
import pt.edp.solar.presentation.feature.dashboard.ProfileModule
import pt.edp.solar.presentation.feature.dashboard.TipsModule
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleProgrammingModule
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleProgrammingModule
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffProgrammingModule
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerProgrammingModule
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffProgrammingModule
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlModule
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerProgrammingModule
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity

@Module
interface ActivityBuilder {

    /**
     * Splash, login and password-recovery confirmation all receive the same two modules. Any use
     * case one of them needs beyond the parent graph must therefore come from
     * MiscellaneousUseCaseModule or UserManagementUseCases.
     */
    @ContributesAndroidInjector(modules = [MiscellaneousUseCaseModule::class, UserManagementUseCases::class])
    fun bindSplashActivity(): SplashActivity

    /**
     * The widest graph here: fifteen modules, including DashboardFragmentProvider from this
     * package. RoutinesUseCases and SolarWalletUseCases are installed for no other activity in
     * this interface, so their bindings reach only the dashboard's subcomponent.
     */
    @ContributesAndroidInjector(modules = [DashboardFragmentProvider::class, MiscellaneousUseCaseModule::class, EquipmentsUseCases::class,
        RoutinesUseCases::class, MeteringUsesCases::class, UserManagementUseCases::class, TipsUseCaseModule::class,
        StructureUseCases::class, DashboardModule::class, ProfileModule::class, MailBoxModule::class, TipsModule::class,
        SolarWalletUseCases::class, ConfigurationsModule::class, HouseManagementUseCases::class])
    abstract fun bindDashboardActivity(): DashboardActivity

    /**
     * Only UserManagementUseCases is added, so anything else the profile screen injects must come
     * from the parent graph.
     */
    @ContributesAndroidInjector(modules = [UserManagementUseCases::class])
    fun bindEditProfileActivity(): EditProfileActivity

    /**
     * The only activity given InterfaceDataUseCases; it also installs FragmentProvider and
     * DeviceDetailModule, and the standby killer screen shares the latter.
     */
    @ContributesAndroidInjector(modules = [InterfaceDataUseCases::class, MeteringUsesCases::class, RulesUseCases::class,
        EquipmentsUseCases::class, FragmentProvider::class, DeviceDetailModule::class])
    abstract fun bindModuleDetailActivity(): ModuleDetailActivity

    @ContributesAndroidInjector(modules = [MiscellaneousUseCaseModule::class, UserManagementUseCases::class])
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * The on/off, economic schedule and power limit screens each pair their own screen module with
     * RulesUseCases and EquipmentsUseCases.
     */
    @ContributesAndroidInjector(modules = [OnOffProgrammingModule::class, RulesUseCases::class, EquipmentsUseCases::class])
    abstract fun bindOnOffActivity(): OnOffActivity

    @ContributesAndroidInjector(modules = [MiscellaneousUseCaseModule::class, UserManagementUseCases::class])
    abstract fun bindConfirmRecoverAccountActivity(): ConfirmRecoverPasswordActivity

    @ContributesAndroidInjector(modules = [EconomicScheduleProgrammingModule::class, RulesUseCases::class, EquipmentsUseCases::class])
    abstract fun bindEconomicScheduleActivity(): EconomicScheduleActivity

    @ContributesAndroidInjector(modules = [RulesUseCases::class, PowerLimitControlModule::class, EquipmentsUseCases::class])
    abstract fun bindPowerLimitControlActivity(): PowerLimitActivity

    /**
     * Follows the pattern of the other programming screens, but adds DeviceDetailModule and
     * StructureUseCases, which the on/off and economic schedule screens lack.
     */
    @ContributesAndroidInjector(modules = [StandByKillerProgrammingModule::class, RulesUseCases::class, EquipmentsUseCases::class, DeviceDetailModule::class, StructureUseCases::class])
    abstract fun bindStandbyKillerActivity(): StandbyKillerActivity

    /**
     * Water heater and heat pump each get a screen module plus a matching use-case module; the
     * heat pump also installs StructureUseCases.
     */
    @ContributesAndroidInjector(modules = [WaterHeaterModule::class, WaterHeaterUseCases::class])
    abstract fun bindWaterHeaterActivity(): WaterHeaterActivity

    @ContributesAndroidInjector(modules = [HeatpumpModule::class, HeatpumpUseCases::class, StructureUseCases::class])
    abstract fun bindHeatPumpActivity(): HeatPumpActivity

    /**
     * Consumption disaggregation, banner, dynamic EMS walkthrough and meter reconnection
     * walkthrough each combine their screen module with StructureUseCases alone. The battery
     * screen adds MiscellaneousUseCaseModule to that pair.
     */
    @ContributesAndroidInjector(modules = [ConsumptionDisaggregationModule::class, StructureUseCases::class])
    abstract fun bindConsumptionDisaggregationActivity(): ConsumptionDisaggregationActivity

    @ContributesAndroidInjector(modules = [BannerModule::class, StructureUseCases::class])
    abstract fun bindBannerActivity(): BannerActivity

    @ContributesAndroidInjector(modules = [BatteryModule::class, StructureUseCases::class, MiscellaneousUseCaseModule::class])
    abstract fun bindBatteryActivity(): BatteryActivity

    /**
     * The create screens install EditOnOffProgrammingModule and its economic schedule and standby
     * counterparts, not the modules of the matching list screens. They still install RulesUseCases
     * and EquipmentsUseCases.
     */
    @ContributesAndroidInjector(modules = [EditOnOffProgrammingModule::class, RulesUseCases::class, EquipmentsUseCases::class])
    abstract fun bindCreateOnOffProgrammingActivity(): CreateOnOffProgrammingActivity

    @ContributesAndroidInjector(modules = [EditEconomicScheduleProgrammingModule::class, RulesUseCases::class, EquipmentsUseCases::class])
    abstract fun bindCreateEconomicScheduleProgrammingActivity(): CreateEconomicScheduleProgrammingActivity

    /**
     * No use-case module is installed, only PrivacyPolicyModule.
     */
    @ContributesAndroidInjector(modules = [PrivacyPolicyModule::class])
    abstract fun bindPrivacyPolicyActivity(): PrivacyPolicyActivity

    @ContributesAndroidInjector(modules = [EditStandByKillerProgrammingModule::class, RulesUseCases::class, EquipmentsUseCases::class])
    abstract fun bindCreateStandbyProgrammingActivity(): CreateStandByProgrammingActivity

    @ContributesAndroidInjector(modules = [DynamicEmsWalkthroughModule::class, StructureUseCases::class])
    abstract fun bindDynamicEmsWalkthroughActivity(): DynamicEmsWalkthroughActivity

    /**
     * The only activity given AlertsUsesCases; it also shares house management, structure, user
     * management and miscellaneous use cases with the dashboard.
     */
    @ContributesAndroidInjector(modules = [UserManagementUseCases::class, AlertsUsesCases::class, StructureUseCases::class, HouseManagementUseCases::class, MiscellaneousUseCaseModule::class])
    abstract fun bindEditHouseActivity(): EditHouseActivity

    @ContributesAndroidInjector(modules = [HouseCharacterizationModule::class, HouseManagementUseCases::class, StructureUseCases::class])
    abstract fun bindHouseCharacterizationActivity(): HouseCharacterizationActivity

    /**
     * MeterReconnectionUseCases appears only here, alongside EquipmentsUseCases and
     * StructureUseCases.
     */
    @ContributesAndroidInjector(modules = [MeterReconnectionModule::class, StructureUseCases::class, EquipmentsUseCases::class, MeterReconnectionUseCases::class])
    abstract fun bindReconnectionActivity(): MeterReconnectionActivity

    @ContributesAndroidInjector(modules = [MeterReconnectionWalkthroughModule::class, StructureUseCases::class])
    abstract fun bindMeterReconnectionWalkthroughActivity(): MeterReconnectionWalkthroughActivity
}
