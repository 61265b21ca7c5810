package pt.edp.solar.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import androidx.work.Worker;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.data.mapper.HeatpumpMapper;
import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.data.repository.RoutineRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.ServicesModule;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.protocols.StorageManagerProtocol;
import pt.edp.solar.domain.pubsub.NotificationsPubSub;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.LoginActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;
import pt.edp.solar.presentation.activity.SplashActivity;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;
import pt.edp.solaraws.cognito.RedyLoginManager;
import pt.edp.solaraws.iot.RedyRealTimeManager;

import timber.log.Timber;

/**
 * Root component for the application graph. The Provider fields are not final and are not set in
 * the constructor body, so initialize must assign every one of them before any getter below runs.
 * Until then they are null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.Builder>
      confirmRecoverPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder>
      editHouseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>
      privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder>
      moduleDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.Builder>
      standbyKillerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder>
      createStandByProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder>
      onOffActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder>
      createOnOffProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder>
      economicScheduleActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.Builder>
      createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder>
      powerLimitActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder>
      bannerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent.Builder>
      waterHeaterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder>
      heatPumpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder>
      meterReconnectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.Builder>
      consumptionDisaggregationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder>
      houseCharacterizationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder>
      batteryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder>
      dynamicEmsWalkthroughActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder>
      meterReconnectionWalkthroughActivitySubcomponentBuilderProvider;

  /**
   * This is the only entry that is not an Activity. It is keyed by UIAPIRegistrationWorker in the
   * shared map used by all three dispatching injectors.
   */
  private Provider<AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder>
      uIAPIRegistrationWorkerSubcomponentBuilderProvider;

  /**
   * Both manager getters call get() on this provider at call time, so it must be assigned by
   * initialize before either getter is used.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Timber.DebugTree> provideDebugTreeProvider;

  private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

  private Provider<WaterHeaterRepositoryImpl> provideWaterHeaterRepositoryProvider;

  private Provider<HeatpumpMapper> provideHeatpumpMapperProvider;

  private Provider<WaterHeaterMapper> provideWaterHeaterMapperProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<StorageManagerProtocol> provideStorageManagerProvider;

  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<NotificationsPubSub> provideNotificationsPubSubProvider;

  private Provider<RefreshTokenPubSub> provideRefreshTokenPubSubProvider;

  private Provider<HeatpumpRepositoryImpl> provideHeatpumpRepositoryProvider;

  /**
   * All endpoint providers share the type Provider<String>, so only the field name tells them
   * apart. Swapping two of them when wiring still compiles but points a client at the wrong
   * endpoint.
   */
  private Provider<String> provideMeterEndpointProvider;

  private Provider<SolarWalletRepositoryImpl> provideSolarWalletRepositoryProvider;

  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

  private Provider<HouseManagementRepositoryImpl> provideRxUIAPIHouseManagementClientProvider;

  private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

  private Provider<RoutineRepositoryImpl> provideRxUIAPIDataRoutineClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  private Provider<InterfaceRepositoryImpl> provideRxUIAPIDataInterfaceClientProvider;

  private Provider<AlertsRepositoryImpl> provideRxUIAPIAlertsClientProvider;

  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<TipsRepositoryImpl> provideRxUIAPITipsClientProvider;

  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  private Provider<MeteringRepositoryImpl> provideRxUIAPIDataMeteringClientProvider;

  private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;

  private Provider<String> provideUIAPIHeatpumpEndpointProvider;

  private Provider<String> provideUIAPIWaterHeaterEndpointProvider;

  private Provider<String> provideReportsEndpointProvider;

  private Provider<String> provideUIAPIAlertsEndpointProvider;

  private Provider<String> provideUIAPIEquipmentEndpointProvider;

  private Provider<String> provideUIAPIInterfaceDataEndpointProvider;

  private Provider<String> provideUIAPIRoutineEndpointProvider;

  private Provider<String> provideUIAPIRuleEndpointProvider;

  private Provider<String> provideUIAPIMeteringEndpointProvider;

  private Provider<String> provideUIAPIStructureEndpointProvider;

  private Provider<String> provideUIAPIUserManagementEndpointProvider;

  private Provider<String> provideUIAPIAssetManagementEndpointProvider;

  private Provider<String> provideUIAPIHouseManagementEndpointProvider;

  private Provider<String> provideUIAPIBatteryEndpointProvider;

  private Provider<String> provideUIAPITipsEndpointProvider;

  private final EndpointsModule endpointsModule;

  private final AppModule appModule;

  /**
   * The constructor stays private so instances are only made through builder(). Only
   * endpointsModule and appModule are kept as fields, because appModule is needed again by the
   * manager getters after construction. The services module and the application are only handed to
   * initialize. The fields are assigned before initialize runs.
   */
  private DaggerAppComponent(EndpointsModule endpointsModuleParam, AppModule appModuleParam,
      ServicesModule servicesModuleParam, Application applicationParam) {
    this.endpointsModule = endpointsModuleParam;
    this.appModule = appModuleParam;
    initialize(endpointsModuleParam, appModuleParam, servicesModuleParam, applicationParam);

  }

  /**
   * Entry point for building the component. Callers supply modules and the Application through
   * AppComponent.Builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new ImmutableMap is built on every call, so each dispatching injector gets its own copy and
   * nothing is cached between calls.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The expected size of 25 matches the 24 activity entries plus the one worker entry. It is
    // only a sizing hint, so adding an entry without raising it still works.
    // ImmutableMap.Builder.build throws IllegalArgumentException if the same class is put twice,
    // so every key must stay unique. The raw Provider casts let each subcomponent builder provider
    // stand in for Provider<AndroidInjector.Factory<?>>; the cast is unchecked, so a builder of
    // the wrong type would only fail when it is used.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ConfirmRecoverPasswordActivity.class, (Provider) confirmRecoverPasswordActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(EditHouseActivity.class, (Provider) editHouseActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider).put(ModuleDetailActivity.class, (Provider) moduleDetailActivitySubcomponentBuilderProvider).put(StandbyKillerActivity.class, (Provider) standbyKillerActivitySubcomponentBuilderProvider).put(CreateStandByProgrammingActivity.class, (Provider) createStandByProgrammingActivitySubcomponentBuilderProvider).put(OnOffActivity.class, (Provider) onOffActivitySubcomponentBuilderProvider).put(CreateOnOffProgrammingActivity.class, (Provider) createOnOffProgrammingActivitySubcomponentBuilderProvider).put(EconomicScheduleActivity.class, (Provider) economicScheduleActivitySubcomponentBuilderProvider).put(CreateEconomicScheduleProgrammingActivity.class, (Provider) createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider).put(PowerLimitActivity.class, (Provider) powerLimitActivitySubcomponentBuilderProvider).put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider).put(WaterHeaterActivity.class, (Provider) waterHeaterActivitySubcomponentBuilderProvider).put(HeatPumpActivity.class, (Provider) heatPumpActivitySubcomponentBuilderProvider).put(MeterReconnectionActivity.class, (Provider) meterReconnectionActivitySubcomponentBuilderProvider).put(ConsumptionDisaggregationActivity.class, (Provider) consumptionDisaggregationActivitySubcomponentBuilderProvider).put(HouseCharacterizationActivity.class, (Provider) houseCharacterizationActivitySubcomponentBuilderProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentBuilderProvider).put(DynamicEmsWalkthroughActivity.class, (Provider) dynamicEmsWalkthroughActivitySubcomponentBuilderProvider).put(MeterReconnectionWalkthroughActivity.class, (Provider) meterReconnectionWalkthroughActivitySubcomponentBuilderProvider).put(UIAPIRegistrationWorker.class, (Provider) uIAPIRegistrationWorkerSubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second map, keyed by class name strings, is always empty, so lookups go by Class only.
    // The same combined map is passed for Activity, Service and Worker. Injecting an instance
    // whose class has no key fails inside DispatchingAndroidInjector, which throws
    // IllegalArgumentException from inject.
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of()  );
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // No Service class is a key in the shared map. Every Service passed to this injector therefore
    // has no factory, and inject fails for it.
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of()  );
  }

  private DispatchingAndroidInjector<Worker> getDispatchingAndroidInjectorOfWorker() {
    // Of the Worker types, only UIAPIRegistrationWorker has an entry. The activity entries are
    // present too but never match a Worker instance.
    return DispatchingAndroidInjector_Factory.<Worker>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of()  );
  }

  private RedyLoginManager getRedyLoginManager() {
    // No RedyLoginManager is kept here. Every call goes back to AppModule with the current
    // Context, so any reuse of an instance depends on AppModule itself.
    return AppModule_ProvideRedyLoginManagerFactory.proxyProvideRedyLoginManager(appModule, provideContextProvider.get());
  }

  private RedyRealTimeManager getRedyRealTimeManager() {
    // Like getRedyLoginManager, every call asks AppModule again with the Context from
    // provideContextProvider, and this class keeps no instance.
    return AppModule_ProvideRedyRealTimeManagerFactory.proxyProvideRedyRealTimeManager(appModule, provideContextProvider.get());
  }

}
