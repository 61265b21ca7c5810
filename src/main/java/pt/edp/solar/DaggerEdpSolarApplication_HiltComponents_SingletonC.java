/*
 * Builds and wires the app's object graph with Dagger Hilt. Builder creates the root singleton
 * component, which hands out activity-retained and service components; these in turn create
 * activity, fragment, view and view-model components that keep references to every ancestor.
 * Shared collaborators such as the account manager, the house manager and the network repositories
 * are created lazily behind DoubleCheck, once per root component, while helpers like the user,
 * client and tax managers are rebuilt on each request. View models come from a per-view-model
 * component keyed by class name. Activities, fragments, a service and the application object
 * receive their fields through inject methods.
 */
package pt.edp.solar;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import java.util.Set;
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.core.BrowserService;
import pt.edp.solar.data.manager.AccountPreferencesManager;
import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.data.mapper.HeatPumpMapper;
import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.data.repository.CheckSolarContractRepositoryImpl;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.HeatPumpRepositoryImpl;
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.data.repository.ReportRepositoryImpl;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.data.repository.RequestContactRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.SingleSignOnRepositoryImpl;
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.data.service.google.fcm.RedyFCMMessagingService;
import pt.edp.solar.data.service.google.fcm.RedyFCMMessagingService_MembersInjector;
import pt.edp.solar.di.AppModule;
import pt.edp.solar.di.AppModule_ProvideAccountManagerFactory;
import pt.edp.solar.di.AppModule_ProvideContextFactory;
import pt.edp.solar.di.AppModule_ProvideRedyLoginManagerFactory;
import pt.edp.solar.di.AppModule_ProvideRedyRealTimeManagerFactory;
import pt.edp.solar.di.AppModule_ProvideRefreshTokenPubSubFactory;
import pt.edp.solar.di.AppModule_ProvideSolarAppNavigatorFactory;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.EndpointsModule_ProvideCustomerEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideMeterEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideReportsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideRequestContactEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideSolarCustomerEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIAlertsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIBatteryEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIEquipmentEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIMeteringEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIRuleEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIStructureEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPITipsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIUserManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory;
import pt.edp.solar.di.modules.ManagersModule;
import pt.edp.solar.di.modules.ManagersModule_ProvideHouseManagerFactory;
import pt.edp.solar.di.modules.ManagersModule_ProvideModuleManagerFactory;
import pt.edp.solar.di.modules.ManagersModule_ProvideSmartMeterManagerFactory;
import pt.edp.solar.di.modules.PrivacyPolicyModule;
import pt.edp.solar.di.modules.PrivacyPolicyModule_ProvidePrivacyPolicyFactory;
import pt.edp.solar.di.modules.ReconnectionModule;
import pt.edp.solar.di.modules.ReconnectionModule_ProvideReconnectionNavigatorFactory;
import pt.edp.solar.di.modules.ServicesModule;
import pt.edp.solar.di.modules.ServicesModule_ProvideCheckSolarContractRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideHeatpumpMapperFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideHeatpumpRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideMeterReconnectionRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRequestContactRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxReportApiClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxReportsApiClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIAlertsClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIBatteryClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataMeteringClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataRuleClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataStructureClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIHouseManagementClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPITipsClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIUserManagementClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideSingleSignOnRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideSolarWalletRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideWaterHeaterRepositoryFactory;
import pt.edp.solar.domain.manager.client.ClientManagerImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.notification.NotificationManagerImpl;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.manager.tax.TaxManagerImpl;
import pt.edp.solar.domain.manager.user.UserManagerImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoDataProductionFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreatePossiblePowerFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateProductionFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateUnusualConsumptionAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateZeroProductionFailureAlert;
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts;
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners;
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners;
import pt.edp.solar.domain.usecase.battery.UseCaseGetBatterySOC;
import pt.edp.solar.domain.usecase.battery.UseCaseGetDynamicEms;
import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpHolidaysMode;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpSetpoint;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpWaterMaxTemp;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEstimatedEnergy;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReport;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById;
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule;
import pt.edp.solar.domain.usecase.solarwallet.UseCaseGetSolarWallet;
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips;
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckRegistry;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckSolarContract;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetCustomerDetails;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRegistry;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRequestContact;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateSolarContractEmail;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterSettings;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterHolidaysMode;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterSetpoint;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterWaterMaxTemp;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity_MembersInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity_MembersInjector;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.activity.base.BaseActivity;
import pt.edp.solar.presentation.activity.base.BaseActivity_MembersInjector;
import pt.edp.solar.presentation.activity.base.BaseDashboardActivity_MembersInjector;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel;
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel_HiltModules;
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel;
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel_HiltModules;
import pt.edp.solar.presentation.feature.banner.BannerViewModel;
import pt.edp.solar.presentation.feature.banner.BannerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment;
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment_MembersInjector;
import pt.edp.solar.presentation.feature.charts.power.PeakPowerActivity;
import pt.edp.solar.presentation.feature.charts.power.PowerChartActivity;
import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel;
import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.power.PowerPeekRequestBuilder;
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel;
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.prediction.PredictionConsumptionActivity;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew_HiltModules;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.HouseListActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.StartActivity;
import pt.edp.solar.presentation.feature.dashboard.StartActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationLogout;
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.performance.SolarPanelsProductionActivity;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel;
import pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment_MembersInjector;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.EvolutionActivity;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.SolarPanelsProductionRequestBuilder;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel;
import pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel_Factory;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel_MembersInjector;
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel_Factory;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel_MembersInjector;
import pt.edp.solar.presentation.feature.meter.stepbystep.navigation.StepByStepNavigator;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel_HiltModules;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel;
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel;
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel_HiltModules;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel_HiltModules;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel_HiltModules;
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity;
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity_MembersInjector;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel_Factory;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel_HiltModules;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel_MembersInjector;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel_HiltModules;
import pt.edp.solar.presentation.fragment.CombinedChartFragment;
import pt.edp.solar.presentation.fragment.CombinedChartFragment_MembersInjector;
import pt.edp.solar.presentation.utils.DialContactImpl;
import pt.edp.solar.presentation.utils.NetworkConnectionImpl;
import pt.edp.solaraws.amplify.SolarLoginManager;
import pt.edp.solaraws.iot.SolarRealTimeManager;

/**
 * Entry point for the application's dependency graph. It holds no state of its own; every
 * component below is a nested class that keeps references to the components it was created under.
 *
 * Holds the nested classes that implement the application's injection components.
 *
 * Builds the dependency graph for the application. Objects reached through singletonCImpl belong
 * to the outer scope, and the inner ViewModelCImpl serves one view model component.
 *
 * Holds the Hilt component implementations for this application and their builders. Child
 * components receive their parents through their constructors, so a child can reach bindings held
 * by any ancestor.
 *
 * Holds the component implementations for the application's singleton scope. Nested classes keep
 * references to their parents, so each scope level can reach the ones above it.
 *
 * Component whose nested ActivityCImpl fills the injectable fields of the app's activities from
 * the application-wide graph held by SingletonCImpl.
 *
 * Root singleton component. It holds the activity-level component and its builder as nested
 * classes, and they reach shared objects only through SingletonCImpl.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {
  /**
   * The outer class is never instantiated. Callers go through the static builder(), and all the
   * work happens in the nested component classes.
   */
  private DaggerEdpSolarApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so modules set on one builder do not carry over to
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the root component. Six modules are optional and get no-argument
   * defaults in build(). ApplicationContextModule has no default, so it must be set before
   * build(), or construction fails.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() then substitutes a new AppModule, so
     * leaving it unset is allowed.
     */
    private AppModule appModule;

    /**
     * The only module with no fallback. It supplies the Application that singleton cases 2, 3, 6
     * and 8 turn into a Context.
     */
    private ApplicationContextModule applicationContextModule;

    private EndpointsModule endpointsModule;

    private ManagersModule managersModule;

    private PrivacyPolicyModule privacyPolicyModule;

    private ReconnectionModule reconnectionModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module is rejected here rather
     * than at build(). Calling the setter again replaces the earlier value, and the builder is
     * returned for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required. build() checks this field and throws IllegalStateException if this setter was
     * never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder endpointsModule(EndpointsModule endpointsModule) {
      this.endpointsModule = Preconditions.checkNotNull(endpointsModule);
      return this;
    }

    public Builder managersModule(ManagersModule managersModule) {
      this.managersModule = Preconditions.checkNotNull(managersModule);
      return this;
    }

    public Builder privacyPolicyModule(PrivacyPolicyModule privacyPolicyModule) {
      this.privacyPolicyModule = Preconditions.checkNotNull(privacyPolicyModule);
      return this;
    }

    public Builder reconnectionModule(ReconnectionModule reconnectionModule) {
      this.reconnectionModule = Preconditions.checkNotNull(reconnectionModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Fills each missing optional module with a default instance and writes it back into the
     * builder, then checks the required context module. Example: a builder with only
     * applicationContextModule set ends with six freshly created modules in its fields. It returns
     * a SingletonCImpl whose providers are all assigned, but none has been invoked yet.
     */
    public EdpSolarApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Runs after the appModule default has been written, so a failure here still leaves that
      // default in the builder. The exception names ApplicationContextModule.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (endpointsModule == null) {
        this.endpointsModule = new EndpointsModule();
      }
      if (managersModule == null) {
        this.managersModule = new ManagersModule();
      }
      if (privacyPolicyModule == null) {
        this.privacyPolicyModule = new PrivacyPolicyModule();
      }
      if (reconnectionModule == null) {
        this.reconnectionModule = new ReconnectionModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // Arguments follow the SingletonCImpl constructor order (app, endpoints, services,
      // application context, managers, privacy policy, reconnection), not the field order above.
      // Every parameter type differs, so a swap does not compile. A second build() on the same
      // builder yields a separate graph that shares the same module objects.
      return new SingletonCImpl(appModule, endpointsModule, servicesModule, applicationContextModule, managersModule, privacyPolicyModule, reconnectionModule);
    }
  }

  /**
   * Builder for the activity-retained scope, handed out by
   * SingletonCImpl.retainedComponentBuilder(). It keeps the root component and must receive a
   * SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements EdpSolarApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at once with NullPointerException. The last non-null holder set
      // wins.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was skipped. Otherwise each
      // call constructs a new ActivityRetainedCImpl over the same root component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for fragment components, created by ActivityCImpl.fragmentComponentBuilder(). It
   * captures all three ancestors, so the fragment component can inject from singleton providers
   * and borrow its activity's view-model factory.
   */
  private static final class FragmentCBuilder implements EdpSolarApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException, before build() is reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.FragmentC build() {
      // The fragment is mandatory. Without it, build() throws IllegalStateException instead of
      // creating a component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view nested in a fragment, created by
   * FragmentCImpl.viewWithFragmentComponentBuilder(). It carries all four ancestors down to the
   * new component.
   */
  private static final class ViewWithFragmentCBuilder implements EdpSolarApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ViewWithFragmentC build() {
      // Requires the view to have been set. The resulting component keeps the ancestors but not
      // the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a view inside a fragment. It declares no bindings or inject methods, so anything
   * such a view needs must come through its ancestors.
   */
  private static final class ViewWithFragmentCImpl extends EdpSolarApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View parameter is not assigned to any field. Only the four ancestor components are kept.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component created once per ViewModel. It holds one Provider per ViewModel type, and all of
   * them are built from the singleton and activity-retained components plus the SavedStateHandle
   * and ViewModelLifecycle passed in.
   *
   * View-model component that builds use cases and request builders from the singleton
   * component's providers.
   *
   * View-model component: keeps a provider for each view model and wires them up in two
   * initialization steps.
   *
   * Scope for view model construction. It pairs its own accessors (useCase..., ...RequestBuilder)
   * with dependencies taken from singletonCImpl, and every case in SwitchingProvider reads from
   * both.
   *
   * View-model scoped component. ViewModelCBuilder creates one for each view model, after both its
   * SavedStateHandle and its ViewModelLifecycle are set.
   */
  private static final class ViewModelCImpl extends EdpSolarApplication_HiltComponents.ViewModelC {
    /**
     * Each factory method reaches through this reference for its singleton-level dependencies.
     *
     * This is the application-wide parent, shared by every view-model component built from it.
     *
     * The outer scope this component draws on for the provide...Provider fields and the ...Impl()
     * accessors. It must be set before any SwitchingProvider.get() runs, or those calls fail.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to every SwitchingProvider created in the two initialize steps, together with the
     * root component and this component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, set before the constructor body runs. Anything built during initialize can
     * therefore already capture it.
     *
     * This field initializer runs before the constructor body, so the reference is already set
     * when initialize and initialize2 pass it to each provider. It is the same object as this, so
     * every provider gets the component that owns it.
     *
     * A self-reference so nested code can write viewModelCImpl.x() the same way it writes
     * singletonCImpl.x(). It is assigned during field initialisation and always equals this.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields have no initializer and are not final. They stay null until
     * initialize/initialize2 assign them, so nothing may read them earlier.
     *
     * Provider fields cannot be final because they are assigned in helper methods rather than
     * directly in the constructor. Java allows a final field to be assigned only in an initializer
     * or constructor.
     */
    private Provider<AlertsViewModel> alertsViewModelProvider;

    /**
     * Built with id 1. Its get() runs case 1 and returns a new BannerViewModel each time.
     */
    private Provider<BannerViewModel> bannerViewModelProvider;

    private Provider<BatteryViewModel> batteryViewModelProvider;

    private Provider<ConfigurationsViewModel> configurationsViewModelProvider;

    private Provider<ConsumptionDisaggregationViewModel> consumptionDisaggregationViewModelProvider;

    /**
     * Built with id 5. Its case is the widest here: 18 fresh use cases from this component plus
     * four shared singletons for every DashboardViewModel.
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeviceDetailViewModel> deviceDetailViewModelProvider;

    private Provider<DynamicEmsWalkthroughViewModel> dynamicEmsWalkthroughViewModelProvider;

    private Provider<EconomicScheduleViewModel> economicScheduleViewModelProvider;

    private Provider<EditDeviceViewModel> editDeviceViewModelProvider;

    private Provider<EditEconomicScheduleViewModel> editEconomicScheduleViewModelProvider;

    private Provider<EditOnOffViewModel> editOnOffViewModelProvider;

    private Provider<EditStandByKillerViewModel> editStandByKillerViewModelProvider;

    private Provider<EvolutionConsumptionViewModel> evolutionConsumptionViewModelProvider;

    private Provider<EvolutionGeneralViewModel> evolutionGeneralViewModelProvider;

    private Provider<EvolutionProductionViewModel> evolutionProductionViewModelProvider;

    /**
     * Built with id 16. Its case needs only the shared house manager.
     */
    private Provider<EvolutionViewModel> evolutionViewModelProvider;

    private Provider<HeatPumpViewModel> heatPumpViewModelProvider;

    private Provider<HouseCharacterizationViewModel> houseCharacterizationViewModelProvider;

    /**
     * Built with id 19. Its case is the only view-model case that takes the login manager held by
     * the singleton component.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MailboxBaseViewModel> mailboxBaseViewModelProvider;

    private Provider<ManageUserViewModel> manageUserViewModelProvider;

    /**
     * Built with id 22. Its case constructs through MeterReconnectionViewModel_Factory and then
     * sets two more fields by member injection.
     */
    private Provider<MeterReconnectionViewModel> meterReconnectionViewModelProvider;

    /**
     * Built with id 23. It is constructed via its factory and then given a DialContactImpl by
     * member injection.
     */
    private Provider<MeterReconnectionWalkthroughViewModel> meterReconnectionWalkthroughViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<OnOffViewModel> onOffViewModelProvider;

    private Provider<PeakPowerViewModel> peakPowerViewModelProvider;

    private Provider<PerformanceViewModel> performanceViewModelProvider;

    private Provider<PowerChartViewModel> powerChartViewModelProvider;

    private Provider<PowerLimitControlViewModel> powerLimitControlViewModelProvider;

    private Provider<PredictionChartViewModelNew> predictionChartViewModelNewProvider;

    private Provider<PredictionChartViewModel> predictionChartViewModelProvider;

    /**
     * Built with id 32. This view model receives a String from the privacy-policy module instead
     * of any use case.
     */
    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<ProductionConsumptionChartViewModel> productionConsumptionChartViewModelProvider;

    private Provider<ProductionConsumptionViewModel> productionConsumptionViewModelProvider;

    private Provider<ProductionEnergyChartViewModel> productionEnergyChartViewModelProvider;

    private Provider<RedyTipsViewModel> redyTipsViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<SolarProductionChartViewModel> solarProductionChartViewModelProvider;

    private Provider<SolarWalletViewModel> solarWalletViewModelProvider;

    /**
     * Built with id 41. Construction goes through SplashViewModel_Factory and is followed by
     * account-manager injection.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StandByKillerViewModel> standByKillerViewModelProvider;

    /**
     * Built with id 43. Its case takes the house and account managers and no use case.
     */
    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    /**
     * Built with id 44, the highest id, so the map in getHiltViewModelMap holds 45 entries, ids 0
     * through 44.
     */
    private Provider<WaterHeaterViewModel> waterHeaterViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle are not stored in fields. They are only handed
     * to the two initialize calls, so anything that needs them must be wired up there.
     *
     * The component is built with its two parent components plus the per-view-model
     * SavedStateHandle and ViewModelLifecycle. Those last two are handed on to both initialization
     * steps unchanged.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Setup is split into two methods that run in this order. Keep both calls, and keep them
      // after the parent fields are assigned; providers created in them read singletonCImpl and
      // activityRetainedCImpl.
      // The two steps are independent. No assignment reads another provider field, so the split
      // point carries no meaning beyond where the numbering resumes. Together they must assign
      // every provider field, or that field stays null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each factory method from here down builds a new use case on every call, while the repository
     * it wraps comes from a DoubleCheck provider and is shared. Example: cases 0 and 20 each call
     * this method and get two distinct use cases. Both wrap the same house-management repository
     * from singleton case 11.
     */
    private UseCaseGetRedyMailList useCaseGetRedyMailList() {
      return new UseCaseGetRedyMailList(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Paired with the method above in cases 0 and 20. Both read the house-management repository,
     * so a view model's getter and updater work through one shared instance.
     */
    private UseCaseUpdateRedyMailList useCaseUpdateRedyMailList() {
      return new UseCaseUpdateRedyMailList(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Single-argument send-actions variant over the structure repository (singleton case 10). Used
     * by cases 1, 4, 5, 6, 17, 18, 22 and 24.
     */
    private UseCaseSendActions useCaseSendActions() {
      return new UseCaseSendActions(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Wraps the battery repository (singleton case 13). Cases 2 and 5 call it.
     */
    private UseCaseSetDynamicEms useCaseSetDynamicEms() {
      return new UseCaseSetDynamicEms(singletonCImpl.provideRxUIAPIBatteryClientProvider.get());
    }

    /**
     * Two-argument send-actions variant: the structure repository plus the house manager. Cases 2,
     * 7, 13, 14, 15, 23, 27, 28, 30, 34, 37, 39 and 41 take this one, so those view models must
     * accept NewUseCaseSendActions rather than UseCaseSendActions.
     */
    private NewUseCaseSendActions newUseCaseSendActions() {
      return new NewUseCaseSendActions(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get(), singletonCImpl.provideHouseManagerProvider.get());
    }

    /**
     * Only case 3 uses this. It reads the user-management repository (singleton case 0).
     */
    private UseCaseUnsubscribeFromNotifications useCaseUnsubscribeFromNotifications() {
      return new UseCaseUnsubscribeFromNotifications(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * The most widely used chart source. Cases 5, 6, 13, 14, 15, 26, 27, 28, 30, 33, 34, 35 and 39
     * each get their own copy over the one metering repository (singleton case 14).
     */
    private UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart() {
      return new UseCaseGetEnergyPowerChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Used only by case 5. It reads the battery repository, as do the two dynamic-EMS use cases.
     */
    private UseCaseGetBatterySOC useCaseGetBatterySOC() {
      return new UseCaseGetBatterySOC(singletonCImpl.provideRxUIAPIBatteryClientProvider.get());
    }

    /**
     * Used only by case 5, which also receives the setter built by useCaseSetDynamicEms. Both wrap
     * the same battery repository.
     */
    private UseCaseGetDynamicEms useCaseGetDynamicEms() {
      return new UseCaseGetDynamicEms(singletonCImpl.provideRxUIAPIBatteryClientProvider.get());
    }

    /**
     * Used only by case 5. Reads the structure repository.
     */
    private UseCaseGetStructure useCaseGetStructure() {
      return new UseCaseGetStructure(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Used only by case 5, alongside the banner updater below. Both share the structure
     * repository.
     */
    private UseCaseGetBanners useCaseGetBanners() {
      return new UseCaseGetBanners(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Used only by case 5. Reads the structure repository.
     */
    private UseCaseUpdateBanners useCaseUpdateBanners() {
      return new UseCaseUpdateBanners(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Reads the water-heater repository (singleton case 15). Cases 5 and 44 call it.
     */
    private UseCaseGetWaterHeaterRealtime useCaseGetWaterHeaterRealtime() {
      return new UseCaseGetWaterHeaterRealtime(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Takes two shared singletons: the heat-pump repository (singleton case 16) and its mapper
     * (singleton case 17). View-model cases 5 and 17 call it.
     */
    private GetHeatpumpRealtime getHeatpumpRealtime() {
      return new GetHeatpumpRealtime(singletonCImpl.provideHeatpumpRepositoryProvider.get(), singletonCImpl.provideHeatpumpMapperProvider.get());
    }

    /**
     * Reads the solar-wallet repository (singleton case 18). Used only by case 5.
     */
    private UseCaseHasSolarWalletData useCaseHasSolarWalletData() {
      return new UseCaseHasSolarWalletData(singletonCImpl.provideSolarWalletRepositoryProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 5 and 39.
     */
    private UseCaseGetImproveConsumptionRecommendation useCaseGetImproveConsumptionRecommendation() {
      return new UseCaseGetImproveConsumptionRecommendation(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Backed by the equipment repository (singleton case 12). Cases 5 and 22 call it.
     */
    private UseCaseGetModules useCaseGetModules() {
      return new UseCaseGetModules(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Used only by case 5. Backed by the equipment repository.
     */
    private UseCaseGetDevice useCaseGetDevice() {
      return new UseCaseGetDevice(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Takes the heat-pump repository only, without the mapper. Cases 5 and 17 call it.
     */
    private UseCaseGetHeatPumpSmartCharging useCaseGetHeatPumpSmartCharging() {
      return new UseCaseGetHeatPumpSmartCharging(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Takes five inputs: the equipment repository, house manager, smart meter manager, a fresh
     * UserManagerImpl and the account manager. Only case 5 uses it. Its UserManagerImpl is a
     * separate object from every other, because userManagerImpl() creates one per call.
     */
    private UseCaseChangeHouse useCaseChangeHouse() {
      return new UseCaseChangeHouse(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideAccountManagerProvider.get());
    }

    /**
     * Used only by case 5. Backed by the metering repository.
     */
    private UseCaseGetEnergyTotals useCaseGetEnergyTotals() {
      return new UseCaseGetEnergyTotals(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Used only by case 5. Backed by the metering repository.
     */
    private UseCaseGetEstimatedEnergy useCaseGetEstimatedEnergy() {
      return new UseCaseGetEstimatedEnergy(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Cases 6 and 36 call it.
     */
    private UseCaseGetHouseTariff useCaseGetHouseTariff() {
      return new UseCaseGetHouseTariff(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 6, 13, 14, 15, 26, 28, 30 and 33.
     */
    private UseCaseGetBillingPeriods useCaseGetBillingPeriods() {
      return new UseCaseGetBillingPeriods(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Backed by the rule repository (singleton case 19). Used only by case 6.
     */
    private UseCaseGetAllScheduleRule useCaseGetAllScheduleRule() {
      return new UseCaseGetAllScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the rule repository. Cases 6, 8, 25 and 42 call it, so four different screens
     * toggle rules through the same shared repository.
     */
    private UseCaseEnableRule useCaseEnableRule() {
      return new UseCaseEnableRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Used only by case 6. Backed by the rule repository.
     */
    private UseCaseGetRuleById useCaseGetRuleById() {
      return new UseCaseGetRuleById(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Used only by case 6. Backed by the rule repository.
     */
    private UseCasePutRetryRule useCasePutRetryRule() {
      return new UseCasePutRetryRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Used only by case 6, where it is the last constructor
     * argument.
     */
    private UseCaseGetModule useCaseGetModule() {
      return new UseCaseGetModule(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Used only by case 8, together with the rule enabler.
     */
    private UseCaseGetLowCostTariffRule useCaseGetLowCostTariffRule() {
      return new UseCaseGetLowCostTariffRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the interface repository (singleton case 20). Used only by case 9.
     */
    private UseCaseGetCategories useCaseGetCategories() {
      return new UseCaseGetCategories(singletonCImpl.provideRxUIAPIDataInterfaceClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Used only by case 9.
     */
    private UseCaseUpdateModuleInfo useCaseUpdateModuleInfo() {
      return new UseCaseUpdateModuleInfo(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Backed by the rule repository. Used only by case 10.
     */
    private UseCasePostScheduleLowTariffRule useCasePostScheduleLowTariffRule() {
      return new UseCasePostScheduleLowTariffRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Used only by case 10, next to the post variant above.
     */
    private UseCasePutScheduleLowTariffRule useCasePutScheduleLowTariffRule() {
      return new UseCasePutScheduleLowTariffRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Shared delete for schedule rules. Cases 10, 11 and 12 each take one, but in case 12 it is
     * the first argument rather than the third.
     */
    private UseCaseDeleteScheduleRule useCaseDeleteScheduleRule() {
      return new UseCaseDeleteScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Used only by case 11.
     */
    private UseCasePostOnOffScheduleRule useCasePostOnOffScheduleRule() {
      return new UseCasePostOnOffScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Used only by case 11, after the post variant above.
     */
    private UseCasePutOnOffScheduleRule useCasePutOnOffScheduleRule() {
      return new UseCasePutOnOffScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Used only by case 12.
     */
    private UseCasePostScheduleStandByKillerRule useCasePostScheduleStandByKillerRule() {
      return new UseCasePostScheduleStandByKillerRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Builds a chart request builder from three shared managers: house, smart meter and module, in
     * that order. Only case 28 uses it.
     */
    private PowerPeekRequestBuilder powerPeekRequestBuilder() {
      return new PowerPeekRequestBuilder(singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideModuleManagerProvider.get());
    }

    /**
     * Needs only the house manager. Used by case 39.
     */
    private SolarPanelsProductionRequestBuilder solarPanelsProductionRequestBuilder() {
      return new SolarPanelsProductionRequestBuilder(singletonCImpl.provideHouseManagerProvider.get());
    }

    /**
     * Same three managers as the power-peek builder, in the same order. Cases 13, 14, 15, 27, 30
     * and 34 each take one.
     */
    private EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder() {
      return new EnergyPowerChartRequestBuilder(singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideModuleManagerProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 13, 14, 15, 28 and 30.
     */
    private UseCaseGetResolutions useCaseGetResolutions() {
      return new UseCaseGetResolutions(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Backed by the interface repository. Called by cases 19 and 41, the login and splash view
     * models.
     */
    private UseCaseGetModulesStateVariables useCaseGetModulesStateVariables() {
      return new UseCaseGetModulesStateVariables(singletonCImpl.provideRxUIAPIDataInterfaceClientProvider.get());
    }

    /**
     * Backed by the water-heater repository. Used only by case 44, as are the three setters that
     * follow.
     */
    private UseCaseGetWaterHeaterSettings useCaseGetWaterHeaterSettings() {
      return new UseCaseGetWaterHeaterSettings(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Used only by case 44.
     */
    private UseCaseSetWaterHeaterWaterMaxTemp useCaseSetWaterHeaterWaterMaxTemp() {
      return new UseCaseSetWaterHeaterWaterMaxTemp(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Used only by case 44.
     */
    private UseCaseSetWaterHeaterSetpoint useCaseSetWaterHeaterSetpoint() {
      return new UseCaseSetWaterHeaterSetpoint(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Used only by case 44.
     */
    private UseCaseSetWaterHeaterHolidaysMode useCaseSetWaterHeaterHolidaysMode() {
      return new UseCaseSetWaterHeaterHolidaysMode(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Backed by the rule repository. Used only by case 29.
     */
    private UseCasePostPowerControlRule useCasePostPowerControlRule() {
      return new UseCasePostPowerControlRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Takes the heat-pump repository and the mapper, like getHeatpumpRealtime. Used only by case
     * 17.
     */
    private GetHeatpumpSettings getHeatpumpSettings() {
      return new GetHeatpumpSettings(singletonCImpl.provideHeatpumpRepositoryProvider.get(), singletonCImpl.provideHeatpumpMapperProvider.get());
    }

    /**
     * Used only by case 17, as are the next two setters. None of the three takes the mapper.
     */
    private SetHeatPumpWaterMaxTemp setHeatPumpWaterMaxTemp() {
      return new SetHeatPumpWaterMaxTemp(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    private SetHeatPumpSetpoint setHeatPumpSetpoint() {
      return new SetHeatPumpSetpoint(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    private SetHeatPumpHolidaysMode setHeatPumpHolidaysMode() {
      return new SetHeatPumpHolidaysMode(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Backed by the user-management repository. Called by cases 19, 24 and 41.
     */
    private UseCaseGetUserInfo useCaseGetUserInfo() {
      return new UseCaseGetUserInfo(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Called by cases 19 and 41. Case 19 passes it before the privacy-policy getter, while case 41
     * passes it after.
     */
    private UseCaseAcceptPrivacyPolicy useCaseAcceptPrivacyPolicy() {
      return new UseCaseAcceptPrivacyPolicy(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Called by cases 19 and 41, at the different argument positions noted above.
     */
    private UseCaseGetPrivacyPolicy useCaseGetPrivacyPolicy() {
      return new UseCaseGetPrivacyPolicy(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used only by case 21 in this component. ActivityCImpl has its own factory for
     * EditHouseActivity.
     */
    private UseCaseAddUserHouse useCaseAddUserHouse() {
      return new UseCaseAddUserHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used only by case 21 here. ActivityCImpl builds its own for EditProfileActivity.
     */
    private UseCaseDeleteUserFromHouse useCaseDeleteUserFromHouse() {
      return new UseCaseDeleteUserFromHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Used only by case 22.
     */
    private UseCaseGetReconnectInfo useCaseGetReconnectInfo() {
      return new UseCaseGetReconnectInfo(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Used only by case 17.
     */
    private UseCaseSetHeatPumpSmartCharging useCaseSetHeatPumpSmartCharging() {
      return new UseCaseSetHeatPumpSmartCharging(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Backed by the house-management repository. Used only by case 18, with its save counterpart
     * below.
     */
    private UseCaseGetHouseCharacterization useCaseGetHouseCharacterization() {
      return new UseCaseGetHouseCharacterization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Used only by case 18.
     */
    private UseCaseSaveHouseCharacterization useCaseSaveHouseCharacterization() {
      return new UseCaseSaveHouseCharacterization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Backed by the meter repository (singleton case 21). Used only by case 22, as is the login
     * setter below.
     */
    private GetWifiNetworksUseCase getWifiNetworksUseCase() {
      return new GetWifiNetworksUseCase(singletonCImpl.provideMeterReconnectionRepositoryProvider.get());
    }

    /**
     * Used only by case 22.
     */
    private SetNetworkLoginUseCase setNetworkLoginUseCase() {
      return new SetNetworkLoginUseCase(singletonCImpl.provideMeterReconnectionRepositoryProvider.get());
    }

    /**
     * Backed by the user-management repository. Used only by case 24.
     */
    private UseCaseGetHouseAccess useCaseGetHouseAccess() {
      return new UseCaseGetHouseAccess(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used only by case 24.
     */
    private UseCaseGetHouseUsers useCaseGetHouseUsers() {
      return new UseCaseGetHouseUsers(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Backed by the house-management repository. Called by cases 24 and 40.
     */
    private UseCaseGetAuthorizations useCaseGetAuthorizations() {
      return new UseCaseGetAuthorizations(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Used only by case 24.
     */
    private UseCaseSetAuthorization useCaseSetAuthorization() {
      return new UseCaseSetAuthorization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Backed by the solar-wallet repository. Used only by case 40.
     */
    private UseCaseGetSolarWallet useCaseGetSolarWallet() {
      return new UseCaseGetSolarWallet(singletonCImpl.provideSolarWalletRepositoryProvider.get());
    }

    /**
     * Backed by the single-sign-on repository (singleton case 23). Used only by case 37.
     */
    private UseCaseGetCustomerDetails useCaseGetCustomerDetails() {
      return new UseCaseGetCustomerDetails(singletonCImpl.provideSingleSignOnRepositoryProvider.get());
    }

    /**
     * Backed by the rule repository. Used only by case 29.
     */
    private UseCaseGetPowerControlRule useCaseGetPowerControlRule() {
      return new UseCaseGetPowerControlRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the tips repository (singleton case 22). Used only by case 36.
     */
    private UseCaseRequestRedyOptimization useCaseRequestRedyOptimization() {
      return new UseCaseRequestRedyOptimization(singletonCImpl.provideRxUIAPITipsClientProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 27, 30, 31 and 34.
     */
    private UseCaseGetPredictionChart useCaseGetPredictionChart() {
      return new UseCaseGetPredictionChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Used only by case 25.
     */
    private UseCaseGetOnOffScheduleRule useCaseGetOnOffScheduleRule() {
      return new UseCaseGetOnOffScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the tips repository. Used only by case 36.
     */
    private UseCaseGetRedyTips useCaseGetRedyTips() {
      return new UseCaseGetRedyTips(singletonCImpl.provideRxUIAPITipsClientProvider.get());
    }

    /**
     * Backed by the check-solar-contract repository (singleton case 24). Used only by case 37, as
     * is the email updater below.
     */
    private UseCaseCheckSolarContract useCaseCheckSolarContract() {
      return new UseCaseCheckSolarContract(singletonCImpl.provideCheckSolarContractRepositoryProvider.get());
    }

    /**
     * Used only by case 37.
     */
    private UseCaseUpdateSolarContractEmail useCaseUpdateSolarContractEmail() {
      return new UseCaseUpdateSolarContractEmail(singletonCImpl.provideCheckSolarContractRepositoryProvider.get());
    }

    /**
     * Backed by the alerts repository (singleton case 9). Used only by case 24 in this component.
     */
    private UseCaseGetAlerts useCaseGetAlerts() {
      return new UseCaseGetAlerts(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Used only by case 24.
     */
    private UseCaseUpdateAlerts useCaseUpdateAlerts() {
      return new UseCaseUpdateAlerts(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 26, 27, 28 and 34.
     */
    private UseCaseGetPowerPeek useCaseGetPowerPeek() {
      return new UseCaseGetPowerPeek(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 26 and 33.
     */
    private UseCaseGetEnergySocChart useCaseGetEnergySocChart() {
      return new UseCaseGetEnergySocChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Used only by case 33.
     */
    private UseCaseGetCostPerKwhChart useCaseGetCostPerKwhChart() {
      return new UseCaseGetCostPerKwhChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Backed by the metering repository. Called by cases 27, 33 and 34.
     */
    private UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation() {
      return new UseCaseGetConsumptionDisaggregation(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Used only by case 29.
     */
    private UseCaseDeletePowerControlRule useCaseDeletePowerControlRule() {
      return new UseCaseDeletePowerControlRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the reports repository (singleton case 26). Used only by case 38.
     */
    private UseCaseGetReports useCaseGetReports() {
      return new UseCaseGetReports(singletonCImpl.provideRxReportsApiClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Called by cases 19, 24 and 41.
     */
    private UseCaseGetHouses useCaseGetHouses() {
      return new UseCaseGetHouses(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Backed by the report repository (singleton case 27), a different provider from the one in
     * useCaseGetReports. Used only by case 38.
     */
    private UseCaseGetReport useCaseGetReport() {
      return new UseCaseGetReport(singletonCImpl.provideRxReportApiClientProvider.get());
    }

    /**
     * Used only by case 12.
     */
    private UseCasePutScheduleStandByKillerRule useCasePutScheduleStandByKillerRule() {
      return new UseCasePutScheduleStandByKillerRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the single-sign-on repository. Used only by case 37, as is the registry use case
     * below.
     */
    private UseCaseCheckRegistry useCaseCheckRegistry() {
      return new UseCaseCheckRegistry(singletonCImpl.provideSingleSignOnRepositoryProvider.get());
    }

    /**
     * Used only by case 37.
     */
    private UseCaseRegistry useCaseRegistry() {
      return new UseCaseRegistry(singletonCImpl.provideSingleSignOnRepositoryProvider.get());
    }

    /**
     * Backed by the request-contact repository (singleton case 25). Used only by case 37.
     */
    private UseCaseRequestContact useCaseRequestContact() {
      return new UseCaseRequestContact(singletonCImpl.provideRequestContactRepositoryProvider.get());
    }

    /**
     * Used only by case 42.
     */
    private UseCaseGetStandByKillerRule useCaseGetStandByKillerRule() {
      return new UseCaseGetStandByKillerRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Used only by case 29.
     */
    private UseCaseGetFilteredModules useCaseGetFilteredModules() {
      return new UseCaseGetFilteredModules(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Assigns ids 0 through 24 in the same alphabetical order as the field declarations. Each id
     * must equal the case label in SwitchingProvider.get() that builds the matching type. Example:
     * bannerViewModelProvider gets id 1, so its get() takes case 1 and returns a BannerViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Providers are stored without DoubleCheck, so each get() builds a new view model with new
      // use cases. Any reuse across calls depends on the caller keeping the result.
      this.alertsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.bannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.batteryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.configurationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.consumptionDisaggregationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deviceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dynamicEmsWalkthroughViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.economicScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.editEconomicScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editOnOffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editStandByKillerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.evolutionConsumptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.evolutionGeneralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.evolutionProductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.evolutionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.heatPumpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.houseCharacterizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.mailboxBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.manageUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.meterReconnectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.meterReconnectionWalkthroughViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Resumes numbering at 25 and ends at 44, giving 45 providers, which matches the expected size
     * of 45 passed to the map builder in getHiltViewModelMap.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Numbering picks up exactly where initialize stopped. A gap or a repeated id would leave a
      // provider pointing at the wrong case.
      this.onOffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.peakPowerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.performanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.powerChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.powerLimitControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.predictionChartViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.predictionChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.productionConsumptionChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.productionConsumptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.productionEnergyChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.redyTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.solarProductionChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.solarWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.standByKillerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.waterHeaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    }

    /**
     * Maps each view-model class name to its provider. LazyClassKeyMap lets callers look up by
     * Class while the keys stay strings, so classes are only matched when queried. The raw
     * (Provider) casts widen each typed provider to Provider<ViewModel>. Building the map calls no
     * get(), so no view model is created here.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call from the current provider fields. ImmutableMap's builder rejects a
      // null value and build() rejects a duplicate key, so both initialize steps must have run and
      // each key must appear once.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(45).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel, ((Provider) alertsViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_banner_BannerViewModel, ((Provider) bannerViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel, ((Provider) batteryViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_configurations_ConfigurationsViewModel, ((Provider) configurationsViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel, ((Provider) consumptionDisaggregationViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_DashboardViewModel, ((Provider) dashboardViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel, ((Provider) deviceDetailViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel, ((Provider) dynamicEmsWalkthroughViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel, ((Provider) economicScheduleViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel, ((Provider) editDeviceViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel, ((Provider) editEconomicScheduleViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel, ((Provider) editOnOffViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel, ((Provider) editStandByKillerViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel, ((Provider) evolutionConsumptionViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel, ((Provider) evolutionGeneralViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel, ((Provider) evolutionProductionViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel, ((Provider) evolutionViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel, ((Provider) heatPumpViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel, ((Provider) houseCharacterizationViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_autentication_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel, ((Provider) mailboxBaseViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel, ((Provider) manageUserViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel, ((Provider) meterReconnectionViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel, ((Provider) meterReconnectionWalkthroughViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_MyProfileViewModel, ((Provider) myProfileViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel, ((Provider) onOffViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel, ((Provider) peakPowerViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel, ((Provider) performanceViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel, ((Provider) powerChartViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel, ((Provider) powerLimitControlViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew, ((Provider) predictionChartViewModelNewProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel, ((Provider) predictionChartViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel, ((Provider) privacyPolicyViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel, ((Provider) productionConsumptionChartViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel, ((Provider) productionConsumptionViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel, ((Provider) productionEnergyChartViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_tips_RedyTipsViewModel, ((Provider) redyTipsViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel, ((Provider) registerViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel, ((Provider) reportsViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel, ((Provider) solarProductionChartViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel, ((Provider) solarWalletViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_splashscreen_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel, ((Provider) standByKillerViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel, ((Provider) userProfileViewModelProvider)).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel, ((Provider) waterHeaterViewModelProvider)).build());
    }

    /**
     * Empty: none of the 45 view models here is built through assisted injection, so every one
     * comes from getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Sets the account manager on a SplashViewModel after its constructor has run. Case 41 wraps
     * the factory result in this call, so the field is filled before the view model leaves get().
     * The same shared instance goes to every other account-manager user.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      SplashViewModel_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      return instance;
    }

    /**
     * Member injection for case 22: a new NetworkConnectionImpl and a new DialContactImpl are set
     * after construction. Code in the constructor therefore cannot yet see these two fields.
     */
    private MeterReconnectionViewModel injectMeterReconnectionViewModel(
        MeterReconnectionViewModel instance) {
      MeterReconnectionViewModel_MembersInjector.injectNetworkConnection(instance, singletonCImpl.networkConnectionImpl());
      MeterReconnectionViewModel_MembersInjector.injectDialUtil(instance, singletonCImpl.dialContactImpl());
      return instance;
    }

    /**
     * Member injection for case 23: sets a new DialContactImpl after the factory has built the
     * object.
     */
    private MeterReconnectionWalkthroughViewModel injectMeterReconnectionWalkthroughViewModel(
        MeterReconnectionWalkthroughViewModel instance) {
      MeterReconnectionWalkthroughViewModel_MembersInjector.injectDialUtil(instance, singletonCImpl.dialContactImpl());
      return instance;
    }

    /**
     * One class serves all 45 view models. The int id chosen at construction selects a branch in
     * get(). Because of the unchecked (T) cast, a provider given the wrong id still compiles and
     * only fails with ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for each instance. Valid values are 0 to 44.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a fresh object graph for one view model: singletonCImpl fields supply
       * shared objects from their DoubleCheck caches, and viewModelCImpl methods supply new use
       * cases. Arguments are evaluated left to right, so the first get() for a screen may also
       * create singleton repositories in that order.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel 
          // Alerts screen: two fresh mail-list use cases over the shared house-management
          // repository, plus the house manager. Case 20 passes exactly the same three arguments to
          // MailboxBaseViewModel.
          return (T) new AlertsViewModel(viewModelCImpl.useCaseGetRedyMailList(), viewModelCImpl.useCaseUpdateRedyMailList(), singletonCImpl.provideHouseManagerProvider.get());

          case 1: // pt.edp.solar.presentation.feature.banner.BannerViewModel 
          // Banner screen: the single-argument send-actions, then the account and house managers,
          // in that order.
          return (T) new BannerViewModel(viewModelCImpl.useCaseSendActions(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 2: // pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel 
          // Battery screen: the dynamic-EMS setter and the two-argument send-actions variant,
          // followed by the house manager.
          return (T) new BatteryViewModel(viewModelCImpl.useCaseSetDynamicEms(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 3: // pt.edp.solar.presentation.configurations.ConfigurationsViewModel 
          // Configurations: the unsubscribe use case plus new UserManagerImpl and
          // ClientManagerImpl objects, separate from those held by the account manager or the
          // application object, followed by the account and house managers.
          return (T) new ConfigurationsViewModel(viewModelCImpl.useCaseUnsubscribeFromNotifications(), singletonCImpl.userManagerImpl(), singletonCImpl.clientManagerImpl(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 4: // pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel 
          // Consumption disaggregation: single-argument send-actions plus the house manager.
          return (T) new ConsumptionDisaggregationViewModel(viewModelCImpl.useCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 5: // pt.edp.solar.presentation.feature.dashboard.DashboardViewModel 
          // Dashboard: 22 positional arguments, 18 from this component and four shared. On a fresh
          // graph the first argument already triggers singleton case 14, which builds the context
          // (case 2), the house manager (case 3) and the account manager (case 1) before the
          // metering repository exists. The module and smart-meter managers sit between energy
          // totals and estimated energy, so the order must match the constructor exactly.
          return (T) new DashboardViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBatterySOC(), viewModelCImpl.useCaseGetDynamicEms(), viewModelCImpl.useCaseSetDynamicEms(), viewModelCImpl.useCaseGetStructure(), viewModelCImpl.useCaseGetBanners(), viewModelCImpl.useCaseUpdateBanners(), viewModelCImpl.useCaseGetWaterHeaterRealtime(), viewModelCImpl.getHeatpumpRealtime(), viewModelCImpl.useCaseSendActions(), viewModelCImpl.useCaseHasSolarWalletData(), viewModelCImpl.useCaseGetImproveConsumptionRecommendation(), viewModelCImpl.useCaseGetModules(), viewModelCImpl.useCaseGetDevice(), viewModelCImpl.useCaseGetHeatPumpSmartCharging(), viewModelCImpl.useCaseChangeHouse(), viewModelCImpl.useCaseGetEnergyTotals(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), viewModelCImpl.useCaseGetEstimatedEnergy(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideAccountManagerProvider.get());

          case 6: // pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel 
          // Device detail: 11 arguments. The user and house managers come between send-actions and
          // the four rule use cases, and the module getter comes last.
          return (T) new DeviceDetailViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetHouseTariff(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseSendActions(), singletonCImpl.userManagerImpl(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.useCaseGetAllScheduleRule(), viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetRuleById(), viewModelCImpl.useCasePutRetryRule(), viewModelCImpl.useCaseGetModule());

          case 7: // pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel 
          // Dynamic EMS walkthrough: the two-argument send-actions plus the house manager.
          return (T) new DynamicEmsWalkthroughViewModel(viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 8: // pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel 
          // Economic schedule: the rule enabler, the low-cost-tariff getter and the house manager.
          return (T) new EconomicScheduleViewModel(viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetLowCostTariffRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 9: // pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel 
          // Device editing: categories from the interface repository, module updates from the
          // equipment repository, and the house manager.
          return (T) new EditDeviceViewModel(viewModelCImpl.useCaseGetCategories(), viewModelCImpl.useCaseUpdateModuleInfo(), singletonCImpl.provideHouseManagerProvider.get());

          case 10: // pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel 
          // Edit economic schedule: post, put and delete, then the house manager.
          return (T) new EditEconomicScheduleViewModel(viewModelCImpl.useCasePostScheduleLowTariffRule(), viewModelCImpl.useCasePutScheduleLowTariffRule(), viewModelCImpl.useCaseDeleteScheduleRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 11: // pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel 
          // Edit on/off schedule: the same post, put, delete order as case 10.
          return (T) new EditOnOffViewModel(viewModelCImpl.useCasePostOnOffScheduleRule(), viewModelCImpl.useCasePutOnOffScheduleRule(), viewModelCImpl.useCaseDeleteScheduleRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 12: // pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel 
          // Edit stand-by rule: delete comes first here, then post and put. These positions differ
          // from cases 10 and 11.
          return (T) new EditStandByKillerViewModel(viewModelCImpl.useCaseDeleteScheduleRule(), viewModelCImpl.useCasePostScheduleStandByKillerRule(), viewModelCImpl.useCasePutScheduleStandByKillerRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 13: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel 
          // Evolution consumption: eight arguments. Here the house manager comes before the
          // energy-power request builder, the reverse of cases 14 and 15, so the three evolution
          // constructors cannot be treated as identical. The Context comes from singleton case 2,
          // and the LocaleManager is new for each view model.
          return (T) new EvolutionConsumptionViewModel(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get());

          case 14: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel 
          // Evolution general: the request builder comes before the house manager, then the locale
          // manager and the Context.
          return (T) new EvolutionGeneralViewModel(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get());

          case 15: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel 
          // Evolution production: the same argument order as case 14.
          return (T) new EvolutionProductionViewModel(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get());

          case 16: // pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel 
          // Evolution container: takes only the shared house manager.
          return (T) new EvolutionViewModel(singletonCImpl.provideHouseManagerProvider.get());

          case 17: // pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel 
          // Heat-pump screen: seven heat-pump use cases over the repository from singleton case
          // 16, two of which also take the mapper from singleton case 17. They are followed by the
          // single-argument send-actions and the house manager.
          return (T) new HeatPumpViewModel(viewModelCImpl.getHeatpumpRealtime(), viewModelCImpl.getHeatpumpSettings(), viewModelCImpl.setHeatPumpWaterMaxTemp(), viewModelCImpl.setHeatPumpSetpoint(), viewModelCImpl.setHeatPumpHolidaysMode(), viewModelCImpl.useCaseGetHeatPumpSmartCharging(), viewModelCImpl.useCaseSetHeatPumpSmartCharging(), viewModelCImpl.useCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 18: // pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel 
          // House characterization: get and save over the house-management repository, then
          // send-actions and the house manager.
          return (T) new HouseCharacterizationViewModel(viewModelCImpl.useCaseGetHouseCharacterization(), viewModelCImpl.useCaseSaveHouseCharacterization(), viewModelCImpl.useCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get());

          case 19: // pt.edp.solar.presentation.feature.autentication.login.LoginViewModel 
          // Login: ten arguments, starting with the login manager from singleton case 4. The dial
          // helper is a new DialContactImpl each time, while the module, account and house
          // managers are shared.
          return (T) new LoginViewModel(singletonCImpl.provideRedyLoginManagerProvider.get(), viewModelCImpl.useCaseGetHouses(), viewModelCImpl.useCaseGetModulesStateVariables(), viewModelCImpl.useCaseGetUserInfo(), viewModelCImpl.useCaseAcceptPrivacyPolicy(), viewModelCImpl.useCaseGetPrivacyPolicy(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.dialContactImpl());

          case 20: // pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel 
          // Mailbox base: the same three inputs as case 0.
          return (T) new MailboxBaseViewModel(viewModelCImpl.useCaseGetRedyMailList(), viewModelCImpl.useCaseUpdateRedyMailList(), singletonCImpl.provideHouseManagerProvider.get());

          case 21: // pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel 
          // User management: the add-user and delete-user use cases plus the house manager.
          return (T) new ManageUserViewModel(viewModelCImpl.useCaseAddUserHouse(), viewModelCImpl.useCaseDeleteUserFromHouse(), singletonCImpl.provideHouseManagerProvider.get());

          case 22: // pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel 
          // Meter reconnection: the factory builds the object from seven arguments, including the
          // reconnection navigator from singleton case 7, which MeterReconnectionActivity also
          // receives. injectMeterReconnectionViewModel then sets the network and dial helpers
          // before the object is returned.
          return (T) viewModelCImpl.injectMeterReconnectionViewModel(MeterReconnectionViewModel_Factory.newInstance(viewModelCImpl.useCaseSendActions(), viewModelCImpl.useCaseGetReconnectInfo(), viewModelCImpl.getWifiNetworksUseCase(), viewModelCImpl.setNetworkLoginUseCase(), viewModelCImpl.useCaseGetModules(), singletonCImpl.provideReconnectionNavigatorProvider.get(), singletonCImpl.provideHouseManagerProvider.get()));

          case 23: // pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel 
          // Meter reconnection walkthrough: built from the two-argument send-actions and the house
          // manager, then given a dial helper by member injection.
          return (T) viewModelCImpl.injectMeterReconnectionWalkthroughViewModel(MeterReconnectionWalkthroughViewModel_Factory.newInstance(viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get()));

          case 24: // pt.edp.solar.presentation.feature.profile.MyProfileViewModel 
          // Profile: 12 arguments, nine use cases followed by a new TaxManagerImpl and the shared
          // account and house managers.
          return (T) new MyProfileViewModel(viewModelCImpl.useCaseGetHouseAccess(), viewModelCImpl.useCaseGetHouseUsers(), viewModelCImpl.useCaseGetUserInfo(), viewModelCImpl.useCaseGetAuthorizations(), viewModelCImpl.useCaseSetAuthorization(), viewModelCImpl.useCaseSendActions(), viewModelCImpl.useCaseGetAlerts(), viewModelCImpl.useCaseUpdateAlerts(), viewModelCImpl.useCaseGetHouses(), singletonCImpl.taxManagerImpl(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 25: // pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel 
          // On/off schedule: the enabler, the on/off getter and the house manager, the same shape
          // as cases 8 and 42.
          return (T) new OnOffViewModel(viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetOnOffScheduleRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 26: // pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel 
          // Peak power: the house manager is third, between the two chart use cases and the
          // power-peek use case, and the smart meter manager comes last.
          return (T) new PeakPowerViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetEnergySocChart(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.useCaseGetPowerPeek(), viewModelCImpl.useCaseGetBillingPeriods(), singletonCImpl.provideSmartMeterManagerProvider.get());

          case 27: // pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel 
          // Performance: nine arguments. Case 34 takes the same types but swaps the positions of
          // send-actions and power-peek.
          return (T) new PerformanceViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.energyPowerChartRequestBuilder(), viewModelCImpl.useCaseGetConsumptionDisaggregation(), viewModelCImpl.useCaseGetPredictionChart(), viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetPowerPeek(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideSmartMeterManagerProvider.get());

          case 28: // pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel 
          // Power chart: ten arguments. It uses the power-peek request builder rather than the
          // energy-power one, and both UserManagerImpl and the Context come before the power-peek
          // use case at the end.
          return (T) new PowerChartViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.powerPeekRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.userManagerImpl(), singletonCImpl.provideContextProvider.get(), viewModelCImpl.useCaseGetPowerPeek());

          case 29: // pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel 
          // Power limit control: the get, post and delete rule use cases, the filtered-module
          // getter and the house manager.
          return (T) new PowerLimitControlViewModel(viewModelCImpl.useCaseGetPowerControlRule(), viewModelCImpl.useCasePostPowerControlRule(), viewModelCImpl.useCaseDeletePowerControlRule(), viewModelCImpl.useCaseGetFilteredModules(), singletonCImpl.provideHouseManagerProvider.get());

          case 30: // pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew 
          // Newer prediction chart: the evolution-style arguments in case 14's order, with the
          // prediction use case added last.
          return (T) new PredictionChartViewModelNew(viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetBillingPeriods(), viewModelCImpl.useCaseGetResolutions(), viewModelCImpl.energyPowerChartRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get(), viewModelCImpl.useCaseGetPredictionChart());

          case 31: // pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel 
          // Older prediction chart: the prediction use case, a new TaxManagerImpl and the house
          // manager.
          return (T) new PredictionChartViewModel(viewModelCImpl.useCaseGetPredictionChart(), singletonCImpl.taxManagerImpl(), singletonCImpl.provideHouseManagerProvider.get());

          case 32: // pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel 
          // Privacy policy: endpointString() calls the privacy-policy module with the Context on
          // every creation, so the String is recomputed for each view model.
          return (T) new PrivacyPolicyViewModel(singletonCImpl.endpointString(), singletonCImpl.provideHouseManagerProvider.get());

          case 33: // pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel 
          // Production/consumption chart: eight arguments, with two of the four chart use cases
          // placed after the three managers, at the end.
          return (T) new ProductionConsumptionChartViewModel(viewModelCImpl.useCaseGetCostPerKwhChart(), viewModelCImpl.useCaseGetConsumptionDisaggregation(), viewModelCImpl.useCaseGetBillingPeriods(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.useCaseGetEnergySocChart());

          case 34: // pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel 
          // Production/consumption: the same types as case 27, but here power-peek comes before
          // send-actions.
          return (T) new ProductionConsumptionViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.energyPowerChartRequestBuilder(), viewModelCImpl.useCaseGetConsumptionDisaggregation(), viewModelCImpl.useCaseGetPredictionChart(), viewModelCImpl.useCaseGetPowerPeek(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideSmartMeterManagerProvider.get());

          case 35: // pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel 
          // Production energy chart: one use case, then the module, smart meter and house
          // managers.
          return (T) new ProductionEnergyChartViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 36: // pt.edp.solar.presentation.feature.tips.RedyTipsViewModel 
          // Tips: the tips getter, the house tariff, the optimization request and the house
          // manager.
          return (T) new RedyTipsViewModel(viewModelCImpl.useCaseGetRedyTips(), viewModelCImpl.useCaseGetHouseTariff(), viewModelCImpl.useCaseRequestRedyOptimization(), singletonCImpl.provideHouseManagerProvider.get());

          case 37: // pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel 
          // Registration: seven use cases drawn from four repositories (single sign-on, contract
          // check, request contact, structure), then a new DialContactImpl and the account and
          // house managers.
          return (T) new RegisterViewModel(viewModelCImpl.useCaseGetCustomerDetails(), viewModelCImpl.useCaseCheckSolarContract(), viewModelCImpl.useCaseUpdateSolarContractEmail(), viewModelCImpl.useCaseCheckRegistry(), viewModelCImpl.useCaseRegistry(), viewModelCImpl.useCaseRequestContact(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.dialContactImpl(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 38: // pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel 
          // Reports: the list use case and the single-report use case read two different
          // repositories, singleton cases 26 and 27.
          return (T) new ReportsViewModel(viewModelCImpl.useCaseGetReports(), viewModelCImpl.useCaseGetReport(), singletonCImpl.provideHouseManagerProvider.get());

          case 39: // pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel 
          // Solar production chart: uses the solar-panels request builder, which needs only the
          // house manager, and ends with the consumption-recommendation use case.
          return (T) new SolarProductionChartViewModel(viewModelCImpl.useCaseGetEnergyPowerChart(), viewModelCImpl.newUseCaseSendActions(), viewModelCImpl.solarPanelsProductionRequestBuilder(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.localeManager(), singletonCImpl.provideContextProvider.get(), viewModelCImpl.useCaseGetImproveConsumptionRecommendation());

          case 40: // pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel 
          // Solar wallet: the wallet getter, the authorization getter and the house manager.
          return (T) new SolarWalletViewModel(viewModelCImpl.useCaseGetSolarWallet(), viewModelCImpl.useCaseGetAuthorizations(), singletonCImpl.provideHouseManagerProvider.get());

          case 41: // pt.edp.solar.presentation.feature.splashscreen.SplashViewModel 
          // Splash: nine constructor arguments go through SplashViewModel_Factory, and then
          // injectSplashViewModel sets the account manager, so the constructor cannot see that
          // field.
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(viewModelCImpl.useCaseGetHouses(), viewModelCImpl.useCaseGetModulesStateVariables(), viewModelCImpl.useCaseGetUserInfo(), viewModelCImpl.useCaseGetPrivacyPolicy(), viewModelCImpl.useCaseAcceptPrivacyPolicy(), viewModelCImpl.newUseCaseSendActions(), singletonCImpl.provideModuleManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.provideHouseManagerProvider.get()));

          case 42: // pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel 
          // Stand-by rules: the enabler, the stand-by getter and the house manager.
          return (T) new StandByKillerViewModel(viewModelCImpl.useCaseEnableRule(), viewModelCImpl.useCaseGetStandByKillerRule(), singletonCImpl.provideHouseManagerProvider.get());

          case 43: // pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel 
          // User profile: the house manager, then the account manager, both shared.
          return (T) new UserProfileViewModel(singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideAccountManagerProvider.get());

          case 44: // pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel 
          // Water heater: five water-heater use cases over singleton case 15 plus the house
          // manager.
          return (T) new WaterHeaterViewModel(viewModelCImpl.useCaseGetWaterHeaterRealtime(), viewModelCImpl.useCaseGetWaterHeaterSettings(), viewModelCImpl.useCaseSetWaterHeaterWaterMaxTemp(), viewModelCImpl.useCaseSetWaterHeaterSetpoint(), viewModelCImpl.useCaseSetWaterHeaterHolidaysMode(), singletonCImpl.provideHouseManagerProvider.get());

          // Any id outside 0 to 44 ends here, with the id as the error message.
          default: throw new AssertionError(id);
        }
      }
    }

    // View-model class names used as keys, with fields that keep the matching types
    private static final class LazyClassKeyProvider {
      /**
       * Keys are fully qualified class names. Each must match its class exactly, because
       * LazyClassKeyMap compares a requested Class by its name. Within this component,
       * getHiltViewModelMap reads these strings.
       */
      static String pt_edp_solar_presentation_configurations_ConfigurationsViewModel = "pt.edp.solar.presentation.configurations.ConfigurationsViewModel";
      static String pt_edp_solar_presentation_feature_autentication_login_LoginViewModel = "pt.edp.solar.presentation.feature.autentication.login.LoginViewModel";
      static String pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel = "pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel";
      static String pt_edp_solar_presentation_feature_banner_BannerViewModel = "pt.edp.solar.presentation.feature.banner.BannerViewModel";
      static String pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel = "pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel";
      static String pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel = "pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel";
      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel";
      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew";
      static String pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel = "pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_DashboardViewModel = "pt.edp.solar.presentation.feature.dashboard.DashboardViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel = "pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel = "pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel";
      static String pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel";
      static String pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel = "pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel";
      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel";
      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel";
      static String pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel = "pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel";
      static String pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel = "pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel";
      static String pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel";
      static String pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel";
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel";
      static String pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel = "pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel";
      static String pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel = "pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel";
      static String pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel = "pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel";
      static String pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel = "pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel";
      static String pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel = "pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel";
      static String pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel = "pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel";
      static String pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel = "pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel";
      static String pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel = "pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel";
      static String pt_edp_solar_presentation_feature_profile_MyProfileViewModel = "pt.edp.solar.presentation.feature.profile.MyProfileViewModel";
      static String pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel = "pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel";
      static String pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel = "pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel";
      static String pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel = "pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel";
      static String pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel = "pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel";
      static String pt_edp_solar_presentation_feature_splashscreen_SplashViewModel = "pt.edp.solar.presentation.feature.splashscreen.SplashViewModel";
      static String pt_edp_solar_presentation_feature_tips_RedyTipsViewModel = "pt.edp.solar.presentation.feature.tips.RedyTipsViewModel";
      ConfigurationsViewModel pt_edp_solar_presentation_configurations_ConfigurationsViewModel2;
      LoginViewModel pt_edp_solar_presentation_feature_autentication_login_LoginViewModel2;
      RegisterViewModel pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel2;
      BannerViewModel pt_edp_solar_presentation_feature_banner_BannerViewModel2;
      PowerChartViewModel pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel2;
      PeakPowerViewModel pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel2;
      PredictionChartViewModel pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel2;
      PredictionChartViewModelNew pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew2;
      ConsumptionDisaggregationViewModel pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel2;
      DashboardViewModel pt_edp_solar_presentation_feature_dashboard_DashboardViewModel2;
      DeviceDetailViewModel pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel2;
      EditDeviceViewModel pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel2;
      EconomicScheduleViewModel pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel2;
      EditEconomicScheduleViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel2;
      EditOnOffViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel2;
      EditStandByKillerViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel2;
      OnOffViewModel pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel2;
      PowerLimitControlViewModel pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel2;
      StandByKillerViewModel pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel2;
      DynamicEmsWalkthroughViewModel pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel2;
      PerformanceViewModel pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel2;
      SolarProductionChartViewModel pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel2;
      ProductionEnergyChartViewModel pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel2;
      ReportsViewModel pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel2;
      ProductionConsumptionChartViewModel pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel2;
      ProductionConsumptionViewModel pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel2;
      EvolutionConsumptionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel2;
      EvolutionGeneralViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel2;
      EvolutionProductionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel2;
      EvolutionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel2;
      HouseCharacterizationViewModel pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel2;
      MailboxBaseViewModel pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel2;
      AlertsViewModel pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel2;
      MeterReconnectionViewModel pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel2;
      MeterReconnectionWalkthroughViewModel pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel2;
      HeatPumpViewModel pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel2;
      WaterHeaterViewModel pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel2;
      PrivacyPolicyViewModel pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel2;
      MyProfileViewModel pt_edp_solar_presentation_feature_profile_MyProfileViewModel2;
      ManageUserViewModel pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel2;
      UserProfileViewModel pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel2;
      BatteryViewModel pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel2;
      SolarWalletViewModel pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel2;
      SplashViewModel pt_edp_solar_presentation_feature_splashscreen_SplashViewModel2;
      RedyTipsViewModel pt_edp_solar_presentation_feature_tips_RedyTipsViewModel2;
    }
  }

  /**
   * Builder for one view-model component. ActivityCImpl makes a new one for each
   * getViewModelComponentBuilder() or getHiltInternalFactoryFactory() call, and both setters are
   * required before build().
   */
  private static final class ViewModelCBuilder implements EdpSolarApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ViewModelC build() {
      // Both values are checked before construction. A missing one throws IllegalStateException,
      // and no component is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a separate ViewModelCImpl with its own 45 providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached directly to an activity. It adds no bindings and does not keep
   * the View.
   */
  private static final class ViewCImpl extends EdpSolarApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder(). It requires a non-null view before build().
   */
  private static final class ViewCBuilder implements EdpSolarApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ViewC build() {
      // Fails with IllegalStateException when view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component at the root of the hierarchy shown. ViewModelCBuilder and
   * ViewCBuilder both take it as their first argument.
   *
   * This is the application-wide component. Scoped bindings live in the DoubleCheck-wrapped
   * providers below, and the private factory methods build a new unscoped object on every call.
   */
  private static final class SingletonCImpl extends EdpSolarApplication_HiltComponents.SingletonC {
    /**
     * Singleton case 2. Most unscoped helpers below, such as UserManagerImpl, LocaleManager and
     * TaxManagerImpl, receive this Context each time they are created.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Singleton case 1. Every repository case reads it, so the first repository requested also
     * creates the account manager.
     */
    private Provider<AccountManagerProtocol> provideAccountManagerProvider;

    /**
     * Singleton case 6. It is shared with every BaseActivity injection and with several view
     * models and request builders.
     */
    private Provider<ModuleManager> provideModuleManagerProvider;

    /**
     * Singleton case 3. Nearly every repository, view model and injected class takes this one
     * shared instance.
     */
    private Provider<HouseManager> provideHouseManagerProvider;

    /**
     * Singleton case 24. Read only by the contract-check and contract-email use cases.
     */
    private Provider<CheckSolarContractRepositoryImpl> provideCheckSolarContractRepositoryProvider;

    /**
     * Singleton case 17, which needs nothing beyond the services module.
     */
    private Provider<HeatPumpMapper> provideHeatpumpMapperProvider;

    /**
     * Singleton case 16. Read by every heat-pump use case.
     */
    private Provider<HeatPumpRepositoryImpl> provideHeatpumpRepositoryProvider;

    /**
     * Singleton case 21. Read by the Wi-Fi list and network-login use cases.
     */
    private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;

        /**
         * Read inside the SwitchingProvider cases, which call each endpoint factory method with
         * it. Those cases sit behind DoubleCheck, so each endpoint call runs at most once per
         * case.
         */
        private final EndpointsModule endpointsModule;

        /**
         * Used only by case 7, to build the reconnection navigator.
         */
        private final ReconnectionModule reconnectionModule;

        /**
         * Used by cases 1, 2, 4 and 5. It is also used outside the switch by
         * solarRealTimeManager() and by the splash activity's navigator, and neither of those
         * results is cached here.
         */
        private final AppModule appModule;

        /**
         * Passed to every repository case and to the mapper case.
         */
        private final ServicesModule servicesModule;

        /**
         * Supplies the Application for case 2 and the Context for cases 3, 6 and 8.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Read only by endpointString().
         */
        private final PrivacyPolicyModule privacyPolicyModule;

        /**
         * Read by cases 3, 6 and 8.
         */
        private final ManagersModule managersModule;

        /**
         * The same object as this. It is passed to each SwitchingProvider and to the child
         * builders.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Singleton case 27.
         */
        private Provider<ReportRepositoryImpl> provideRxReportApiClientProvider;

        /**
         * Singleton case 0. It is the first provider touched when the application object is
         * injected, through the notification-subscription use case.
         */
        private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

        /**
         * Singleton case 26.
         */
        private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

        /**
         * Singleton case 9. All alert use cases in both the view-model and activity components
         * share it.
         */
        private Provider<AlertsRepositoryImpl> provideRxUIAPIAlertsClientProvider;

        /**
         * Singleton case 10. Both send-actions variants and the structure and banner use cases
         * read it.
         */
        private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

        /**
         * Singleton case 11.
         */
        private Provider<HouseManagementRepositoryImpl> provideRxUIAPIHouseManagementClientProvider;

        /**
         * Singleton case 12.
         */
        private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

        /**
         * Singleton case 13.
         */
        private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

        /**
         * Singleton case 14. It backs the largest group of use cases.
         */
        private Provider<MeteringRepositoryImpl> provideRxUIAPIDataMeteringClientProvider;

        /**
         * Singleton case 15.
         */
        private Provider<WaterHeaterRepositoryImpl> provideWaterHeaterRepositoryProvider;

        /**
         * Singleton case 18, built on the asset-management endpoint.
         */
        private Provider<SolarWalletRepositoryImpl> provideSolarWalletRepositoryProvider;

        /**
         * Singleton case 19.
         */
        private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

        /**
         * Singleton case 20.
         */
        private Provider<InterfaceRepositoryImpl> provideRxUIAPIDataInterfaceClientProvider;

        /**
         * Singleton case 22.
         */
        private Provider<TipsRepositoryImpl> provideRxUIAPITipsClientProvider;

        /**
         * Singleton case 23.
         */
        private Provider<SingleSignOnRepositoryImpl> provideSingleSignOnRepositoryProvider;

        /**
         * Singleton case 25.
         */
        private Provider<RequestContactRepositoryImpl> provideRequestContactRepositoryProvider;

        /**
         * Singleton case 4. It is injected into the application object and passed to the login
         * view model.
         */
        private Provider<SolarLoginManager> provideRedyLoginManagerProvider;

        /**
         * Singleton case 5. Read only during application injection.
         */
        private Provider<RefreshTokenPubSub> provideRefreshTokenPubSubProvider;

        /**
         * Singleton case 7.
         */
        private Provider<ReconnectionNavigator> provideReconnectionNavigatorProvider;

        /**
         * Singleton case 8.
         */
        private Provider<SmartMeterManager> provideSmartMeterManagerProvider;

        /**
         * Stores the module fields first, then runs the two initialize steps. The order of the
         * stores among themselves does not matter, but all must come before the first provider
         * get(), because SwitchingProvider cases read the module fields through singletonCImpl. No
         * get() runs during construction, so no repository or manager exists until it is first
         * requested.
         */
        private SingletonCImpl(AppModule appModuleParam, EndpointsModule endpointsModuleParam,
        ServicesModule servicesModuleParam, ApplicationContextModule applicationContextModuleParam,
        ManagersModule managersModuleParam, PrivacyPolicyModule privacyPolicyModuleParam,
        ReconnectionModule reconnectionModuleParam) {

            this.servicesModule = servicesModuleParam;
            this.endpointsModule = endpointsModuleParam;
            this.appModule = appModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.managersModule = managersModuleParam;
            this.reconnectionModule = reconnectionModuleParam;
            this.privacyPolicyModule = privacyPolicyModuleParam;

            // initialize assigns ids 0 to 24 and initialize2 assigns ids 25 to 27. Both must run,
            // or the fields they own stay null and the first get() on them throws
            // NullPointerException.
            initialize(appModuleParam, endpointsModuleParam, servicesModuleParam, applicationContextModuleParam, managersModuleParam, privacyPolicyModuleParam, reconnectionModuleParam);
            initialize2(appModuleParam, endpointsModuleParam, servicesModuleParam, applicationContextModuleParam, managersModuleParam, privacyPolicyModuleParam, reconnectionModuleParam);

        }

        /**
         * An empty set leaves Hilt's default behaviour for the fragment getContext setting in
         * place. Nothing here contributes a value.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Hands out a new builder on each call. Every ActivityRetainedCImpl built from it shares
         * this singleton graph.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Hands out a new builder on each call, tied to this singleton graph.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * The only caller is singleton case 1, so one instance is made, when the account manager
         * is first built.
         */
        private AccountPreferencesManager accountPreferencesManager() {
            return new AccountPreferencesManager(provideContextProvider.get());
        }

        /**
         * The only caller is edpSolarWorkerFactory(). It reads the user-management repository, so
         * building it forces singleton case 0.
         */
        private UseCaseSubscribeToNotifications useCaseSubscribeToNotifications() {
            return new UseCaseSubscribeToNotifications(provideRxUIAPIUserManagementClientProvider.get());
        }

        /**
         * Called only during application injection. Its three arguments are a new subscription use
         * case, a new ClientManagerImpl and the shared account manager.
         */
        private EdpSolarWorkerFactory edpSolarWorkerFactory() {
            return new EdpSolarWorkerFactory(useCaseSubscribeToNotifications(), clientManagerImpl(), provideAccountManagerProvider.get());
        }

        /**
         * Calls the AppModule method each time and is not wrapped in DoubleCheck here, so whether
         * callers share one instance depends on AppModule alone. The application injection and
         * every BaseActivity injection call it.
         */
        private SolarRealTimeManager solarRealTimeManager() {
            return AppModule_ProvideRedyRealTimeManagerFactory.provideRedyRealTimeManager(appModule, provideContextProvider.get());
        }

        /**
         * A new instance per call. Used by the application injection and by view-model cases 13,
         * 14, 15, 28, 30 and 39.
         */
        private LocaleManager localeManager() {
            return new LocaleManager(provideContextProvider.get());
        }

        /**
         * A new instance per call. Used by the account manager, by view-model cases 3, 6, 27, 28,
         * 34 and 41, by the change-house use case, and by the messaging service, peak-graph
         * fragment and power-limit activity injections.
         */
        private UserManagerImpl userManagerImpl() {
            return new UserManagerImpl(provideContextProvider.get());
        }

        /**
         * The only caller is singleton case 1.
         */
        private NotificationManagerImpl notificationManagerImpl() {
            return new NotificationManagerImpl(provideContextProvider.get());
        }

        /**
         * A new instance per call. Used by the worker factory, the application injection,
         * view-model case 3, the messaging service and DashboardActivity, so each of these holds
         * its own object.
         */
        private ClientManagerImpl clientManagerImpl() {
            return new ClientManagerImpl(provideContextProvider.get());
        }

        /**
         * Asks the privacy-policy module for a String from the Context. The only caller is
         * view-model case 32, once per view model.
         */
        private String endpointString() {
            return PrivacyPolicyModule_ProvidePrivacyPolicyFactory.providePrivacyPolicy(privacyPolicyModule, provideContextProvider.get());
        }

        /**
         * A new instance per call. Used by view-model cases 19 and 37 and by the member injection
         * of cases 22 and 23.
         */
        private DialContactImpl dialContactImpl() {
            return new DialContactImpl(provideContextProvider.get());
        }

        /**
         * A new instance per call. Used by view-model cases 24 and 31, two fragment injections and
         * every BaseActivity injection.
         */
        private TaxManagerImpl taxManagerImpl() {
            return new TaxManagerImpl(provideContextProvider.get());
        }

        /**
         * The only caller is the member injection for view-model case 22.
         */
        private NetworkConnectionImpl networkConnectionImpl() {
            return new NetworkConnectionImpl(provideContextProvider.get());
        }

        /**
         * Wraps each SwitchingProvider in DoubleCheck, so a binding's case runs once, on the first
         * get(), and the result is cached for this component's life. The assignment order here (2,
         * 3, 1, 0, 4, ...) differs from the case numbering and carries no dependency meaning:
         * nothing is built yet, and each case resolves its inputs only when it runs.
         */
        private void initialize(final AppModule appModuleParam,
                                final EndpointsModule endpointsModuleParam,
                                final ServicesModule servicesModuleParam,
                                final ApplicationContextModule applicationContextModuleParam,
                                final ManagersModule managersModuleParam,
                                final PrivacyPolicyModule privacyPolicyModuleParam,
                                final ReconnectionModule reconnectionModuleParam) {

            this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 2));

            this.provideHouseManagerProvider = DoubleCheck.provider(new SwitchingProvider<HouseManager>(singletonCImpl, 3));

            this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManagerProtocol>(singletonCImpl, 1));

            this.provideRxUIAPIUserManagementClientProvider = DoubleCheck.provider(new SwitchingProvider<UserManagementRepositoryImpl>(singletonCImpl, 0));

            this.provideRedyLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<SolarLoginManager>(singletonCImpl, 4));

            this.provideRefreshTokenPubSubProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenPubSub>(singletonCImpl, 5));

            this.provideModuleManagerProvider = DoubleCheck.provider(new SwitchingProvider<ModuleManager>(singletonCImpl, 6));

            this.provideReconnectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ReconnectionNavigator>(singletonCImpl, 7));

            this.provideSmartMeterManagerProvider = DoubleCheck.provider(new SwitchingProvider<SmartMeterManager>(singletonCImpl, 8));

            this.provideRxUIAPIAlertsClientProvider = DoubleCheck.provider(new SwitchingProvider<AlertsRepositoryImpl>(singletonCImpl, 9));

            this.provideRxUIAPIDataStructureClientProvider = DoubleCheck.provider(new SwitchingProvider<StructureRepositoryImpl>(singletonCImpl, 10));

            this.provideRxUIAPIHouseManagementClientProvider = DoubleCheck.provider(new SwitchingProvider<HouseManagementRepositoryImpl>(singletonCImpl, 11));

            this.provideRxUIAPIDataEquipmentClientProvider = DoubleCheck.provider(new SwitchingProvider<EquipmentRepositoryImpl>(singletonCImpl, 12));

            this.provideRxUIAPIBatteryClientProvider = DoubleCheck.provider(new SwitchingProvider<BatteryRepositoryImpl>(singletonCImpl, 13));

            this.provideRxUIAPIDataMeteringClientProvider = DoubleCheck.provider(new SwitchingProvider<MeteringRepositoryImpl>(singletonCImpl, 14));

            this.provideWaterHeaterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WaterHeaterRepositoryImpl>(singletonCImpl, 15));

            this.provideHeatpumpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeatPumpRepositoryImpl>(singletonCImpl, 16));

            this.provideHeatpumpMapperProvider = DoubleCheck.provider(new SwitchingProvider<HeatPumpMapper>(singletonCImpl, 17));

            this.provideSolarWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SolarWalletRepositoryImpl>(singletonCImpl, 18));

            this.provideRxUIAPIDataRuleClientProvider = DoubleCheck.provider(new SwitchingProvider<RuleRepositoryImpl>(singletonCImpl, 19));

            this.provideRxUIAPIDataInterfaceClientProvider = DoubleCheck.provider(new SwitchingProvider<InterfaceRepositoryImpl>(singletonCImpl, 20));

            this.provideMeterReconnectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MeterRepositoryImpl>(singletonCImpl, 21));

            this.provideRxUIAPITipsClientProvider = DoubleCheck.provider(new SwitchingProvider<TipsRepositoryImpl>(singletonCImpl, 22));

            this.provideSingleSignOnRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SingleSignOnRepositoryImpl>(singletonCImpl, 23));

            this.provideCheckSolarContractRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckSolarContractRepositoryImpl>(singletonCImpl, 24));

        }

        /**
         * Finishes at id 27, giving 28 singleton providers in all.
         */
        private void initialize2(final AppModule appModuleParam,
                                 final EndpointsModule endpointsModuleParam,
                                 final ServicesModule servicesModuleParam,
                                 final ApplicationContextModule applicationContextModuleParam,
                                 final ManagersModule managersModuleParam,
                                 final PrivacyPolicyModule privacyPolicyModuleParam,
                                 final ReconnectionModule reconnectionModuleParam) {

            this.provideRequestContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestContactRepositoryImpl>(singletonCImpl, 25));

            this.provideRxReportsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ReportsRepositoryImpl>(singletonCImpl, 26));

            this.provideRxReportApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepositoryImpl>(singletonCImpl, 27));

        }

        /**
         * Entry point used on the application object. It delegates to the private method below and
         * discards its return value.
         */
        @Override
        public void injectEdpSolarApplication(EdpSolarApplication edpSolarApplication) {
            injectEdpSolarApplication2(edpSolarApplication);
        }

        /**
         * Sets seven fields in a fixed order. Five hold shared providers' results, and the worker
         * factory, the real-time manager, the client manager and the locale manager are made fresh
         * for this call.
         */
        private EdpSolarApplication injectEdpSolarApplication2(EdpSolarApplication edpSolarApplication) {
            // Built first. Its subscription use case pulls the user-management repository (case
            // 0), whose account manager (case 1) first builds the Context (case 2) and the house
            // manager (case 3). On a fresh graph, these four singletons therefore exist before the
            // next line runs.
            EdpSolarApplication_MembersInjector.injectWorkerFactory(edpSolarApplication, edpSolarWorkerFactory());
            // Already cached by the previous line, so this get() returns the instance built there.
            EdpSolarApplication_MembersInjector.injectMAccountManager(edpSolarApplication, provideAccountManagerProvider.get());
            EdpSolarApplication_MembersInjector.injectMSolarLoginManager(edpSolarApplication, provideRedyLoginManagerProvider.get());
            // Not cached here: solarRealTimeManager() calls AppModule again, separately from each
            // activity's injection.
            EdpSolarApplication_MembersInjector.injectMSolarRealTimeManager(edpSolarApplication, solarRealTimeManager());
            // First use of singleton case 5, which needs only AppModule.
            EdpSolarApplication_MembersInjector.injectMRefreshTokenPubSub(edpSolarApplication, provideRefreshTokenPubSubProvider.get());
            EdpSolarApplication_MembersInjector.injectClientManager(edpSolarApplication, clientManagerImpl());
            EdpSolarApplication_MembersInjector.injectLocaleManager(edpSolarApplication, localeManager());
            return edpSolarApplication;
        }

        /**
         * Unlike the view-model switch, every instance here is stored behind DoubleCheck, so
         * through the stored fields each id's branch is reached once per root component.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            // Selects which binding this provider creates
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

      /**
       * Builds one binding per id. Inputs from other scoped bindings are fetched through their
       * providers, so their cases run on demand the first time they are needed.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // User-management repository: an endpoint from the endpoints module, then the account
          // and house managers. Requesting it on a fresh graph builds cases 2, 3 and 1 on the way.
          return (T) ServicesModule_ProvideRxUIAPIUserManagementClientFactory.provideRxUIAPIUserManagementClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIUserManagementEndpointFactory.provideUIAPIUserManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 1:
          // Account manager: six inputs. The Context and house manager are shared, and the user
          // manager, notification manager and account preferences are created just for it. Because
          // this case runs once, those three helpers are also made once.
          return (T) AppModule_ProvideAccountManagerFactory.provideAccountManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.notificationManagerImpl(), singletonCImpl.accountPreferencesManager());

          case 2:
          // Gets the Application through ApplicationContextModule and passes it to
          // AppModule.provideContext. The result is the Context that most helpers receive.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3:
          // Takes its Context straight from ApplicationContextModule's factory rather than through
          // case 2, so the house manager does not depend on provideContextProvider.
          return (T) ManagersModule_ProvideHouseManagerFactory.provideHouseManager(singletonCImpl.managersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // Login manager, built from AppModule and the shared Context.
          return (T) AppModule_ProvideRedyLoginManagerFactory.provideRedyLoginManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 5:
          // Needs only AppModule, so it is created without touching any other binding.
          return (T) AppModule_ProvideRefreshTokenPubSubFactory.provideRefreshTokenPubSub(singletonCImpl.appModule);

          case 6:
          // Module manager, built like the house manager from ApplicationContextModule's Context.
          return (T) ManagersModule_ProvideModuleManagerFactory.provideModuleManager(singletonCImpl.managersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // Reconnection navigator, built from the reconnection module alone.
          return (T) ReconnectionModule_ProvideReconnectionNavigatorFactory.provideReconnectionNavigator(singletonCImpl.reconnectionModule);

          case 8:
          // Smart meter manager, with the same Context source as cases 3 and 6.
          return (T) ManagersModule_ProvideSmartMeterManagerFactory.provideSmartMeterManager(singletonCImpl.managersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          // Alerts repository. Like every repository case, it combines one endpoint with the
          // account and house managers.
          return (T) ServicesModule_ProvideRxUIAPIAlertsClientFactory.provideRxUIAPIAlertsClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIAlertsEndpointFactory.provideUIAPIAlertsEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 10:
          // Structure repository on the structure endpoint.
          return (T) ServicesModule_ProvideRxUIAPIDataStructureClientFactory.provideRxUIAPIDataStructureClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIStructureEndpointFactory.provideUIAPIStructureEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 11:
          // House-management repository. Case 27 calls the same endpoint factory method.
          return (T) ServicesModule_ProvideRxUIAPIHouseManagementClientFactory.provideRxUIAPIHouseManagementClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory.provideUIAPIHouseManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 12:
          // Equipment repository on the equipment endpoint.
          return (T) ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory.provideRxUIAPIDataEquipmentClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIEquipmentEndpointFactory.provideUIAPIEquipmentEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 13:
          // Battery repository on the battery endpoint.
          return (T) ServicesModule_ProvideRxUIAPIBatteryClientFactory.provideRxUIAPIBatteryClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIBatteryEndpointFactory.provideUIAPIBatteryEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 14:
          // Metering repository on the metering endpoint.
          return (T) ServicesModule_ProvideRxUIAPIDataMeteringClientFactory.provideRxUIAPIDataMeteringClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIMeteringEndpointFactory.provideUIAPIMeteringEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 15:
          // Water-heater repository on its own endpoint.
          return (T) ServicesModule_ProvideWaterHeaterRepositoryFactory.provideWaterHeaterRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory.provideUIAPIWaterHeaterEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 16:
          // Heat-pump repository on its own endpoint. The mapper comes separately, from case 17.
          return (T) ServicesModule_ProvideHeatpumpRepositoryFactory.provideHeatpumpRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory.provideUIAPIHeatpumpEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 17:
          // Mapper built from the services module alone, with no endpoint or manager.
          return (T) ServicesModule_ProvideHeatpumpMapperFactory.provideHeatpumpMapper(singletonCImpl.servicesModule);

          case 18:
          // Solar-wallet repository on the asset-management endpoint.
          return (T) ServicesModule_ProvideSolarWalletRepositoryFactory.provideSolarWalletRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory.provideUIAPIAssetManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 19:
          // Rule repository on the rule endpoint.
          return (T) ServicesModule_ProvideRxUIAPIDataRuleClientFactory.provideRxUIAPIDataRuleClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIRuleEndpointFactory.provideUIAPIRuleEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 20:
          // Interface repository on the interface-data endpoint.
          return (T) ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory.provideRxUIAPIDataInterfaceClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory.provideUIAPIInterfaceDataEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 21:
          // Meter repository on the meter endpoint.
          return (T) ServicesModule_ProvideMeterReconnectionRepositoryFactory.provideMeterReconnectionRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideMeterEndpointFactory.provideMeterEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 22:
          // Tips repository on the tips endpoint.
          return (T) ServicesModule_ProvideRxUIAPITipsClientFactory.provideRxUIAPITipsClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPITipsEndpointFactory.provideUIAPITipsEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 23:
          // Single-sign-on repository, the only case given two endpoints: customer and request
          // contact.
          return (T) ServicesModule_ProvideSingleSignOnRepositoryFactory.provideSingleSignOnRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideCustomerEndpointFactory.provideCustomerEndpoint(singletonCImpl.endpointsModule), EndpointsModule_ProvideRequestContactEndpointFactory.provideRequestContactEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 24:
          // Check-solar-contract repository on the solar-customer endpoint.
          return (T) ServicesModule_ProvideCheckSolarContractRepositoryFactory.provideCheckSolarContractRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideSolarCustomerEndpointFactory.provideSolarCustomerEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 25:
          // Request-contact repository. It calls the same request-contact endpoint method that
          // case 23 also calls.
          return (T) ServicesModule_ProvideRequestContactRepositoryFactory.provideRequestContactRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideRequestContactEndpointFactory.provideRequestContactEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 26:
          // Reports repository on the reports endpoint.
          return (T) ServicesModule_ProvideRxReportsApiClientFactory.provideRxReportsApiClient(singletonCImpl.servicesModule, EndpointsModule_ProvideReportsEndpointFactory.provideReportsEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 27:
          // Report repository, built on the house-management endpoint factory that case 11 also
          // calls.
          return (T) ServicesModule_ProvideRxReportApiClientFactory.provideRxReportApiClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory.provideUIAPIHouseManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          // Any id outside 0 to 27 ends here, with the id as the error message.
          default: throw new AssertionError(id);
        }
      }
        }
  }

  /**
   * Component that outlives configuration changes of one activity. It exposes only a lifecycle
   * binding and the activity component builder.
   */
  private static final class ActivityRetainedCImpl extends EdpSolarApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize and read by getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The SavedStateHandleHolder is handed to initialize, which builds only the lifecycle
     * provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle one object per retained component, so every
      // getActivityRetainedLifecycle() call returns the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder carrying this retained component, so every
      // activity component made from it has the same parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0, and later calls reuse it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single-case switch, in which id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from Hilt's own lifecycle module, not from any app module.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one Android Service. Its only inject method serves the messaging service and
   * fills four fields from the root component.
   */
  private static final class ServiceCImpl extends EdpSolarApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service is not stored. Only the root component is kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectRedyFCMMessagingService(RedyFCMMessagingService redyFCMMessagingService) {
      // Forwards to the private method and drops the returned instance.
      injectRedyFCMMessagingService2(redyFCMMessagingService);
    }

    /**
     * Sets the shared house and account managers, plus a new UserManagerImpl and a new
     * ClientManagerImpl for this service instance.
     */
    private RedyFCMMessagingService injectRedyFCMMessagingService2(
        RedyFCMMessagingService instance) {
      RedyFCMMessagingService_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      RedyFCMMessagingService_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerImpl());
      RedyFCMMessagingService_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      RedyFCMMessagingService_MembersInjector.injectClientManager(instance, singletonCImpl.clientManagerImpl());
      return instance;
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(). It requires the Service before build().
   */
  private static final class ServiceCBuilder implements EdpSolarApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException when service(...) was not called. Otherwise each call
      // builds a new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for one fragment. Four of its inject methods set fields from the root component,
   * four have empty bodies, and view-model creation is delegated to the activity component.
   */
  private static final class FragmentCImpl extends EdpSolarApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // The fragment parameter is not stored. Only the three ancestors are kept.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity component's factory, so a fragment's view models come from
      // the same 45 keys and the same parents as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fourth ancestor, so views inside this fragment can reach it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectPeakGraphFragment(PeakGraphFragment peakGraphFragment) {
      // Forwards to the private method. The other three public injectors with bodies follow the
      // same pattern.
      injectPeakGraphFragment2(peakGraphFragment);
    }

    @Override
    public void injectRealtimeFragment(RealtimeFragment realtimeFragment) {
      injectRealtimeFragment2(realtimeFragment);
    }

    @Override
    public void injectProductionConsumptionChartFragment(
        ProductionConsumptionChartFragment productionConsumptionChartFragment) {
      injectProductionConsumptionChartFragment2(productionConsumptionChartFragment);
    }

    @Override
    public void injectCombinedChartFragment(CombinedChartFragment combinedChartFragment) {
      injectCombinedChartFragment2(combinedChartFragment);
    }

    /**
     * Peak-graph fragment: the shared house manager and a new UserManagerImpl.
     */
    private PeakGraphFragment injectPeakGraphFragment2(PeakGraphFragment instance) {
      PeakGraphFragment_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      PeakGraphFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerImpl());
      return instance;
    }

    /**
     * Realtime fragment: the shared house manager and a new TaxManagerImpl.
     */
    private RealtimeFragment injectRealtimeFragment2(RealtimeFragment instance) {
      RealtimeFragment_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      RealtimeFragment_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      return instance;
    }

    /**
     * Production/consumption chart fragment: the house manager, a new TaxManagerImpl and the
     * account manager, in that order.
     */
    private ProductionConsumptionChartFragment injectProductionConsumptionChartFragment2(
        ProductionConsumptionChartFragment instance) {
      ProductionConsumptionChartFragment_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      ProductionConsumptionChartFragment_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      ProductionConsumptionChartFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      return instance;
    }

    /**
     * Combined-chart fragment: only the shared account manager.
     */
    private CombinedChartFragment injectCombinedChartFragment2(CombinedChartFragment instance) {
      CombinedChartFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      return instance;
    }

    // No members to inject for these fragments.
    @Override
    public void injectNavigationLogout(NavigationLogout navigationLogout) {
    }

    @Override
    public void injectReportsFragment(ReportsFragment reportsFragment) {
    }

    @Override
    public void injectSchedulesFragment(SchedulesFragment schedulesFragment) {
    }

    @Override
    public void injectSolarWalletFragment(SolarWalletFragment solarWalletFragment) {
    }
  }

  // Injects members into the app's activities using the shared singleton graph.
  /**
   * Activity-level component; Hilt creates one per activity instance. It holds references to both
   * of its parents so that child components can reach bindings from any level above them.
   *
   * Component for one Activity instance. Every injection it performs draws its dependencies from
   * the singleton component passed in at construction.
   */
  private static final class ActivityCImpl extends EdpSolarApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;
    /**
     * The application-wide parent. It is handed on unchanged to every child builder made here.
     *
     * Every inject method dereferences this reference, so it cannot be null when they run. Because
     * they all go through it, every activity injected by this component sees the providers of one
     * shared singleton graph.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Passed on unchanged to ViewModelCBuilder, FragmentCBuilder and ViewCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Lists the same 45 class names as ViewModelCImpl.getHiltViewModelMap, each mapped to the
     * Boolean from its KeyModule. The map is rebuilt on every call. When a view model is added or
     * removed, both lists need the same change.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(45).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel, AlertsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_banner_BannerViewModel, BannerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel, BatteryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_configurations_ConfigurationsViewModel, ConfigurationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel, ConsumptionDisaggregationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel, DeviceDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel, DynamicEmsWalkthroughViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel, EconomicScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel, EditDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel, EditEconomicScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel, EditOnOffViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel, EditStandByKillerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel, EvolutionConsumptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel, EvolutionGeneralViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel, EvolutionProductionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel, EvolutionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel, HeatPumpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel, HouseCharacterizationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_autentication_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel, MailboxBaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel, ManageUserViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel, MeterReconnectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel, MeterReconnectionWalkthroughViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_MyProfileViewModel, MyProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel, OnOffViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel, PeakPowerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel, PerformanceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel, PowerChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel, PowerLimitControlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew, PredictionChartViewModelNew_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel, PredictionChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel, PrivacyPolicyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel, ProductionConsumptionChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel, ProductionConsumptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel, ProductionEnergyChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_tips_RedyTipsViewModel, RedyTipsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel, ReportsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel, SolarProductionChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel, SolarWalletViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_splashscreen_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel, StandByKillerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel, UserProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel, WaterHeaterViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Each call builds a new key map and a new ViewModelCBuilder. Hilt's factory then uses that
     * builder to make one ViewModelCImpl per view model it creates.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, bound to the same two ancestors.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectBannerActivity(BannerActivity arg0) {
      // Each public inject method forwards to a private method ending in 2, which sets the fields
      // and returns the instance. The return value is dropped here.
      injectBannerActivity2(arg0);
    }

    @Override
    public void injectBatteryActivity(BatteryActivity arg0) {
      injectBatteryActivity2(arg0);
    }

    @Override
    public void injectConsumptionDisaggregationActivity(ConsumptionDisaggregationActivity arg0) {
      injectConsumptionDisaggregationActivity2(arg0);
    }

    @Override
    public void injectDynamicEmsWalkthroughActivity(DynamicEmsWalkthroughActivity arg0) {
      injectDynamicEmsWalkthroughActivity2(arg0);
    }

    @Override
    public void injectHeatPumpActivity(HeatPumpActivity arg0) {
      injectHeatPumpActivity2(arg0);
    }

    @Override
    public void injectHouseCharacterizationActivity(HouseCharacterizationActivity arg0) {
      injectHouseCharacterizationActivity2(arg0);
    }

    @Override
    public void injectMeterReconnectionActivity(MeterReconnectionActivity arg0) {
      injectMeterReconnectionActivity2(arg0);
    }

    @Override
    public void injectMeterReconnectionWalkthroughActivity(MeterReconnectionWalkthroughActivity arg0) {
      injectMeterReconnectionWalkthroughActivity2(arg0);
    }

    @Override
    public void injectWaterHeaterActivity(WaterHeaterActivity arg0) {
      injectWaterHeaterActivity2(arg0);
    }

    @Override
    public void injectBaseActivity(BaseActivity arg0) {
      injectBaseActivity2(arg0);
    }

    @Override
    public void injectPeakPowerActivity(PeakPowerActivity arg0) {
      injectPeakPowerActivity2(arg0);
    }

    @Override
    public void injectPowerChartActivity(PowerChartActivity arg0) {
      injectPowerChartActivity2(arg0);
    }

    @Override
    public void injectPredictionConsumptionActivity(PredictionConsumptionActivity arg0) {
      injectPredictionConsumptionActivity2(arg0);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity arg0) {
      injectDashboardActivity2(arg0);
    }

    @Override
    public void injectEditHouseActivity(EditHouseActivity arg0) {
      injectEditHouseActivity2(arg0);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity arg0) {
      injectEditProfileActivity2(arg0);
    }

    @Override
    public void injectHouseListActivity(HouseListActivity arg0) {
      injectHouseListActivity2(arg0);
    }

    @Override
    public void injectModuleDetailActivity(ModuleDetailActivity arg0) {
      injectModuleDetailActivity2(arg0);
    }

    @Override
    public void injectStartActivity(StartActivity arg0) {
      injectStartActivity2(arg0);
    }

    @Override
    public void injectCreateEconomicScheduleProgrammingActivity(
        CreateEconomicScheduleProgrammingActivity arg0) {
      injectCreateEconomicScheduleProgrammingActivity2(arg0);
    }

    @Override
    public void injectCreateOnOffProgrammingActivity(CreateOnOffProgrammingActivity arg0) {
      injectCreateOnOffProgrammingActivity2(arg0);
    }

    @Override
    public void injectCreateStandByProgrammingActivity(CreateStandByProgrammingActivity arg0) {
      injectCreateStandByProgrammingActivity2(arg0);
    }

    @Override
    public void injectEconomicScheduleActivity(EconomicScheduleActivity arg0) {
      injectEconomicScheduleActivity2(arg0);
    }

    @Override
    public void injectOnOffActivity(OnOffActivity arg0) {
      injectOnOffActivity2(arg0);
    }

    @Override
    public void injectPowerLimitActivity(PowerLimitActivity arg0) {
      injectPowerLimitActivity2(arg0);
    }

    @Override
    public void injectStandbyKillerActivity(StandbyKillerActivity arg0) {
      injectStandbyKillerActivity2(arg0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new fragment builder carrying this component and its two ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new view builder carrying this component and its two ancestors.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectSolarPanelsProductionActivity(SolarPanelsProductionActivity activity) {
      injectSolarPanelsProductionActivity2(activity);
    }

    @Override
    public void injectEvolutionActivity(EvolutionActivity activity) {
      injectEvolutionActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    /**
     * The base pattern shared by most activities: four BaseActivity fields in the fixed order
     * house manager, module manager, tax manager, real-time manager. The first two are shared
     * singletons. The tax manager is a new TaxManagerImpl per injection, and the real-time manager
     * comes from a fresh AppModule call.
     */
    private BannerActivity injectBannerActivity2(BannerActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields, the same as BannerActivity.
     */
    private BatteryActivity injectBatteryActivity2(BatteryActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private ConsumptionDisaggregationActivity injectConsumptionDisaggregationActivity2(
        ConsumptionDisaggregationActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private DynamicEmsWalkthroughActivity injectDynamicEmsWalkthroughActivity2(
        DynamicEmsWalkthroughActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private HeatPumpActivity injectHeatPumpActivity2(HeatPumpActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private HouseCharacterizationActivity injectHouseCharacterizationActivity2(
        HouseCharacterizationActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * The base fields, then the reconnection navigator.
     */
    private MeterReconnectionActivity injectMeterReconnectionActivity2(
        MeterReconnectionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // The shared reconnection navigator (singleton case 7), the same instance
      // MeterReconnectionViewModel receives.
      MeterReconnectionActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideReconnectionNavigatorProvider.get());
      return instance;
    }

    private MeterReconnectionWalkthroughActivity injectMeterReconnectionWalkthroughActivity2(
        MeterReconnectionWalkthroughActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      // Unlike the plain reconnection activity, this one gets a new StepByStepNavigator per
      // injection, so separate walkthrough activities do not share a navigator.
      MeterReconnectionWalkthroughActivity_MembersInjector.injectNavigator(instance, new StepByStepNavigator());
      return instance;
    }

    private WaterHeaterActivity injectWaterHeaterActivity2(WaterHeaterActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Injects an activity typed as BaseActivity itself. It sets the same four fields as the
     * subclasses' injectors.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PeakPowerActivity injectPeakPowerActivity2(PeakPowerActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PowerChartActivity injectPowerChartActivity2(PowerChartActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    private PredictionConsumptionActivity injectPredictionConsumptionActivity2(
        PredictionConsumptionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Three layers in order: the base fields, then the two BaseDashboardActivity fields (a new
     * ClientManagerImpl and the shared account manager), then the smart meter manager for
     * DashboardActivity itself.
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      BaseDashboardActivity_MembersInjector.injectClientManager(instance, singletonCImpl.clientManagerImpl());
      BaseDashboardActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      DashboardActivity_MembersInjector.injectSmartMeterManager(instance, singletonCImpl.provideSmartMeterManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields, it sets 17 use cases, each built fresh by this component's factory
     * methods below. The seven alert use cases all wrap the one alerts repository from singleton
     * case 9.
     */
    private EditHouseActivity injectEditHouseActivity2(EditHouseActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      EditHouseActivity_MembersInjector.injectUseCaseAddUserHouse(instance, useCaseAddUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseUsers(instance, useCaseGetHouseUsers());
      EditHouseActivity_MembersInjector.injectUseCaseGetUserInfo(instance, useCaseGetUserInfo());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, useCaseGetHouseAccess());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, useCaseUpdateUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetAlerts(instance, useCaseGetAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreatePossiblePowerFailureAlert(instance, useCaseCreatePossiblePowerFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateAlerts(instance, useCaseUpdateAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreateProductionFailureAlert(instance, useCaseCreateProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateUnusualConsumptionAlert(instance, useCaseCreateUnusualConsumptionAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateZeroProductionFailureAlert(instance, useCaseCreateZeroProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateNoDataProductionFailureAlert(instance, useCaseCreateNoDataProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseSendActions(instance, useCaseSendActions());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseCharacterization(instance, useCaseGetHouseCharacterization());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouses(instance, useCaseGetHouses());
      EditHouseActivity_MembersInjector.injectUseCaseGetAuthorizations(instance, useCaseGetAuthorizations());
      EditHouseActivity_MembersInjector.injectUseCaseSetAuthorization(instance, useCaseSetAuthorization());
      return instance;
    }

    /**
     * After the base fields: four user-management use cases, the shared account manager and a new
     * BrowserService.
     */
    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUser(instance, useCaseUpdateUser());
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, useCaseUpdateUserHouse());
      EditProfileActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, useCaseGetHouseAccess());
      EditProfileActivity_MembersInjector.injectUseCaseDeleteUserFromHouse(instance, useCaseDeleteUserFromHouse());
      EditProfileActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      EditProfileActivity_MembersInjector.injectBrowserService(instance, browserService());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private HouseListActivity injectHouseListActivity2(HouseListActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private ModuleDetailActivity injectModuleDetailActivity2(ModuleDetailActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Skips the BaseActivity injector entirely and sets only the house manager through
     * StartActivity's own injector.
     */
    private StartActivity injectStartActivity2(StartActivity instance) {
      StartActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private CreateEconomicScheduleProgrammingActivity injectCreateEconomicScheduleProgrammingActivity2(
        CreateEconomicScheduleProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private CreateOnOffProgrammingActivity injectCreateOnOffProgrammingActivity2(
        CreateOnOffProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private CreateStandByProgrammingActivity injectCreateStandByProgrammingActivity2(
        CreateStandByProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private EconomicScheduleActivity injectEconomicScheduleActivity2(EconomicScheduleActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private OnOffActivity injectOnOffActivity2(OnOffActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * The base fields plus a new UserManagerImpl for PowerLimitActivity.
     */
    private PowerLimitActivity injectPowerLimitActivity2(PowerLimitActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      PowerLimitActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerImpl());
      return instance;
    }

    /**
     * This component's use-case factories mirror some in ViewModelCImpl. Each builds a new object
     * over a shared repository. This one is used only by EditHouseActivity.
     */
    private UseCaseAddUserHouse useCaseAddUserHouse() {
      return new UseCaseAddUserHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseGetHouseUsers useCaseGetHouseUsers() {
      return new UseCaseGetHouseUsers(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseGetUserInfo useCaseGetUserInfo() {
      return new UseCaseGetUserInfo(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used by EditHouseActivity and EditProfileActivity, which each get their own instance.
     */
    private UseCaseGetHouseAccess useCaseGetHouseAccess() {
      return new UseCaseGetHouseAccess(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used by EditHouseActivity and EditProfileActivity.
     */
    private UseCaseUpdateUserHouse useCaseUpdateUserHouse() {
      return new UseCaseUpdateUserHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Backed by the alerts repository. Used only by EditHouseActivity.
     */
    private UseCaseGetAlerts useCaseGetAlerts() {
      return new UseCaseGetAlerts(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Backed by the alerts repository, like the five other alert creators and updaters below.
     */
    private UseCaseCreatePossiblePowerFailureAlert useCaseCreatePossiblePowerFailureAlert() {
      return new UseCaseCreatePossiblePowerFailureAlert(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseUpdateAlerts useCaseUpdateAlerts() {
      return new UseCaseUpdateAlerts(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseCreateProductionFailureAlert useCaseCreateProductionFailureAlert() {
      return new UseCaseCreateProductionFailureAlert(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseCreateUnusualConsumptionAlert useCaseCreateUnusualConsumptionAlert() {
      return new UseCaseCreateUnusualConsumptionAlert(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseCreateZeroProductionFailureAlert useCaseCreateZeroProductionFailureAlert() {
      return new UseCaseCreateZeroProductionFailureAlert(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseCreateNoDataProductionFailureAlert useCaseCreateNoDataProductionFailureAlert() {
      return new UseCaseCreateNoDataProductionFailureAlert(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * The single-argument send-actions variant over the structure repository. Used only by
     * EditHouseActivity.
     */
    private UseCaseSendActions useCaseSendActions() {
      return new UseCaseSendActions(singletonCImpl.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Backed by the house-management repository. Used only by EditHouseActivity.
     */
    private UseCaseGetHouseCharacterization useCaseGetHouseCharacterization() {
      return new UseCaseGetHouseCharacterization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Backed by the equipment repository. Used only by EditHouseActivity.
     */
    private UseCaseGetHouses useCaseGetHouses() {
      return new UseCaseGetHouses(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Backed by the house-management repository. Used only by EditHouseActivity.
     */
    private UseCaseGetAuthorizations useCaseGetAuthorizations() {
      return new UseCaseGetAuthorizations(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Used only by EditHouseActivity.
     */
    private UseCaseSetAuthorization useCaseSetAuthorization() {
      return new UseCaseSetAuthorization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Backed by the user-management repository. Used only by EditProfileActivity.
     */
    private UseCaseUpdateUser useCaseUpdateUser() {
      return new UseCaseUpdateUser(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Used only by EditProfileActivity.
     */
    private UseCaseDeleteUserFromHouse useCaseDeleteUserFromHouse() {
      return new UseCaseDeleteUserFromHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * A new BrowserService per call, over the shared Context. Used by EditProfileActivity and
     * SplashActivity.
     */
    private BrowserService browserService() {
      return new BrowserService(singletonCImpl.provideContextProvider.get());
    }

    /**
     * Both parent components are stored. The Activity is accepted but never kept, so every binding
     * injected here resolves from singleton-level providers.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Only the four base fields.
     */
    private StandbyKillerActivity injectStandbyKillerActivity2(StandbyKillerActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private SolarPanelsProductionActivity injectSolarPanelsProductionActivity2(
        SolarPanelsProductionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * Only the four base fields.
     */
    private EvolutionActivity injectEvolutionActivity2(EvolutionActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      return instance;
    }

    /**
     * After the base fields, it adds a navigator from AppModule, requested afresh on each
     * injection, and a new BrowserService.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      BaseActivity_MembersInjector.injectModuleManager(instance, singletonCImpl.provideModuleManagerProvider.get());
      BaseActivity_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      BaseActivity_MembersInjector.injectSolarRealTimeManager(instance, singletonCImpl.solarRealTimeManager());
      SplashActivity_MembersInjector.injectNavigator(instance, AppModule_ProvideSolarAppNavigatorFactory.provideSolarAppNavigator(singletonCImpl.appModule));
      SplashActivity_MembersInjector.injectBrowserService(instance, browserService());
      return instance;
    }

    // View-model class names kept as strings so the keys survive code shrinking.
    private static final class LazyClassKeyProvider {
      /**
       * This copy serves getViewModelKeys. Unqualified references to LazyClassKeyProvider inside
       * ActivityCImpl resolve to this nested class, not to the one in ViewModelCImpl, so a renamed
       * view model must be updated in both.
       */
      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel";

      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel";

      static String pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel = "pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel";

      static String pt_edp_solar_presentation_feature_profile_MyProfileViewModel = "pt.edp.solar.presentation.feature.profile.MyProfileViewModel";

      static String pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel = "pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel = "pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel";

      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel";

      static String pt_edp_solar_presentation_feature_tips_RedyTipsViewModel = "pt.edp.solar.presentation.feature.tips.RedyTipsViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel";

      static String pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel = "pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel";

      static String pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel = "pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel";

      static String pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel = "pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel";

      static String pt_edp_solar_presentation_feature_splashscreen_SplashViewModel = "pt.edp.solar.presentation.feature.splashscreen.SplashViewModel";

      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel";

      static String pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew = "pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew";

      static String pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel = "pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel";

      static String pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel = "pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel";

      static String pt_edp_solar_presentation_configurations_ConfigurationsViewModel = "pt.edp.solar.presentation.configurations.ConfigurationsViewModel";

      static String pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel = "pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel";

      static String pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel = "pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel";

      static String pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel = "pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel";

      static String pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel = "pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel";

      static String pt_edp_solar_presentation_feature_banner_BannerViewModel = "pt.edp.solar.presentation.feature.banner.BannerViewModel";

      static String pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel = "pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel";

      static String pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel";

      static String pt_edp_solar_presentation_feature_autentication_login_LoginViewModel = "pt.edp.solar.presentation.feature.autentication.login.LoginViewModel";

      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel";

      static String pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel = "pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel";

      static String pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel = "pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel";

      static String pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel = "pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel";

      static String pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel = "pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel";

      static String pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel = "pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel";

      static String pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel = "pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel = "pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel";

      static String pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel = "pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel = "pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel";

      static String pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel = "pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel";

      static String pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel = "pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel";

      static String pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel = "pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel";

      static String pt_edp_solar_presentation_feature_dashboard_DashboardViewModel = "pt.edp.solar.presentation.feature.dashboard.DashboardViewModel";

      ConfigurationsViewModel pt_edp_solar_presentation_configurations_ConfigurationsViewModel2;

      LoginViewModel pt_edp_solar_presentation_feature_autentication_login_LoginViewModel2;

      RegisterViewModel pt_edp_solar_presentation_feature_autentication_register_RegisterViewModel2;

      BannerViewModel pt_edp_solar_presentation_feature_banner_BannerViewModel2;

      PowerChartViewModel pt_edp_solar_presentation_feature_charts_power_PowerChartViewModel2;

      PeakPowerViewModel pt_edp_solar_presentation_feature_charts_power_viewmodel_PeakPowerViewModel2;

      PredictionChartViewModel pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModel2;

      PredictionChartViewModelNew pt_edp_solar_presentation_feature_charts_prediction_viewmodel_PredictionChartViewModelNew2;

      ConsumptionDisaggregationViewModel pt_edp_solar_presentation_feature_consumption_disaggregation_ConsumptionDisaggregationViewModel2;

      DashboardViewModel pt_edp_solar_presentation_feature_dashboard_DashboardViewModel2;

      DeviceDetailViewModel pt_edp_solar_presentation_feature_dashboard_DeviceDetailViewModel2;

      EditDeviceViewModel pt_edp_solar_presentation_feature_dashboard_fragments_EditDeviceViewModel2;

      EconomicScheduleViewModel pt_edp_solar_presentation_feature_dashboard_programming_EconomicScheduleViewModel2;

      EditEconomicScheduleViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditEconomicScheduleViewModel2;

      EditOnOffViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditOnOffViewModel2;

      EditStandByKillerViewModel pt_edp_solar_presentation_feature_dashboard_programming_EditStandByKillerViewModel2;

      OnOffViewModel pt_edp_solar_presentation_feature_dashboard_programming_OnOffViewModel2;

      PowerLimitControlViewModel pt_edp_solar_presentation_feature_dashboard_programming_PowerLimitControlViewModel2;

      StandByKillerViewModel pt_edp_solar_presentation_feature_dashboard_programming_StandByKillerViewModel2;

      DynamicEmsWalkthroughViewModel pt_edp_solar_presentation_feature_dynamicems_DynamicEmsWalkthroughViewModel2;

      PerformanceViewModel pt_edp_solar_presentation_feature_energy_performance_viewmodel_PerformanceViewModel2;

      SolarProductionChartViewModel pt_edp_solar_presentation_feature_energy_performance_viewmodel_SolarProductionChartViewModel2;

      ProductionEnergyChartViewModel pt_edp_solar_presentation_feature_energy_producer_ProductionEnergyChartViewModel2;

      ReportsViewModel pt_edp_solar_presentation_feature_energy_reports_ReportsViewModel2;

      ProductionConsumptionChartViewModel pt_edp_solar_presentation_feature_energy_selfconsumption_ProductionConsumptionChartViewModel2;

      ProductionConsumptionViewModel pt_edp_solar_presentation_feature_energy_selfconsumption_viewmodel_ProductionConsumptionViewModel2;

      EvolutionConsumptionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionConsumptionViewModel2;

      EvolutionGeneralViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionGeneralViewModel2;

      EvolutionProductionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionProductionViewModel2;

      EvolutionViewModel pt_edp_solar_presentation_feature_evolution_viewmodel_EvolutionViewModel2;

      HouseCharacterizationViewModel pt_edp_solar_presentation_feature_house_characterization_HouseCharacterizationViewModel2;

      MailboxBaseViewModel pt_edp_solar_presentation_feature_mailbox_MailboxBaseViewModel2;

      AlertsViewModel pt_edp_solar_presentation_feature_mailbox_alerts_AlertsViewModel2;

      MeterReconnectionViewModel pt_edp_solar_presentation_feature_meter_MeterReconnectionViewModel2;

      MeterReconnectionWalkthroughViewModel pt_edp_solar_presentation_feature_meter_stepbystep_MeterReconnectionWalkthroughViewModel2;

      HeatPumpViewModel pt_edp_solar_presentation_feature_mixergy_heatpump_HeatPumpViewModel2;

      WaterHeaterViewModel pt_edp_solar_presentation_feature_mixergy_waterheater_WaterHeaterViewModel2;

      PrivacyPolicyViewModel pt_edp_solar_presentation_feature_policy_ui_PrivacyPolicyViewModel2;

      MyProfileViewModel pt_edp_solar_presentation_feature_profile_MyProfileViewModel2;

      ManageUserViewModel pt_edp_solar_presentation_feature_profile_manageuser_ManageUserViewModel2;

      UserProfileViewModel pt_edp_solar_presentation_feature_profile_userprofile_UserProfileViewModel2;

      BatteryViewModel pt_edp_solar_presentation_feature_smarthome_battery_BatteryViewModel2;

      SolarWalletViewModel pt_edp_solar_presentation_feature_solarwallet_SolarWalletViewModel2;

      SplashViewModel pt_edp_solar_presentation_feature_splashscreen_SplashViewModel2;

      RedyTipsViewModel pt_edp_solar_presentation_feature_tips_RedyTipsViewModel2;
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(). It requires the Activity before
   * build().
   */
  private static final class ActivityCBuilder implements EdpSolarApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException when activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() yields a new activity component under the same retained and singleton
      // components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
