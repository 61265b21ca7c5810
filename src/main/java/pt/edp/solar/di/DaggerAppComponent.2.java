package pt.edp.solar.di;
import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.EndpointsModule_ProvideMeterEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideReportsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIAlertsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIBatteryEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIEquipmentEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIMeteringEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIRoutineEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIRuleEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIStructureEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPITipsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIUserManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory;
import pt.edp.solar.di.modules.ServicesModule;
import pt.edp.solar.di.modules.ServicesModule_ProvideHeatpumpMapperFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideHeatpumpRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideMeterReconnectionRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxReportsApiClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIAlertsClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIBatteryClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataMeteringClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataRoutineClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataRuleClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataStructureClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIHouseManagementClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPITipsClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIUserManagementClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideSolarWalletRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideWaterHeaterMapperFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideWaterHeaterRepositoryFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.pubsub.NotificationsPubSub;

import timber.log.Timber;

/**
 * Root component. It holds one provider per app-wide binding and one per activity or worker
 * subcomponent builder. Every field is filled in by initialize, so no provider may be read before
 * that method has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application passed to initialize. Each get returns that same object and never builds
   * a new one.
   */
  private Provider<Application> applicationProvider;

  /**
   * Builder providers like this one hand out a fresh builder on every get. Two injections of the
   * same activity type therefore never share a builder.
   */
  private Provider<ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder> bannerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder> batteryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.Builder> confirmRecoverPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.Builder> consumptionDisaggregationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.Builder> createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder> createOnOffProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder> createStandByProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder> dashboardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder> dynamicEmsWalkthroughActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder> economicScheduleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder> editHouseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder> heatPumpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder> houseCharacterizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder> meterReconnectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder> meterReconnectionWalkthroughActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder> moduleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder> onOffActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder> powerLimitActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

  /**
   * Memoized by DoubleCheck in initialize. Every API client and repository below is given this
   * same provider, so they all work through one account manager instance.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  /**
   * Built from the Application and memoized. The account manager and the storage manager are both
   * created from this one context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized, so repeated requests get one DebugTree rather than a new tree each time.
   */
  private Provider<Timber.DebugTree> provideDebugTreeProvider;

  private Provider<HeatpumpMapper> provideHeatpumpMapperProvider;

  private Provider<HeatpumpRepositoryImpl> provideHeatpumpRepositoryProvider;

  /**
   * Not memoized, so each get asks the endpoints module again. The meter repository still reads it
   * only once, when that repository is first built.
   */
  private Provider<String> provideMeterEndpointProvider;

  private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;

  /**
   * Memoized so that everything injected from this component publishes and subscribes on the same
   * instance. A per-request instance would leave publishers and subscribers on separate objects.
   */
  private Provider<NotificationsPubSub> provideNotificationsPubSubProvider;

  /**
   * Memoized for the same reason as the notifications pub/sub: all token-refresh publishers and
   * listeners must meet on one instance.
   */
  private Provider<RefreshTokenPubSub> provideRefreshTokenPubSubProvider;

  private Provider<String> provideReportsEndpointProvider;

  /**
   * The field name says client, but it holds the ReportsRepositoryImpl built by the services
   * module.
   */
  private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

  private Provider<AlertsRepositoryImpl> provideRxUIAPIAlertsClientProvider;

  /**
   * Order matters here. Each factory below captures the current value of the provider fields it is
   * handed. A field read before its assignment line would be captured as null and fail only on
   * first use. The context must therefore be set before the storage manager, and the account
   * manager before every client and repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(EndpointsModule endpointsModule, AppModule appModule, ServicesModule servicesModule, Application application) {
      // The builder providers come first because they only create inner builder classes and read
      // no other field. They are lazy, so anything a builder needs later is already set by the
      // time get is called.
      this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      // Returns a new builder on each call, with no caching.
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();}
    };
      this.dashboardActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder get() {
        return new DashboardActivitySubcomponentBuilder();}
    };
      this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();}
    };
      this.confirmRecoverPasswordActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.Builder get() {
        return new ConfirmRecoverPasswordActivitySubcomponentBuilder();}
    };
      this.editProfileActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
        return new EditProfileActivitySubcomponentBuilder();}
    };
      this.editHouseActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder get() {
        return new EditHouseActivitySubcomponentBuilder();}
    };
      this.privacyPolicyActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder get() {
        return new PrivacyPolicyActivitySubcomponentBuilder();}
    };
      this.moduleDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder get() {
        return new ModuleDetailActivitySubcomponentBuilder();}
    };
      this.standbyKillerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.Builder get() {
        return new StandbyKillerActivitySubcomponentBuilder();}
    };
      this.createStandByProgrammingActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder get() {
        return new CreateStandByProgrammingActivitySubcomponentBuilder();}
    };
      this.onOffActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder get() {
        return new OnOffActivitySubcomponentBuilder();}
    };
      this.createOnOffProgrammingActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder get() {
        return new CreateOnOffProgrammingActivitySubcomponentBuilder();}
    };
      this.economicScheduleActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder get() {
        return new EconomicScheduleActivitySubcomponentBuilder();}
    };
      this.createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.Builder get() {
        return new CreateEconomicScheduleProgrammingActivitySubcomponentBuilder();}
    };
      this.powerLimitActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder get() {
        return new PowerLimitActivitySubcomponentBuilder();}
    };
      this.bannerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder get() {
        return new BannerActivitySubcomponentBuilder();}
    };
      this.waterHeaterActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent.Builder get() {
        return new WaterHeaterActivitySubcomponentBuilder();}
    };
      this.heatPumpActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder get() {
        return new HeatPumpActivitySubcomponentBuilder();}
    };
      this.meterReconnectionActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder get() {
        return new MeterReconnectionActivitySubcomponentBuilder();}
    };
      this.consumptionDisaggregationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.Builder get() {
        return new ConsumptionDisaggregationActivitySubcomponentBuilder();}
    };
      this.houseCharacterizationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder get() {
        return new HouseCharacterizationActivitySubcomponentBuilder();}
    };
      this.batteryActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder get() {
        return new BatteryActivitySubcomponentBuilder();}
    };
      this.dynamicEmsWalkthroughActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder get() {
        return new DynamicEmsWalkthroughActivitySubcomponentBuilder();}
    };
      this.meterReconnectionWalkthroughActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder get() {
        return new MeterReconnectionWalkthroughActivitySubcomponentBuilder();}
    };
      // Same pattern as the activity builders, but for a worker subcomponent.
      this.uIAPIRegistrationWorkerSubcomponentBuilderProvider = new Provider<AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder>() {
      @Override
      public AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder get() {
        return new UIAPIRegistrationWorkerSubcomponentBuilder();}
    };
      // Three assignments happen inside this one statement: the Application wrapper first, then
      // the memoized context built from it, then the memoized account manager built from the
      // context. Splitting them apart keeps working only if that order is kept, because the
      // storage manager on the next line reads the context field.
      this.provideAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(appModule, this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, this.applicationProvider = InstanceFactory.create(application)))));
      // Reads the provideContextProvider field set on the line above, so this line must stay after
      // it.
      this.provideStorageManagerProvider = DoubleCheck.provider(AppModule_ProvideStorageManagerFactory.create(appModule, provideContextProvider));
      // Has no dependencies. DoubleCheck builds it on the first get, and later gets return that
      // same object.
      this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerFactory.create(appModule));
      this.provideDebugTreeProvider = DoubleCheck.provider(AppModule_ProvideDebugTreeFactory.create(appModule));
      this.provideNotificationsPubSubProvider = DoubleCheck.provider(AppModule_ProvideNotificationsPubSubFactory.create(appModule));
      this.provideRefreshTokenPubSubProvider = DoubleCheck.provider(AppModule_ProvideRefreshTokenPubSubFactory.create(appModule));
      // The endpoint provider is assigned as a side effect and passed in together with the shared
      // account manager. The client is memoized, so the endpoint string is requested only once,
      // when the client is first built. Every client and repository below follows the same
      // pattern.
      this.provideRxReportsApiClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxReportsApiClientFactory.create(servicesModule, this.provideReportsEndpointProvider = EndpointsModule_ProvideReportsEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataEquipmentClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory.create(servicesModule, this.provideUIAPIEquipmentEndpointProvider = EndpointsModule_ProvideUIAPIEquipmentEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataInterfaceClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory.create(servicesModule, this.provideUIAPIInterfaceDataEndpointProvider = EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIUserManagementClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIUserManagementClientFactory.create(servicesModule, this.provideUIAPIUserManagementEndpointProvider = EndpointsModule_ProvideUIAPIUserManagementEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataRoutineClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataRoutineClientFactory.create(servicesModule, this.provideUIAPIRoutineEndpointProvider = EndpointsModule_ProvideUIAPIRoutineEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIBatteryClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIBatteryClientFactory.create(servicesModule, this.provideUIAPIBatteryEndpointProvider = EndpointsModule_ProvideUIAPIBatteryEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataMeteringClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataMeteringClientFactory.create(servicesModule, this.provideUIAPIMeteringEndpointProvider = EndpointsModule_ProvideUIAPIMeteringEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataStructureClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataStructureClientFactory.create(servicesModule, this.provideUIAPIStructureEndpointProvider = EndpointsModule_ProvideUIAPIStructureEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // Same endpoint-plus-account-manager wiring as the clients above, but the result is a
      // repository.
      this.provideWaterHeaterRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideWaterHeaterRepositoryFactory.create(servicesModule, this.provideUIAPIWaterHeaterEndpointProvider = EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // The mapper has no dependencies. It is memoized, so every consumer shares one mapper.
      this.provideWaterHeaterMapperProvider = DoubleCheck.provider(ServicesModule_ProvideWaterHeaterMapperFactory.create(servicesModule));
      this.provideHeatpumpRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideHeatpumpRepositoryFactory.create(servicesModule, this.provideUIAPIHeatpumpEndpointProvider = EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // Memoized with no dependencies, like the water heater mapper.
      this.provideHeatpumpMapperProvider = DoubleCheck.provider(ServicesModule_ProvideHeatpumpMapperFactory.create(servicesModule));
      // Wired to the asset-management endpoint, even though the binding is named after the solar
      // wallet.
      this.provideSolarWalletRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideSolarWalletRepositoryFactory.create(servicesModule, this.provideUIAPIAssetManagementEndpointProvider = EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPITipsClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPITipsClientFactory.create(servicesModule, this.provideUIAPITipsEndpointProvider = EndpointsModule_ProvideUIAPITipsEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataRuleClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataRuleClientFactory.create(servicesModule, this.provideUIAPIRuleEndpointProvider = EndpointsModule_ProvideUIAPIRuleEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIHouseManagementClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIHouseManagementClientFactory.create(servicesModule, this.provideUIAPIHouseManagementEndpointProvider = EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIAlertsClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIAlertsClientFactory.create(servicesModule, this.provideUIAPIAlertsEndpointProvider = EndpointsModule_ProvideUIAPIAlertsEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // This is also where provideMeterEndpointProvider gets its value. Before this line runs,
      // that field is still null.
      this.provideMeterReconnectionRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideMeterReconnectionRepositoryFactory.create(servicesModule, this.provideMeterEndpointProvider = EndpointsModule_ProvideMeterEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
  }

}
