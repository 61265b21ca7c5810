/*
 * Builds the app's dependency graph and gives each screen, worker and dashboard fragment its
 * dependencies. Builder.build fills in default modules and requires an Application. The
 * constructor stores two modules and calls initialize, which installs memoized DoubleCheck
 * providers for the context, account manager, scheduler and repositories, plus one provider per
 * subcomponent builder. The application inject gives EdpRedyApplication dispatching injectors
 * keyed by class. When one of them injects an instance, the matching builder takes that instance,
 * creates fresh module objects and returns a subcomponent that builds use cases and view models
 * from the root's shared providers.
 */
package pt.edp.solar.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.work.Worker;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.EdpRedyApplication;
import pt.edp.solar.EdpRedyApplication_MembersInjector;
import pt.edp.solar.core.BrowserService;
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
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker_MembersInjector;
import pt.edp.solar.di.modules.BannerModule;
import pt.edp.solar.di.modules.BannerModule_ProvideCustomTabServiceFactory;
import pt.edp.solar.di.modules.BannerModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.BatteryModule;
import pt.edp.solar.di.modules.BatteryModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.ConsumptionDisaggregationModule;
import pt.edp.solar.di.modules.ConsumptionDisaggregationModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.DynamicEmsWalkthroughModule;
import pt.edp.solar.di.modules.DynamicEmsWalkthroughModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.EndpointsModule_CoreHostForSSLPinningFactory;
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
import pt.edp.solar.di.modules.HeatpumpModule;
import pt.edp.solar.di.modules.HeatpumpModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.HouseCharacterizationModule;
import pt.edp.solar.di.modules.HouseCharacterizationModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.MeterReconnectionModule;
import pt.edp.solar.di.modules.MeterReconnectionModule_ProvideNavigatorFactory;
import pt.edp.solar.di.modules.MeterReconnectionModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule;
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule_ProvideNavigatorFactory;
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.PrivacyPolicyModule;
import pt.edp.solar.di.modules.PrivacyPolicyModule_ProvidePrivacyPolicyFactory;
import pt.edp.solar.di.modules.PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory;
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
import pt.edp.solar.di.modules.SolarWalletFragmentProviderModule;
import pt.edp.solar.di.modules.SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory;
import pt.edp.solar.di.modules.WaterHeaterModule;
import pt.edp.solar.di.modules.WaterHeaterModule_ProvideViewModelFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetDeviceFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetModuleFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetModulesFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.InterfaceDataUseCases;
import pt.edp.solar.di.usecases.InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory;
import pt.edp.solar.di.usecases.RoutinesUseCases;
import pt.edp.solar.di.usecases.RoutinesUseCases_ProvideUseCaseExecuteRoutineFactory;
import pt.edp.solar.di.usecases.RoutinesUseCases_ProvideUseCaseGetRoutinesFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseEnableRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetAllScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetLowCostTariffRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetOnOffScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetRuleByIdFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCaseGetStandByKillerRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostLowCostTariffRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostOnOffScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostPowerControlRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePostStandByKillerRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutLowCostTariffRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutOnOffScheduleRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutRetryRuleFactory;
import pt.edp.solar.di.usecases.RulesUseCases_ProvideUseCasePutStandByKillerRuleFactory;
import pt.edp.solar.di.usecases.SolarWalletUseCases;
import pt.edp.solar.di.usecases.SolarWalletUseCases_ProvideUseCaseHasSolarWalletData$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseGetBanners$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseGetStructure$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseUpdateBanners$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.TipsUseCaseModule;
import pt.edp.solar.di.usecases.TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory;
import pt.edp.solar.di.usecases.TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterSetpoint$android_storeReleaseFactory;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.protocols.StorageManagerProtocol;
import pt.edp.solar.domain.pubsub.NotificationsPubSub;
import pt.edp.solar.domain.scheduler.Scheduler;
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
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModulesAnd;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpHolidaysMode;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpSetpoint;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpWaterMaxTemp;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyTotals;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseChangeHouse;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;
import pt.edp.solar.domain.usecase.routines.UseCaseExecuteRoutine;
import pt.edp.solar.domain.usecase.routines.UseCaseGetRoutines;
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
import pt.edp.solar.domain.usecase.usermanagement.UseCaseConfirmationAccount;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterSetpoint;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.activity.BannerActivity_MembersInjector;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.activity.BatteryActivity_MembersInjector;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity_MembersInjector;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity_MembersInjector;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.activity.HeatPumpActivity_MembersInjector;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity_MembersInjector;
import pt.edp.solar.presentation.activity.LoginActivity;
import pt.edp.solar.presentation.activity.LoginActivity_MembersInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity_MembersInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity_MembersInjector;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity_MembersInjector;
import pt.edp.solar.presentation.activity.SplashActivity;
import pt.edp.solar.presentation.activity.SplashActivity_MembersInjector;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.activity.WaterHeaterActivity_MembersInjector;
import pt.edp.solar.presentation.configurations.ConfigurationsModule;
import pt.edp.solar.presentation.configurations.ConfigurationsModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel;
import pt.edp.solar.presentation.feature.banner.BannerViewModel;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule_ProvideCustomTabServiceFactory;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.TipsModule;
import pt.edp.solar.presentation.feature.dashboard.TipsModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceNavigator;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlModule;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlModule_ProvideViewModeFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerProgrammingModule_ProvideViewModelFactory;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;
import pt.edp.solar.presentation.feature.energy.power.PeakPowerViewModel;
import pt.edp.solar.presentation.feature.energy.prediction.PredictionChartViewModel;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment_MembersInjector;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity_MembersInjector;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatpumpViewModel;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment_MembersInjector;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;
import pt.edp.solaraws.cognito.RedyLoginManager;
import pt.edp.solaraws.iot.RedyRealTimeManager;
import timber.log.Timber;

/**
 * Root component for the application graph. The Provider fields are not final and are not set in
 * the constructor body, so initialize must assign every one of them before any getter below runs.
 * Until then they are null.
 *
 * Root component. It holds one provider per app-wide binding and one per activity or worker
 * subcomponent builder. Every field is filled in by initialize, so no provider may be read before
 * that method has run.
 *
 * Generated component that wires the application injection and the activity and worker
 * subcomponents, building their use cases from the shared providers.
 *
    class DaggerAppComponent implements AppComponent - Classes with logic for Injections
 *
 * Root Dagger component behind AppComponent. It keeps one builder provider per injectable
 * activity, plus providers for the scheduler, account manager and repositories. Inner
 * subcomponents reach those providers through DaggerAppComponent.this instead of holding their own
 * copies.
 *
 * Every subcomponent below calls get() on these provider fields through the outer instance. They
 * must be set before any inject runs, or the first getter fails with a NullPointerException.
 *
 * Root implementation of AppComponent. The shared Provider fields below are read by the
 * per-activity subcomponents, which are inner classes and reach them through
 * DaggerAppComponent.this. Each getter calls get() again on every use, so whether callers share an
 * instance is decided by how each provider was built, not by the subcomponents.
 *
 * Root component that owns the shared providers. The nested subcomponent classes are inner
 * (non-static) classes, so they read these provider fields directly from the enclosing instance
 * instead of taking them as constructor arguments.
 *
 * Dagger-generated component that wires the app's dependencies.
 *
 * Implements AppComponent by wiring each use case from the shared providers held here; nested
 * subcomponents reach those providers through the enclosing instance.
 *
 * Generated dependency graph for the application: subcomponents for the dashboard activity,
 * its graph fragments and the programming activities, together with the shared providers they draw on.
 *
 * Root Dagger component. Each activity subcomponent below is an inner class, so it reads the
 * shared providers through DaggerAppComponent.this instead of holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * initialize sets this to an anonymous provider whose get returns a brand-new
   * DashboardActivitySubcomponentBuilder. Each dashboard injection therefore gets its own builder,
   * module objects and fragment providers. The root map reads this entry, and so do the fragment
   * maps built inside the dashboard and module detail subcomponents, because both of them copy
   * every root entry before adding their own fragments.
   */
  private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application passed to Builder.application. It is assigned inside the expression that
   * builds the account manager in initialize. Its only reader is the context factory created in
   * that same expression, so every context-based service in the graph traces back to this one
   * Application instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Typed as the nested Builder of the splash binding. SplashActivitySubcomponentBuilder extends
   * that type, so the anonymous provider in initialize can return it without a cast. The class
   * maps then cast this provider, raw, to a provider of injector factories so that all builder
   * providers fit one value type.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * One of four builders in this graph that need only a single module object; the others belong to
   * the worker, edit profile and privacy policy. The builder this provider returns creates a
   * UserManagementUseCases when built and keeps nothing else besides the activity.
   */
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

  /**
   * The standby killer builder creates three module objects: the programming module that builds
   * the view model, and the rule and equipment use case modules whose use cases that view model
   * receives. A new set is made for each standby killer injection.
   */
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
   * Keyed by UIAPIRegistrationWorker.class in the root map, which also backs the Worker
   * dispatching injector, so the worker is found there by its class. The subcomponent this builder
   * produces does not keep the worker it was seeded with. It injects a single notification
   * subscription use case into the worker it is given.
   */
  private Provider<AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder>
      uIAPIRegistrationWorkerSubcomponentBuilderProvider;

  /**
   * Both manager getters call get() on this provider at call time, so it must be assigned by
   * initialize before either getter is used.
   *
   * Built from the Application and memoized. The account manager and the storage manager are both
   * created from this one context.
   *
   * Root-level providers that every activity subcomponent below reads through the enclosing
   * instance. They must be assigned before any subcomponent's inject() runs, or the getters that
   * call get() on them fail with a NullPointerException.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized debug tree built by the app module with no other input. Only the application inject
   * reads it, so in practice it is created once, during that inject.
   */
  private Provider<Timber.DebugTree> provideDebugTreeProvider;

  /**
   * Memoized reports repository built from the reports endpoint and the account manager provider.
   * It is the only repository fetched during the application inject. The login and dashboard
   * subcomponents later call get on it for their report and credential use cases and receive that
   * same instance.
   */
  private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

  /**
   * Memoized water heater repository built from the water heater endpoint. The water heater
   * screen's five use cases and the dashboard's realtime use case all receive this one instance,
   * so every one of them talks through the same repository object.
   */
  private Provider<WaterHeaterRepositoryImpl> provideWaterHeaterRepositoryProvider;

  /**
   * Memoized heat pump mapper that depends only on the services module. Only the realtime and
   * settings use cases take it. The setpoint, maximum temperature, holidays and smart charging use
   * cases get the repository alone.
   */
  private Provider<HeatpumpMapper> provideHeatpumpMapperProvider;

  /**
   * The water heater mapper follows the same rule as the heat pump one: only the realtime and
   * settings use cases are handed it, whether they are built in the water heater subcomponent or
   * the dashboard one.
   */
  private Provider<WaterHeaterMapper> provideWaterHeaterMapperProvider;

  /**
   * Shared by every activity subcomponent through the enclosing instance. These fields are not
   * final, so they must be assigned before any subcomponent getter calls get() on them, or that
   * call throws NullPointerException.
   *
   * These providers are not final, but every subcomponent calls get() on them during injection.
   * They must be assigned before any activity is injected, or that call throws a
   * NullPointerException.
   */
  private Provider<Scheduler> provideSchedulerProvider;

  /**
   * Memoized storage manager built from the memoized context, the same context object that backs
   * the account manager. Nothing outside the application inject reads it.
   */
  private Provider<StorageManagerProtocol> provideStorageManagerProvider;

  /**
   * Memoized by DoubleCheck in initialize. Every API client and repository below is given this
   * same provider, so they all work through one account manager instance.
   *
   * Provider fields are not final: they are assigned once while the component is set up, then only
   * read by the injection methods and subcomponents.
   *
   * Every getter in the subcomponent dereferences these provider fields. They are not final, so
   * they must be assigned before any subcomponent method runs, or get() throws
   * NullPointerException.
   *
   * These shared providers are read by the subcomponents on every injection and every use case
   * getter.
   *
   * Application-level providers, read by every nested subcomponent each time a use case is built.
   *
   * Held by the top-level component and read by every rule use case getter in the programming
   * subcomponents. It must be set before any of those subcomponents asks for a use case, or get()
   * is called on null.
   */
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  /**
   * Memoized and created by the app module with no inputs. It is read only by the application
   * inject, so the application holds the one instance this provider will ever return.
   */
  private Provider<NotificationsPubSub> provideNotificationsPubSubProvider;

  /**
   * Like the notifications pub-sub, this is handed to the application once and to no subcomponent
   * in this graph.
   */
  private Provider<RefreshTokenPubSub> provideRefreshTokenPubSubProvider;

  /**
   * Memoized heat pump repository built from its own endpoint. The heat pump screen passes it to
   * seven use cases, including the two smart charging use cases that are constructed directly
   * rather than through a use case module. The dashboard reads it for realtime data and smart
   * charging.
   */
  private Provider<HeatpumpRepositoryImpl> provideHeatpumpRepositoryProvider;

  /**
   * All endpoint providers share the type Provider<String>, so only the field name tells them
   * apart. Swapping two of them when wiring still compiles but points a client at the wrong
   * endpoint.
   *
   * Not memoized, so each get asks the endpoints module again. The meter repository still reads it
   * only once, when that repository is first built.
   */
  private Provider<String> provideMeterEndpointProvider;

  /**
   * Memoized solar wallet repository, built from the asset management endpoint rather than one
   * named for the wallet. The dashboard's has-wallet-data use case and the wallet fragment's info
   * use case both read this instance.
   */
  private Provider<SolarWalletRepositoryImpl> provideSolarWalletRepositoryProvider;

  /**
   * Memoized user management repository. It backs notification subscribe and unsubscribe, user
   * info, privacy policy, house users and access, mail list and profile and house updates, across
   * the worker and several screens. Changing this binding affects all of them at once.
   */
  private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

  /**
   * Memoized house management repository, used for house characterization and authorization use
   * cases in the characterization, edit house and dashboard subcomponents, and through the
   * dashboard in the solar wallet fragment.
   */
  private Provider<HouseManagementRepositoryImpl> provideRxUIAPIHouseManagementClientProvider;

  /**
   * Memoized battery repository. The battery state-of-charge use case and the dynamic EMS get and
   * set use cases read it, in the dashboard and battery subcomponents.
   */
  private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

  /**
   * Memoized routines repository, read only by the dashboard's get routines and execute routine
   * use cases.
   */
  private Provider<RoutineRepositoryImpl> provideRxUIAPIDataRoutineClientProvider;

  /**
   * Memoized structure repository. Both UseCaseSendActions and NewUseCaseSendActions are built on
   * it, as are the dashboard's structure and banner use cases. The module detail screen's send
   * actions use case, built through DeviceDetailModule, also reads it.
   */
  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  /**
   * Memoized interface repository. It serves module state variables in the login and splash
   * subcomponents and categories in the module detail fragment.
   */
  private Provider<InterfaceRepositoryImpl> provideRxUIAPIDataInterfaceClientProvider;

  /**
   * Memoized alerts repository. Only the edit house subcomponent reads it, once for each of its
   * seven alert use cases during a single inject.
   */
  private Provider<AlertsRepositoryImpl> provideRxUIAPIAlertsClientProvider;

  /**
   * Each repository provider feeds its own group of use cases. Rule use cases take the rule
   * client, module and tariff use cases take the equipment client, chart and billing use cases
   * take the metering client, and only UseCaseSendActions takes the structure client.
   *
   * Holds the equipment repository. Only the houses lookup in the edit-house subcomponent uses it;
   * the module classes never reference it directly.
   *
   * The equipment client backs the house list as well as modules and devices, so changing its
   * binding affects the profile screen too.
   */
  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  /**
   * Memoized tips repository. The dashboard's tips use case and its optimization request use case
   * both read it.
   */
  private Provider<TipsRepositoryImpl> provideRxUIAPITipsClientProvider;

  /**
   * Memoized rule repository. Every rule use case reads it: standby killer, power limit, on-off
   * and economic schedule screens, their create screens, module detail and the dashboard's
   * schedules fragment.
   */
  private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

  /**
   * Memoized metering repository behind the chart, state-of-charge chart, totals, billing period,
   * prediction, peak, recommendation and disaggregation use cases.
   */
  private Provider<MeteringRepositoryImpl> provideRxUIAPIDataMeteringClientProvider;

  /**
   * Memoized meter repository built from the meter endpoint. Only the meter reconnection screen's
   * Wi-Fi list and network login use cases read it.
   */
  private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;

  /**
   * Like every endpoint provider below, this one is assigned inside the statement in initialize
   * that builds its repository, and it is not wrapped in DoubleCheck. It is read when DoubleCheck
   * first builds that repository, and the repository is built only once.
   */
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

  /**
   * Kept after construction because the application inject asks the endpoints module directly for
   * the SSL pinning host. Every other endpoint goes through a provider built in initialize.
   */
  private final EndpointsModule endpointsModule;

  /**
   * Kept because the login and realtime manager getters call the app module directly on each use
   * rather than through a provider stored on this component.
   */
  private final AppModule appModule;

  /**
   * Private, so instances come only from Builder.build, which has already replaced any missing
   * module with a default and checked that an Application was given. The services module is not
   * stored in a field because only initialize uses it.
   */
  private DaggerAppComponent(EndpointsModule endpointsModuleParam, AppModule appModuleParam,
      ServicesModule servicesModuleParam, Application applicationParam) {
    // The two module fields are stored before initialize runs. initialize works on its own
    // parameters, which have the same names, while the later getters that call the modules
    // directly read these fields.
    this.endpointsModule = endpointsModuleParam;
    this.appModule = appModuleParam;
    // Must be the last step of construction. Until initialize returns, every provider field is
    // null, and any call that reaches one would throw NullPointerException.
    initialize(endpointsModuleParam, appModuleParam, servicesModuleParam, applicationParam);

  }

  /**
   * Returns a new builder on each call. The caller must pass the Application before calling build,
   * or checkBuilderRequirement in build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the root map from class to builder provider that backs all three dispatching injectors.
   * Each call creates a new immutable map around the provider fields set in initialize. Called any
   * earlier, every value would be null, and ImmutableMap rejects null values.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Size 25 matches the entries: 24 activities plus the registration worker. It is only a sizing
    // hint, so a wrong number costs a resize, not correctness. The raw Provider casts let builder
    // providers of unrelated types share one value type. Putting the same class twice would make
    // build throw IllegalArgumentException, so each new screen needs its own key.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ConfirmRecoverPasswordActivity.class, (Provider) confirmRecoverPasswordActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(EditHouseActivity.class, (Provider) editHouseActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider).put(ModuleDetailActivity.class, (Provider) moduleDetailActivitySubcomponentBuilderProvider).put(StandbyKillerActivity.class, (Provider) standbyKillerActivitySubcomponentBuilderProvider).put(CreateStandByProgrammingActivity.class, (Provider) createStandByProgrammingActivitySubcomponentBuilderProvider).put(OnOffActivity.class, (Provider) onOffActivitySubcomponentBuilderProvider).put(CreateOnOffProgrammingActivity.class, (Provider) createOnOffProgrammingActivitySubcomponentBuilderProvider).put(EconomicScheduleActivity.class, (Provider) economicScheduleActivitySubcomponentBuilderProvider).put(CreateEconomicScheduleProgrammingActivity.class, (Provider) createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider).put(PowerLimitActivity.class, (Provider) powerLimitActivitySubcomponentBuilderProvider).put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider).put(WaterHeaterActivity.class, (Provider) waterHeaterActivitySubcomponentBuilderProvider).put(HeatPumpActivity.class, (Provider) heatPumpActivitySubcomponentBuilderProvider).put(MeterReconnectionActivity.class, (Provider) meterReconnectionActivitySubcomponentBuilderProvider).put(ConsumptionDisaggregationActivity.class, (Provider) consumptionDisaggregationActivitySubcomponentBuilderProvider).put(HouseCharacterizationActivity.class, (Provider) houseCharacterizationActivitySubcomponentBuilderProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentBuilderProvider).put(DynamicEmsWalkthroughActivity.class, (Provider) dynamicEmsWalkthroughActivitySubcomponentBuilderProvider).put(MeterReconnectionWalkthroughActivity.class, (Provider) meterReconnectionWalkthroughActivitySubcomponentBuilderProvider).put(UIAPIRegistrationWorker.class, (Provider) uIAPIRegistrationWorkerSubcomponentBuilderProvider).build();
  }

  /**
   * Creates a new injector over a newly built map on each call. The second map, keyed by class
   * name strings, is empty, so lookups go only by the Class of the object being injected.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The Activity type parameter only narrows what callers may pass. The entries are the same as
    // in the service and worker injectors below.
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()  );
  }

  /**
   * Built from the same class map as the activity injector; only the type parameter differs.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()  );
  }

  /**
   * The same map again. The registration worker is found here through its
   * UIAPIRegistrationWorker.class entry, and its builder is handed the worker as its seed.
   */
  private DispatchingAndroidInjector<Worker> getDispatchingAndroidInjectorOfWorker() {
    return DispatchingAndroidInjector_Factory.<Worker>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()  );
  }

  /**
   * Not memoized in this class. Each call goes back to the app module with the memoized context,
   * and whether it returns the same object is up to that module. It is called only from the
   * application inject, so the application keeps whatever that call returned.
   */
  private RedyLoginManager getRedyLoginManager() {
    // Calling get on the context provider here builds the context if the account manager has not
    // already done so.
    return AppModule_ProvideRedyLoginManagerFactory.proxyProvideRedyLoginManager(appModule, provideContextProvider.get());
  }

  /**
   * Same shape as the login manager getter: the app module receives the shared context on each
   * call. Only the application inject calls it.
   */
  private RedyRealTimeManager getRedyRealTimeManager() {
    return AppModule_ProvideRedyRealTimeManagerFactory.proxyProvideRedyRealTimeManager(appModule, provideContextProvider.get());
  }

  /**
   * The builder providers come first because they capture only this component and touch no
   * service. The services after them form a chain: the context must exist before the storage
   * manager, and the account manager provider must exist before every repository factory is
   * created, which is why the statements follow this order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(EndpointsModule endpointsModule, AppModule appModule, ServicesModule servicesModule, Application application) {
      // Each builder provider is an anonymous class whose get returns a new inner builder, so no
      // builder or module object is reused across injections. Because the builders are inner
      // classes, each one is tied to this component instance and reads its provider fields.
      this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();}
    };
      // The dashboard builder provider is also read by the dashboard subcomponent's own fragment
      // map, so a dashboard-scoped injector can still find the dashboard activity.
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
      // The worker's builder is installed the same way as the activity builders, even though it is
      // reached through the Worker injector rather than the Activity one.
      this.uIAPIRegistrationWorkerSubcomponentBuilderProvider = new Provider<AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder>() {
      @Override
      public AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder get() {
        return new UIAPIRegistrationWorkerSubcomponentBuilder();}
    };
      // The nested assignments run inside out. applicationProvider is set to an InstanceFactory
      // around the Application, then provideContextProvider to a memoized context built from it,
      // and finally the account manager to a memoized provider built on that context. The result
      // is a chain from Application to context to account manager in which each link is created
      // once, on its first get.
      this.provideAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(appModule, this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, this.applicationProvider = InstanceFactory.create(application)))));
      // Reuses the context provider assigned in the statement above. Swapping these two statements
      // would pass null into the storage manager factory, and the first get on the storage manager
      // would then fail.
      this.provideStorageManagerProvider = DoubleCheck.provider(AppModule_ProvideStorageManagerFactory.create(appModule, provideContextProvider));
      // The scheduler depends only on the app module. Every use case in every subcomponent
      // receives this one memoized scheduler.
      this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerFactory.create(appModule));
      // Memoized, so even repeated requests would return the same debug tree.
      this.provideDebugTreeProvider = DoubleCheck.provider(AppModule_ProvideDebugTreeFactory.create(appModule));
      // Both pub-sub providers take no input besides the app module and are memoized, so one
      // shared instance of each exists per component.
      this.provideNotificationsPubSubProvider = DoubleCheck.provider(AppModule_ProvideNotificationsPubSubFactory.create(appModule));
      this.provideRefreshTokenPubSubProvider = DoubleCheck.provider(AppModule_ProvideRefreshTokenPubSubFactory.create(appModule));
      // The repositories below follow one pattern. The endpoint provider is assigned in place,
      // then passed with the account manager provider, both as providers rather than values, into
      // a factory wrapped in DoubleCheck. Nothing is built until the first get on the repository.
      this.provideRxReportsApiClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxReportsApiClientFactory.create(servicesModule, this.provideReportsEndpointProvider = EndpointsModule_ProvideReportsEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // The equipment client serves house lists, modules, devices, tariffs and reconnect
      // information across many screens, all through this one memoized instance.
      this.provideRxUIAPIDataEquipmentClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory.create(servicesModule, this.provideUIAPIEquipmentEndpointProvider = EndpointsModule_ProvideUIAPIEquipmentEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataInterfaceClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory.create(servicesModule, this.provideUIAPIInterfaceDataEndpointProvider = EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIUserManagementClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIUserManagementClientFactory.create(servicesModule, this.provideUIAPIUserManagementEndpointProvider = EndpointsModule_ProvideUIAPIUserManagementEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataRoutineClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataRoutineClientFactory.create(servicesModule, this.provideUIAPIRoutineEndpointProvider = EndpointsModule_ProvideUIAPIRoutineEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIBatteryClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIBatteryClientFactory.create(servicesModule, this.provideUIAPIBatteryEndpointProvider = EndpointsModule_ProvideUIAPIBatteryEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataMeteringClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataMeteringClientFactory.create(servicesModule, this.provideUIAPIMeteringEndpointProvider = EndpointsModule_ProvideUIAPIMeteringEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataStructureClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataStructureClientFactory.create(servicesModule, this.provideUIAPIStructureEndpointProvider = EndpointsModule_ProvideUIAPIStructureEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // The water heater and heat pump repositories use the same pattern as the clients above.
      // Their mappers, on the following statements, take no endpoint.
      this.provideWaterHeaterRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideWaterHeaterRepositoryFactory.create(servicesModule, this.provideUIAPIWaterHeaterEndpointProvider = EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // The mapper depends on nothing but the services module, so it can be created before or
      // after its repository without any difference.
      this.provideWaterHeaterMapperProvider = DoubleCheck.provider(ServicesModule_ProvideWaterHeaterMapperFactory.create(servicesModule));
      // The heat pump endpoint provider is assigned here as a side effect, exactly like the water
      // heater endpoint two statements above.
      this.provideHeatpumpRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideHeatpumpRepositoryFactory.create(servicesModule, this.provideUIAPIHeatpumpEndpointProvider = EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideHeatpumpMapperProvider = DoubleCheck.provider(ServicesModule_ProvideHeatpumpMapperFactory.create(servicesModule));
      // The solar wallet repository is built from the asset management endpoint, whose name does
      // not match the repository it feeds.
      this.provideSolarWalletRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideSolarWalletRepositoryFactory.create(servicesModule, this.provideUIAPIAssetManagementEndpointProvider = EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPITipsClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPITipsClientFactory.create(servicesModule, this.provideUIAPITipsEndpointProvider = EndpointsModule_ProvideUIAPITipsEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIDataRuleClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIDataRuleClientFactory.create(servicesModule, this.provideUIAPIRuleEndpointProvider = EndpointsModule_ProvideUIAPIRuleEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      this.provideRxUIAPIHouseManagementClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIHouseManagementClientFactory.create(servicesModule, this.provideUIAPIHouseManagementEndpointProvider = EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // The alerts repository built here is read only by the edit house subcomponent.
      this.provideRxUIAPIAlertsClientProvider = DoubleCheck.provider(ServicesModule_ProvideRxUIAPIAlertsClientFactory.create(servicesModule, this.provideUIAPIAlertsEndpointProvider = EndpointsModule_ProvideUIAPIAlertsEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
      // Last statement of initialize. After it, every provider field of the root is non-null and
      // the component is ready for injection.
      this.provideMeterReconnectionRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideMeterReconnectionRepositoryFactory.create(servicesModule, this.provideMeterEndpointProvider = EndpointsModule_ProvideMeterEndpointFactory.create(endpointsModule), provideAccountManagerProvider));
  }

  /**
   * Implements the AppComponent method that injects the application. The private helper returns
   * the instance, and that return value is not used here.
   */
  @Override
  public void inject(EdpRedyApplication application) {
    injectEdpRedyApplication(application);
  }

  /**
   * Fills the application's members in a fixed order. The first get on the account manager below
   * builds the context and the account manager, so the storage manager, the login and realtime
   * managers and the reports client reuse that context.
   */
  private EdpRedyApplication injectEdpRedyApplication(EdpRedyApplication instance) {
    // Computed directly through the endpoints module's proxy method, not through a provider, so it
    // is worked out again on each application inject.
    EdpRedyApplication_MembersInjector.injectHostForSSL(instance, EndpointsModule_CoreHostForSSLPinningFactory.proxyCoreHostForSSLPinning(endpointsModule));
    // Three separate injectors, each with its own freshly built copy of the class map. The
    // application keeps these three objects.
    EdpRedyApplication_MembersInjector.injectMActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    EdpRedyApplication_MembersInjector.injectMServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    EdpRedyApplication_MembersInjector.injectWorkerInjector(instance, getDispatchingAndroidInjectorOfWorker());
    // The first get here makes DoubleCheck build the context and then the account manager. Every
    // repository created later receives this same account manager instance.
    EdpRedyApplication_MembersInjector.injectMRedyAccountManager(instance, provideAccountManagerProvider.get());
    // The storage manager reuses the context already built for the account manager, so both
    // services wrap the same object.
    EdpRedyApplication_MembersInjector.injectMStorageManager(instance, provideStorageManagerProvider.get());
    // The scheduler handed to the application is the same instance every use case will later
    // receive.
    EdpRedyApplication_MembersInjector.injectMScheduler(instance, provideSchedulerProvider.get());
    EdpRedyApplication_MembersInjector.injectMDebugTree(instance, provideDebugTreeProvider.get());
    EdpRedyApplication_MembersInjector.injectMNotificationsPubSub(instance, provideNotificationsPubSubProvider.get());
    // Both managers come from the getters above rather than from memoized providers, so each
    // application inject asks the app module again.
    EdpRedyApplication_MembersInjector.injectMRedyLoginManager(instance, getRedyLoginManager());
    EdpRedyApplication_MembersInjector.injectMRedyRealTimeManager(instance, getRedyRealTimeManager());
    EdpRedyApplication_MembersInjector.injectMRefreshTokenPubSub(instance, provideRefreshTokenPubSubProvider.get());
    // The only repository fetched at startup, so the reports endpoint is read and the reports
    // repository built here. Other repositories wait until a screen first needs them.
    EdpRedyApplication_MembersInjector.injectMRxReportsApiClient(instance, provideRxReportsApiClientProvider.get());
    // Returning the instance follows the injector pattern used throughout this class; no caller
    // shown here reads it.
    return instance;
  }

  /**
   * Child graph for one water heater screen. Its use case getters combine this subcomponent's
   * WaterHeaterUseCases with the root's scheduler, account manager, repository and mapper. The
   * view model getter hands the activity and all five use cases to the module.
   */
  private final class WaterHeaterActivitySubcomponentImpl implements ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent {
    /**
     * Kept because the view model factory takes the activity itself as an argument.
     */
    private final WaterHeaterActivity seedInstance;

    private final WaterHeaterModule waterHeaterModule;

    /**
     * Passed in by the builder, which creates a new one per injection, so use case module state is
     * never shared between two water heater screens.
     */
    private final WaterHeaterUseCases waterHeaterUseCases;

    /**
     * Stores what the builder passes. All three fields are final and set once, and none is checked
     * for null here because the builder has already created the modules and checked the activity.
     */
    private WaterHeaterActivitySubcomponentImpl(WaterHeaterModule waterHeaterModuleParam, WaterHeaterUseCases waterHeaterUseCasesParam, WaterHeaterActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.waterHeaterUseCases = waterHeaterUseCasesParam;
      this.waterHeaterModule = waterHeaterModuleParam;
    }

    /**
     * Each call asks the use case module again. The realtime and settings getters also take the
     * water heater mapper, unlike the three setters below.
     */
    private GetWaterHeaterRealtime getGetWaterHeaterRealtime() {
      return WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory.proxyProvideUseCaseGetWaterHeaterRealtime$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get(), provideWaterHeaterMapperProvider.get());
    }

    /**
     * Settings, like realtime, receive the mapper. Both read the same memoized repository and
     * mapper as the dashboard's realtime use case.
     */
    private GetWaterHeaterSettings getGetWaterHeaterSettings() {
      return WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory.proxyProvideUseCaseGetWaterHeaterSettings$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get(), provideWaterHeaterMapperProvider.get());
    }

    /**
     * The setter use cases take only the scheduler, account manager and repository. Setpoint,
     * maximum temperature and holidays mode follow the same shape.
     */
    private SetWaterHeaterSetpoint getSetWaterHeaterSetpoint() {
      return WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterSetpoint$android_storeReleaseFactory.proxyProvideUseCaseSetWaterHeaterSetpoint$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get());
    }

    private SetWaterHeaterWaterMaxTemp getSetWaterHeaterWaterMaxTemp() {
      return WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterMaxTemp$android_storeReleaseFactory.proxyProvideUseCaseSetWaterHeaterMaxTemp$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get());
    }

    private SetWaterHeaterHolidaysMode getSetWaterHeaterHolidaysMode() {
      return WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory.proxyProvideUseCaseSetWaterHeaterHolidaysMode$android_storeRelease(waterHeaterUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * Calls the five use case getters in argument order, so each inject builds five use cases
     * around one shared repository and mapper.
     */
    private WaterHeaterViewModel getWaterHeaterViewModel() {
      // The module receives the activity first, then realtime, settings, setpoint, maximum
      // temperature and holidays mode. Reordering arguments of the same type would not compile
      // only where the types differ, and here all five types differ.
      return WaterHeaterModule_ProvideViewModelFactory.proxyProvideViewModel(waterHeaterModule, seedInstance, getGetWaterHeaterRealtime(), getGetWaterHeaterSettings(), getSetWaterHeaterSetpoint(), getSetWaterHeaterWaterMaxTemp(), getSetWaterHeaterHolidaysMode());
    }

    /**
     * The dispatching injector calls this with the activity that was used as the seed, although
     * this method does not compare the two.
     */
    @Override
    public void inject(WaterHeaterActivity activity) {
      injectWaterHeaterActivity(activity);
    }

    /**
     * Only the view model is injected. The activity receives no other member from this graph.
     */
    private WaterHeaterActivity injectWaterHeaterActivity(WaterHeaterActivity instance) {
      WaterHeaterActivity_MembersInjector.injectMViewModel(instance, getWaterHeaterViewModel());
      return instance;
    }
  }

  /**
   * Collects the activity and creates default modules when built. A new builder comes from each
   * get of the water heater builder provider, so its fields always start out null.
   */
  private final class WaterHeaterActivitySubcomponentBuilder extends ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent.Builder {
    /**
     * Nothing in this class assigns the module fields before build, so they are null until build
     * fills them.
     */
    private WaterHeaterModule waterHeaterModule;

    private WaterHeaterUseCases waterHeaterUseCases;

    private WaterHeaterActivity seedInstance;

    @Override
    public void seedInstance(WaterHeaterActivity instance) {
      // checkNotNull throws NullPointerException straight away for a null activity, before build
      // is ever reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent build() {
      // No method of this builder sets the module fields, so build creates a new WaterHeaterModule
      // and a new WaterHeaterUseCases for every screen instance.
      if (waterHeaterModule == null) {
        this.waterHeaterModule = new WaterHeaterModule();
      }
      if (waterHeaterUseCases == null) {
        this.waterHeaterUseCases = new WaterHeaterUseCases();
      }
      // Throws IllegalStateException naming WaterHeaterActivity when build runs before
      // seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, WaterHeaterActivity.class);
      // The subcomponent keeps the activity, so it stays reachable for as long as the subcomponent
      // does.
      return new WaterHeaterActivitySubcomponentImpl(waterHeaterModule, waterHeaterUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for the registration worker. It keeps only the user management module. The worker
   * passed to the constructor is not stored because inject receives the worker again.
   */
  private final class UIAPIRegistrationWorkerSubcomponentImpl implements AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    /**
     * The seed parameter is named as ignored and is dropped after construction.
     */
    private UIAPIRegistrationWorkerSubcomponentImpl(UserManagementUseCases userManagementUseCasesParam, UIAPIRegistrationWorker ignoredSeedInstance) {
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    /**
     * Each call yields a use case built around the shared scheduler, account manager and user
     * management repository, the same repository that the dashboard's unsubscribe use case reads.
     */
    private UseCaseSubscribeToNotifications getUseCaseSubscribeToNotifications() {
      return UserManagementUseCases_ProvideNewSubscribeToNotificationsFactory.proxyProvideNewSubscribeToNotifications(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(UIAPIRegistrationWorker worker) {
      injectUIAPIRegistrationWorker(worker);
    }

    /**
     * The worker gets exactly one member from this graph, its push subscription use case.
     */
    private UIAPIRegistrationWorker injectUIAPIRegistrationWorker(UIAPIRegistrationWorker instance) {
      UIAPIRegistrationWorker_MembersInjector.injectMSubscribeToPushNotificationsUseCase(instance, getUseCaseSubscribeToNotifications());
      return instance;
    }
  }

  /**
   * Follows the same builder contract as the activity builders: seedInstance rejects null, and
   * build requires that seedInstance was called.
   */
  private final class UIAPIRegistrationWorkerSubcomponentBuilder extends AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.Builder {
    private UserManagementUseCases userManagementUseCases;

    private UIAPIRegistrationWorker seedInstance;

    @Override
    public void seedInstance(UIAPIRegistrationWorker instance) {
      // A null worker fails here with NullPointerException rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent build() {
      // A new UserManagementUseCases is made for every worker injection, since nothing else
      // assigns the field.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      // Throws IllegalStateException naming UIAPIRegistrationWorker if no worker was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, UIAPIRegistrationWorker.class);
      return new UIAPIRegistrationWorkerSubcomponentImpl(userManagementUseCases, seedInstance);
    }
  }

  /**
   * Child graph for the standby killer screen. It combines rule use cases from RulesUseCases with
   * module filtering use cases from EquipmentsUseCases, and hands four of them with the activity
   * to the programming module's view model.
   */
  private final class StandbyKillerActivitySubcomponentImpl implements ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent {
    private final StandbyKillerActivity seedInstance;

    private final StandByKillerProgrammingModule standByKillerProgrammingModule;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    /**
     * Stores the four values from the builder; the order of assignments does not matter because
     * the constructor calls nothing else.
     */
    private StandbyKillerActivitySubcomponentImpl(StandByKillerProgrammingModule standByKillerProgrammingModuleParam, RulesUseCases rulesUseCasesParam, EquipmentsUseCases equipmentsUseCasesParam, StandbyKillerActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.standByKillerProgrammingModule = standByKillerProgrammingModuleParam;
    }

    /**
     * Rule use cases read the rule repository. The two filtered module getters below read the
     * equipment repository instead.
     */
    private UseCaseGetStandByKillerRule getUseCaseGetStandByKillerRule() {
      return RulesUseCases_ProvideUseCaseGetStandByKillerRuleFactory.proxyProvideUseCaseGetStandByKillerRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * The power limit screen builds the same filtered modules use case from its own
     * EquipmentsUseCases; both read one shared equipment repository.
     */
    private UseCaseGetFilteredModules getUseCaseGetFilteredModules() {
      return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory.proxyProvideUseCaseGetFilteredModules(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * A second filtering use case, UseCaseGetFilteredModulesAnd, over the same equipment
     * repository. Both filtering use cases go into the view model.
     */
    private UseCaseGetFilteredModulesAnd getUseCaseGetFilteredModulesAnd() {
      return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesAndFactory.proxyProvideUseCaseGetFilteredModulesAnd(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * The enable rule use case is also built in the on-off, economic schedule and module detail
     * subcomponents, each time from that subcomponent's own RulesUseCases.
     */
    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Argument order for the module method: activity, get standby killer rule, filtered modules,
     * UseCaseGetFilteredModulesAnd, enable rule.
     */
    private StandByKillerViewModel getStandByKillerViewModel() {
      return StandByKillerProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(standByKillerProgrammingModule, seedInstance, getUseCaseGetStandByKillerRule(), getUseCaseGetFilteredModules(), getUseCaseGetFilteredModulesAnd(), getUseCaseEnableRule());
    }

    @Override
    public void inject(StandbyKillerActivity activity) {
      injectStandbyKillerActivity(activity);
    }

    /**
     * The only member injected is the view model, built fresh through the getters on each call.
     */
    private StandbyKillerActivity injectStandbyKillerActivity(StandbyKillerActivity instance) {
      StandbyKillerActivity_MembersInjector.injectMViewModel(instance, getStandByKillerViewModel());
      return instance;
    }
  }

  /**
   * Builds the standby killer subcomponent from three modules plus the activity. All modules are
   * created fresh in build.
   */
  private final class StandbyKillerActivitySubcomponentBuilder extends ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.Builder {
    private StandByKillerProgrammingModule standByKillerProgrammingModule;

    private RulesUseCases rulesUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private StandbyKillerActivity seedInstance;

    @Override
    public void seedInstance(StandbyKillerActivity instance) {
      // Rejects a null activity immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent build() {
      // Nothing else sets these three fields, so each build creates new programming, rule and
      // equipment modules.
      if (standByKillerProgrammingModule == null) {
        this.standByKillerProgrammingModule = new StandByKillerProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      // Throws IllegalStateException naming StandbyKillerActivity if build runs before
      // seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, StandbyKillerActivity.class);
      // Argument order matches the constructor: programming module, rules, equipment, activity.
      return new StandbyKillerActivitySubcomponentImpl(standByKillerProgrammingModule, rulesUseCases, equipmentsUseCases, seedInstance);
    }
  }

  /**
   * Keeps the module instances passed in by its builder. The splash activity is accepted but not
   * stored.
   *
   * Serves only SplashActivity. Its use cases draw on the interface and user management
   * repositories from the root providers.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    /**
     * The user management module backs three of the splash screen's five use cases: user info,
     * privacy policy and accepting the policy.
     */
    private final UserManagementUseCases userManagementUseCases;

    /**
     * The miscellaneous module backs the other two: houses and module state variables.
     */
    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private SplashActivitySubcomponentImpl(MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam,UserManagementUseCases userManagementUseCasesParam,SplashActivity seedInstanceParam) {
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    /**
     * Houses come from the equipment repository even though the use case module is the
     * miscellaneous one.
     */
    private UseCaseGetHouses getUseCaseGetHouses() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Module state variables are read through the interface repository, not the equipment one.
     */
    private UseCaseGetModulesStateVariables getUseCaseGetModulesStateVariables() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory.proxyProvideUseCaseGetModulesStateVariables(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataInterfaceClientProvider.get());
    }

    /**
     * User info, privacy policy and policy acceptance all read the one user management repository.
     */
    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory.proxyProvideUseCaseGetUserInfo$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetPrivacyPolicy getUseCaseGetPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory.proxyProvideUseCaseGetPrivacyPolicy$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseAcceptPrivacyPolicy getUseCaseAcceptPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory.proxyProvideUseCaseAcceptPrivacyPolicy$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Fills five members, one per getter, each with a newly requested use case. The login
     * subcomponent fills these same five plus report credentials.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMUseCaseGetHouses(instance, getUseCaseGetHouses());
      SplashActivity_MembersInjector.injectMUseCaseGetModulesStateVariables(instance, getUseCaseGetModulesStateVariables());
      SplashActivity_MembersInjector.injectMUseCaseGetUserInfo(instance, getUseCaseGetUserInfo());
      SplashActivity_MembersInjector.injectMUseCaseGetPrivacyPolicy(instance, getUseCaseGetPrivacyPolicy());
      SplashActivity_MembersInjector.injectMUseCaseAcceptPrivacyPolicy(instance, getUseCaseAcceptPrivacyPolicy());
      return instance;
    }
  }

  /**
   * Builder for the privacy policy screen. It creates a default PrivacyPolicyModule on build and
   * requires the activity to have been seeded.
   */
  private final class PrivacyPolicyActivitySubcomponentBuilder extends ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Builder {
    private PrivacyPolicyActivity seedInstance;

    private PrivacyPolicyModule privacyPolicyModule;

    @Override
    public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent build() {
      // Nothing else assigns the module, so a new one is made for every privacy policy injection.
      if (privacyPolicyModule == null) {
        this.privacyPolicyModule = new PrivacyPolicyModule();
      }
      // Throws IllegalStateException naming PrivacyPolicyActivity when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyActivity.class);
      return new PrivacyPolicyActivitySubcomponentImpl(privacyPolicyModule, seedInstance);
    }

    @Override
    public void seedInstance(PrivacyPolicyActivity seedInstance) {
      // A null activity fails here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Builder for the power limit screen. It creates three modules: the control module for the view
   * model, plus rules and equipment for the five use cases.
   */
  private final class PowerLimitActivitySubcomponentBuilder extends ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.Builder {
    private PowerLimitActivity seedInstance;

    private PowerLimitControlModule powerLimitControlModule;

    private RulesUseCases rulesUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    @Override
    public ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent build() {
      // No setter assigns these fields, so build always makes new power limit, rules and equipment
      // modules.
      if (powerLimitControlModule == null) {
        this.powerLimitControlModule = new PowerLimitControlModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PowerLimitActivity.class);
      return new PowerLimitActivitySubcomponentImpl(powerLimitControlModule, rulesUseCases, equipmentsUseCases, seedInstance);
    }

    @Override
    public void seedInstance(PowerLimitActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Needs no equipment module, unlike the standby killer and power limit builders, because its
   * view model takes only rule use cases.
   */
  private final class OnOffActivitySubcomponentBuilder extends ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.Builder {
    private OnOffActivity seedInstance;

    private OnOffProgrammingModule onOffProgrammingModule;

    private RulesUseCases rulesUseCases;

    @Override
    public ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent build() {
      // Creates the on-off programming and rules modules fresh for each injection.
      if (onOffProgrammingModule == null) {
        this.onOffProgrammingModule = new OnOffProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, OnOffActivity.class);
      return new OnOffActivitySubcomponentImpl(onOffProgrammingModule, rulesUseCases, seedInstance);
    }

    @Override
    public void seedInstance(OnOffActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Child graph for one module detail screen. Unlike most activity subcomponents, it holds a
   * fragment builder provider. A NavigationConfigModuleFragment injected through this activity's
   * fragment injector therefore gets a subcomponent that can see this subcomponent's use case
   * modules.
   */
  private final class ModuleDetailActivitySubcomponentImpl implements ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent {
    private final DeviceDetailModule deviceDetailModule;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final MeteringUsesCases meteringUsesCases;

    private final InterfaceDataUseCases interfaceDataUseCases;

    /**
     * Kept because the detail view model factory takes the activity as an argument.
     */
    private final ModuleDetailActivity seedInstance;

    /**
     * Set by initialize at the end of the constructor, and read only by the fragment map getter.
     * It must be assigned before inject builds the fragment injector.
     */
    private Provider<FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder> navigationConfigModuleFragmentSubcomponentBuilderProvider;

    /**
     * Takes its modules in the order the builder passes them, with the activity last.
     */
    private ModuleDetailActivitySubcomponentImpl(
        DeviceDetailModule deviceDetailModuleParam,
        RulesUseCases rulesUseCasesParam,
        EquipmentsUseCases equipmentsUseCasesParam,
        MeteringUsesCases meteringUsesCasesParam,
        InterfaceDataUseCases interfaceDataUseCasesParam,
        ModuleDetailActivity moduleDetailActivityParam) {
      // All final fields are assigned before initialize is called, so the fragment builder it
      // installs can rely on interfaceDataUseCases and equipmentsUseCases being set.
      this.seedInstance = moduleDetailActivityParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.meteringUsesCases = meteringUsesCasesParam;
      this.deviceDetailModule = deviceDetailModuleParam;
      this.interfaceDataUseCases = interfaceDataUseCasesParam;
      // Runs after the final fields are set. The fragment builder it creates later reads
      // interfaceDataUseCases and equipmentsUseCases from this instance, when a fragment is
      // injected.
      initialize(
          deviceDetailModuleParam,
          rulesUseCasesParam,
          equipmentsUseCasesParam,
          meteringUsesCasesParam,
          interfaceDataUseCasesParam,
          moduleDetailActivityParam);
    }

    /**
     * The explicit DaggerAppComponent.this qualifiers in these getters reach the same root fields
     * that other subcomponents use unqualified. The two forms behave the same.
     */
    private UseCaseGetAllScheduleRule getUseCaseGetAllScheduleRule() {
      return RulesUseCases_ProvideUseCaseGetAllScheduleRuleFactory.proxyProvideUseCaseGetAllScheduleRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetRuleById getUseCaseGetRuleById() {
      return RulesUseCases_ProvideUseCaseGetRuleByIdFactory.proxyProvideUseCaseGetRuleById(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Retry, enable, get-all and get-by-id rule use cases all come from the same RulesUseCases and
     * the same rule repository.
     */
    private UseCasePutRetryRule getUseCasePutRetryRule() {
      return RulesUseCases_ProvideUseCasePutRetryRuleFactory.proxyProvideUseCasePutRetryRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * The module and house tariff use cases use the equipment repository. The power chart and
     * billing periods use the metering repository.
     */
    private UseCaseGetModule getUseCaseGetModule() {
      return EquipmentsUseCases_ProvideUseCaseGetModuleFactory.proxyProvideUseCaseGetModule(
          equipmentsUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * The dashboard subcomponent builds the same power chart use case from its own
     * MeteringUsesCases.
     */
    private UseCaseGetEnergyPowerChart getUseCaseGetEnergyPowerChart() {
      return MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory.proxyProvideUseCaseGetEnergyPowerChart(
          meteringUsesCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetHouseTariff getUseCaseGetHouseTariff() {
      return EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory.proxyProvideUseCaseGetHouseTariff(
          equipmentsUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetBillingPeriods getUseCaseGetBillingPeriods() {
      return MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory.proxyProvideUseCaseGetBillingPeriods(
          meteringUsesCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Unlike other screens, this send actions use case comes from DeviceDetailModule rather than
     * StructureUseCases, but it still reads the shared structure repository.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return DeviceDetailModule_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              deviceDetailModule,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Nine use cases, built in the order the module method takes them, with the activity first.
     * The module is asked again on every inject.
     */
    private DeviceDetailViewModel getDeviceDetailViewModel() {
      return DeviceDetailModule_ProvideViewModelFactory.proxyProvideViewModel(
          deviceDetailModule,
          this.seedInstance,
          getUseCaseGetAllScheduleRule(),
          getUseCaseGetRuleById(),
          getUseCasePutRetryRule(),
          getUseCaseEnableRule(),
          getUseCaseGetModule(),
          getUseCaseGetEnergyPowerChart(),
          getUseCaseGetHouseTariff(),
          getUseCaseGetBillingPeriods(),
          getUseCaseSendActions());
    }

    /**
     * The root entries plus one fragment entry: 25 root entries and NavigationConfigModuleFragment
     * make the 26 of the size hint. The root builder providers are read through the enclosing
     * component.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Putting a class already present in the root entries would make build throw
      // IllegalArgumentException, so a fragment key must be distinct from every activity and
      // worker key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              26)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(
              ConfirmRecoverPasswordActivity.class,
              (Provider) confirmRecoverPasswordActivitySubcomponentBuilderProvider)
          .put(
              EditProfileActivity.class,
              (Provider) editProfileActivitySubcomponentBuilderProvider)
          .put(EditHouseActivity.class, (Provider) editHouseActivitySubcomponentBuilderProvider)
          .put(
              PrivacyPolicyActivity.class,
              (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
          .put(
              ModuleDetailActivity.class,
              (Provider) moduleDetailActivitySubcomponentBuilderProvider)
          .put(
              StandbyKillerActivity.class,
              (Provider) standbyKillerActivitySubcomponentBuilderProvider)
          .put(
              CreateStandByProgrammingActivity.class,
              (Provider) createStandByProgrammingActivitySubcomponentBuilderProvider)
          .put(OnOffActivity.class, (Provider) onOffActivitySubcomponentBuilderProvider)
          .put(
              CreateOnOffProgrammingActivity.class,
              (Provider) createOnOffProgrammingActivitySubcomponentBuilderProvider)
          .put(
              EconomicScheduleActivity.class,
              (Provider) economicScheduleActivitySubcomponentBuilderProvider)
          .put(
              CreateEconomicScheduleProgrammingActivity.class,
              (Provider) createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider)
          .put(
              PowerLimitActivity.class,
              (Provider) powerLimitActivitySubcomponentBuilderProvider)
          .put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider)
          .put(
              WaterHeaterActivity.class,
              (Provider) waterHeaterActivitySubcomponentBuilderProvider)
          .put(HeatPumpActivity.class, (Provider) heatPumpActivitySubcomponentBuilderProvider)
          .put(
              MeterReconnectionActivity.class,
              (Provider) meterReconnectionActivitySubcomponentBuilderProvider)
          .put(
              ConsumptionDisaggregationActivity.class,
              (Provider) consumptionDisaggregationActivitySubcomponentBuilderProvider)
          .put(
              HouseCharacterizationActivity.class,
              (Provider) houseCharacterizationActivitySubcomponentBuilderProvider)
          .put(BatteryActivity.class, (Provider) batteryActivitySubcomponentBuilderProvider)
          .put(
              DynamicEmsWalkthroughActivity.class,
              (Provider) dynamicEmsWalkthroughActivitySubcomponentBuilderProvider)
          .put(
              MeterReconnectionWalkthroughActivity.class,
              (Provider) meterReconnectionWalkthroughActivitySubcomponentBuilderProvider)
          .put(
              UIAPIRegistrationWorker.class,
              (Provider) uIAPIRegistrationWorkerSubcomponentBuilderProvider)
          .put(
              NavigationConfigModuleFragment.class, (Provider) (navigationConfigModuleFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * A fragment injected through this activity is matched by its class.
     * NavigationConfigModuleFragment is the fragment entry this map adds to the root entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Creates a new injector around a newly built map on every call. The second, string-keyed
      // map is empty.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final DeviceDetailModule deviceDetailModuleParam,
        final RulesUseCases rulesUseCasesParam,
        final EquipmentsUseCases equipmentsUseCasesParam,
        final MeteringUsesCases meteringUsesCasesParam,
        final InterfaceDataUseCases interfaceDataUseCasesParam,
        final ModuleDetailActivity moduleDetailActivityParam) {
      // This assigns this subcomponent's own field, so each ModuleDetailActivity subcomponent has
      // its own provider. Each get() returns a new builder, so no builder state is shared between
      // injections.
      this.navigationConfigModuleFragmentSubcomponentBuilderProvider =
          new Provider<FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder>() {
            @Override
            public FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder get() {
              return new NavigationConfigModuleFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Holds the fragment and module this fragment subcomponent was built with. Both are fixed at
     * construction.
     *
     * Inner, non-static class so that it can read the enclosing activity subcomponent's use case
     * modules and the outer component's providers. A fragment subcomponent therefore exists only
     * under a ModuleDetailActivitySubcomponentImpl.
     */
    private final class NavigationConfigModuleFragmentSubcomponentImpl
        implements FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent {
      /**
       * Kept because both the navigator and the view model factories take the fragment as an
       * argument.
       */
      private final NavigationConfigModuleFragment seedInstance;

      /**
       * Created by the fragment builder, one per fragment injection.
       */
      private final FragmentProviderModule fragmentProviderModule;

      /**
       * Stores the module and fragment passed by the builder, which has already checked the
       * fragment.
       */
      private NavigationConfigModuleFragmentSubcomponentImpl(
          FragmentProviderModule fragmentProviderModuleParam,
          NavigationConfigModuleFragment seedInstanceParam) {
        this.fragmentProviderModule = fragmentProviderModuleParam;
        this.seedInstance = seedInstanceParam;
      }

      /**
       * Reads interfaceDataUseCases from the enclosing activity subcomponent. Two fragments under
       * one activity share that module object, while each still gets its own use case requests.
       */
      private UseCaseGetCategories getUseCaseGetCategories() {
        return InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory.proxyProvideUseCaseGetCategories(interfaceDataUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataInterfaceClientProvider.get());
      }

      /**
       * Reads equipmentsUseCases of the enclosing activity subcomponent, the same module object
       * the activity's module and tariff use cases come from.
       */
      private UseCaseUpdateModuleInfo getUseCaseUpdateModuleInfo() {
        return EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory.proxyProvideUseCaseUpdateModuleInfo(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
      }

      /**
       * The navigator is built from the fragment itself and handed to the view model, not injected
       * into the fragment.
       */
      private EditDeviceNavigator getEditDeviceNavigator() {
        return FragmentProviderModule_ProvideNavigatorFactory.proxyProvideNavigator(fragmentProviderModule, seedInstance);
      }

      /**
       * Argument order for the module method: fragment, categories, update module info, navigator.
       */
      private EditDeviceViewModel getEditDeviceViewModel() {
        return FragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(fragmentProviderModule, seedInstance, getUseCaseGetCategories(), getUseCaseUpdateModuleInfo(), getEditDeviceNavigator());
      }

      @Override
      public void inject(NavigationConfigModuleFragment fragment) {
        injectNavigationConfigModuleFragment(fragment);
      }

      /**
       * The fragment receives only its view model from this graph.
       */
      private NavigationConfigModuleFragment injectNavigationConfigModuleFragment(
          NavigationConfigModuleFragment instance) {
        // Each call builds a new navigator and new use case requests, so injecting the same
        // fragment twice gives it a second view model.
        NavigationConfigModuleFragment_MembersInjector.injectViewModel(instance, getEditDeviceViewModel());
        return instance;
      }
    }

    /**
     * The dispatching injector calls this with the seeded activity.
     */
    @Override
    public void inject(ModuleDetailActivity moduleDetailActivity) {
      injectModuleDetailActivity(moduleDetailActivity);
    }

    /**
     * Injects the view model first and then the fragment injector. The injector is built fresh
     * here and holds the map that includes this subcomponent's fragment builder provider.
     */
    private ModuleDetailActivity injectModuleDetailActivity(
        ModuleDetailActivity instance) {
      // The detail view model is assembled from the nine getters above at this moment.
      ModuleDetailActivity_MembersInjector.injectMViewModel(
          instance, getDeviceDetailViewModel());
      // Injected after the view model. The activity can only inject its fragment through this
      // injector once inject has returned.
      ModuleDetailActivity_MembersInjector.injectMFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Lives inside the activity subcomponent class, so each builder created by the provider
     * belongs to exactly one activity subcomponent.
     */
    private final class NavigationConfigModuleFragmentSubcomponentBuilder extends FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder {
      private FragmentProviderModule fragmentProviderModule;

      private NavigationConfigModuleFragment seedInstance;

      @Override
      public void seedInstance(NavigationConfigModuleFragment fragment) {
        // A null fragment fails here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent build() {
        // A fresh FragmentProviderModule for each fragment injection, since nothing else assigns
        // the field.
        if (fragmentProviderModule == null) {
          this.fragmentProviderModule = new FragmentProviderModule();
        }
        // Throws IllegalStateException naming NavigationConfigModuleFragment when build runs
        // before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, NavigationConfigModuleFragment.class);
        return new NavigationConfigModuleFragmentSubcomponentImpl(fragmentProviderModule, seedInstance);
      }
    }
  }

  /**
   * Builder for the splash screen. It creates its two modules fresh in build.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private UserManagementUseCases userManagementUseCases;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // No method assigns these fields, so both modules are created on every splash injection.
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(miscellaneousUseCaseModule, userManagementUseCases, seedInstance);
    }

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for the privacy policy screen. It reads only the root context provider and its
   * own module.
   */
  private final class PrivacyPolicyActivitySubcomponentImpl implements ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent {
    private final PrivacyPolicyModule privacyPolicyModule;

    private final PrivacyPolicyActivity seedInstance;

    /**
     * Keeps the activity because the view model factory needs it.
     */
    private PrivacyPolicyActivitySubcomponentImpl(PrivacyPolicyModule privacyPolicyModuleParam, PrivacyPolicyActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.privacyPolicyModule = privacyPolicyModuleParam;
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    /**
     * Asks the privacy policy module for a string using the shared context. That string, not an
     * endpoints module value, goes into the view model.
     */
    private String getEndpointString() {
      return PrivacyPolicyModule_ProvidePrivacyPolicyFactory.proxyProvidePrivacyPolicy(privacyPolicyModule, provideContextProvider.get());
    }

    /**
     * Takes the activity and the string from the getter above.
     */
    private PrivacyPolicyViewModel getPrivacyPolicyViewModel() {
      return PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory.proxyProvidePrivacyPolicyViewModel(privacyPolicyModule, seedInstance, getEndpointString());
    }

    /**
     * The field is filled through injectTheViewModel, the method name this activity's injector
     * uses.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      PrivacyPolicyActivity_MembersInjector.injectTheViewModel(instance, getPrivacyPolicyViewModel());
      return instance;
    }
  }

  /**
   * Child graph for the power limit screen. Four rule use cases on the rule repository and one
   * filtered module use case on the equipment repository go into a PowerLimitControlViewModel. The
   * dashboard's schedules fragment builds that same view model type from the same five use cases
   * through a different module.
   */
  private final class PowerLimitActivitySubcomponentImpl implements ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent {
    private final PowerLimitControlModule powerLimitControlModule;

    private final PowerLimitActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private PowerLimitActivitySubcomponentImpl(PowerLimitControlModule powerLimitControlModuleParam,RulesUseCases rulesUseCasesParam,EquipmentsUseCases equipmentsUseCasesParam,PowerLimitActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.powerLimitControlModule = powerLimitControlModuleParam;
    }

    @Override
    public void inject(PowerLimitActivity activity) {
      injectPowerLimitActivity(activity);
    }

    /**
     * Get, post and delete for power control rules share one RulesUseCases and one rule
     * repository.
     */
    private UseCaseGetPowerControlRule getUseCaseGetPowerControlRule() {
      return RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory.proxyProvideUseCaseGetPowerControlRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePostPowerControlRule getUseCasePostPowerControlRule() {
      return RulesUseCases_ProvideUseCasePostPowerControlRuleFactory.proxyProvideUseCasePostPowerControlRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeletePowerControlRule getUseCaseDeletePowerControlRule() {
      return RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory.proxyProvideUseCaseDeletePowerControlRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * The retry use case is also built by the module detail subcomponent and the schedules
     * fragment.
     */
    private UseCasePutRetryRule getUseCasePutRetryRule() {
      return RulesUseCases_ProvideUseCasePutRetryRuleFactory.proxyProvideUseCasePutRetryRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * The only use case here that reads the equipment repository.
     */
    private UseCaseGetFilteredModules getUseCaseGetFilteredModules() {
      return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory.proxyProvideUseCaseGetFilteredModules(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * The module method is named provideViewMode. It takes the activity and then the five use
     * cases in this order.
     */
    private PowerLimitControlViewModel getPowerLimitControlViewModel() {
      return PowerLimitControlModule_ProvideViewModeFactory.proxyProvideViewMode(powerLimitControlModule, seedInstance, getUseCaseGetPowerControlRule(), getUseCasePostPowerControlRule(), getUseCaseDeletePowerControlRule(), getUseCasePutRetryRule(), getUseCaseGetFilteredModules());
    }

    /**
     * Only the view model is injected.
     */
    private PowerLimitActivity injectPowerLimitActivity(PowerLimitActivity instance) {
      PowerLimitActivity_MembersInjector.injectMViewModel(instance, getPowerLimitControlViewModel());
      return instance;
    }
  }

  /**
   * Child graph for the on-off screen. Its view model needs only two rule use cases, both on the
   * rule repository.
   */
  private final class OnOffActivitySubcomponentImpl implements ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent {
    private final OnOffProgrammingModule onOffProgrammingModule;

    private final OnOffActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    /**
     * Stores the module, the rule use cases and the activity passed by the builder.
     */
    private OnOffActivitySubcomponentImpl(OnOffProgrammingModule onOffProgrammingModuleParam,RulesUseCases rulesUseCasesParam,OnOffActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;

      this.rulesUseCases = rulesUseCasesParam;
      this.onOffProgrammingModule = onOffProgrammingModuleParam;
    }

    @Override
    public void inject(OnOffActivity activity) {
      injectOnOffActivity(activity);
    }

    /**
     * Reads the on-off schedule rule through the shared rule repository.
     */
    private UseCaseGetOnOffScheduleRule getUseCaseGetOnOffScheduleRule() {
      return RulesUseCases_ProvideUseCaseGetOnOffScheduleRuleFactory.proxyProvideUseCaseGetOnOffScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Takes the activity, then the get rule and enable rule use cases.
     */
    private OnOffViewModel getOnOffViewModel() {
      return OnOffProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(onOffProgrammingModule, seedInstance, getUseCaseGetOnOffScheduleRule(), getUseCaseEnableRule());
    }

    private OnOffActivity injectOnOffActivity(OnOffActivity instance) {
      OnOffActivity_MembersInjector.injectMViewModel(instance, getOnOffViewModel());
      return instance;
    }
  }

  /**
   * Five modules, as many as the edit house builder; only the dashboard builder creates more.
   */
  private final class ModuleDetailActivitySubcomponentBuilder extends ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder {
    private DeviceDetailModule deviceDetailModule;

    private RulesUseCases rulesUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private MeteringUsesCases meteringUsesCases;

    private InterfaceDataUseCases interfaceDataUseCases;

    private ModuleDetailActivity seedInstance;

    @Override
    public void seedInstance(ModuleDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent build() {
      // Nothing else sets the five module fields, so each module detail injection gets new
      // instances of all five.
      if (deviceDetailModule == null) {
        this.deviceDetailModule = new DeviceDetailModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      if (meteringUsesCases == null) {
        this.meteringUsesCases = new MeteringUsesCases();
      }
      if (interfaceDataUseCases == null) {
        this.interfaceDataUseCases = new InterfaceDataUseCases();
      }
      // Throws IllegalStateException naming ModuleDetailActivity when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ModuleDetailActivity.class);
      return new ModuleDetailActivitySubcomponentImpl(deviceDetailModule, rulesUseCases, equipmentsUseCases, meteringUsesCases, interfaceDataUseCases, seedInstance);
    }
  }

  /**
   * Child graph for the meter reconnection walkthrough. It builds its view model from a single
   * NewUseCaseSendActions and also injects a navigator straight from its module.
   */
  private final class MeterReconnectionWalkthroughActivitySubcomponentImpl implements ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent {
    private final MeterReconnectionWalkthroughModule meterReconnectionWalkthroughModule;

    private final StructureUseCases structureUseCases;

    private final MeterReconnectionWalkthroughActivity seedInstance;

    private MeterReconnectionWalkthroughActivitySubcomponentImpl(
        MeterReconnectionWalkthroughModule meterReconnectionWalkthroughModuleParam,
        StructureUseCases structureUseCasesParam,
        MeterReconnectionWalkthroughActivity seedInstanceParam) {
      this.meterReconnectionWalkthroughModule = meterReconnectionWalkthroughModuleParam;
      this.seedInstance = seedInstanceParam;
      this.structureUseCases = structureUseCasesParam;
    }

    /**
     * NewUseCaseSendActions reads the same structure repository as UseCaseSendActions.
     */
    private NewUseCaseSendActions getNewUseCaseSendActions() {
      return StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory.proxyProvideNewUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Takes the activity and the single send actions use case.
     */
    private MeterReconnectionWalkthroughViewModel getMeterReconnectionWalkthroughViewModel() {
      return MeterReconnectionWalkthroughModule_ProvideViewModelFactory.proxyProvideViewModel(meterReconnectionWalkthroughModule, seedInstance, getNewUseCaseSendActions());
    }

    @Override
    public void inject(MeterReconnectionWalkthroughActivity activity) {
      injectMeterReconnectionWalkthroughActivity(activity);
    }

    /**
     * Injects two members: first the navigator, then the view model.
     */
    private MeterReconnectionWalkthroughActivity injectMeterReconnectionWalkthroughActivity(
        MeterReconnectionWalkthroughActivity instance) {
      // The navigator is built from the module alone, with no activity passed in.
      MeterReconnectionWalkthroughActivity_MembersInjector.injectNavigator(instance, MeterReconnectionWalkthroughModule_ProvideNavigatorFactory.proxyProvideNavigator(meterReconnectionWalkthroughModule));
      MeterReconnectionWalkthroughActivity_MembersInjector.injectViewModel(instance, getMeterReconnectionWalkthroughViewModel());
      return instance;
    }
  }

  /**
   * Builder for the walkthrough. It creates the walkthrough module and a StructureUseCases on each
   * build.
   */
  private final class MeterReconnectionWalkthroughActivitySubcomponentBuilder extends ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder {
    private MeterReconnectionWalkthroughModule meterReconnectionWalkthroughModule;

    private StructureUseCases structureUseCases;

    private MeterReconnectionWalkthroughActivity seedInstance;

    @Override
    public void seedInstance(MeterReconnectionWalkthroughActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent build() {
      if (meterReconnectionWalkthroughModule == null) {
        this.meterReconnectionWalkthroughModule = new MeterReconnectionWalkthroughModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MeterReconnectionWalkthroughActivity.class);
      return new MeterReconnectionWalkthroughActivitySubcomponentImpl(meterReconnectionWalkthroughModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Child graph for meter reconnection. It uses three repositories: structure for sending actions,
   * equipment for reconnect information and modules, and the meter repository for the Wi-Fi list
   * and network login.
   */
  private final class MeterReconnectionActivitySubcomponentImpl implements ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent {
    private final MeterReconnectionModule meterReconnectionModule;

    private final StructureUseCases structureUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final MeterReconnectionUseCases meterReconnectionUseCases;

    private final MeterReconnectionActivity seedInstance;

    private MeterReconnectionActivitySubcomponentImpl(
        MeterReconnectionModule meterReconnectionModuleParam,
        StructureUseCases structureUseCasesParam,
        EquipmentsUseCases equipmentsUseCasesParam,
        MeterReconnectionUseCases meterReconnectionUseCasesParam,
        MeterReconnectionActivity seedInstanceParam) {
      this.meterReconnectionModule = meterReconnectionModuleParam;
      this.seedInstance = seedInstanceParam;
      this.structureUseCases = structureUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.meterReconnectionUseCases = meterReconnectionUseCasesParam;
    }

    /**
     * Uses UseCaseSendActions, not the newer send actions type used by the walkthrough screens.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory.proxyProvideUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Reconnect information comes from the equipment repository.
     */
    private UseCaseGetReconnectInfo getUseCaseGetReconnectInfo() {
      return EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory.proxyProvideUseCaseGetReconnectInfo(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * The Wi-Fi list and network login use cases are the only ones in this graph that read the
     * meter repository.
     */
    private GetWifiNetworksUseCase getGetWifiNetworksUseCase() {
      return MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory.proxyProvideGetWifiNetworksUseCase$android_storeRelease(meterReconnectionUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideMeterReconnectionRepositoryProvider.get());
    }

    private SetNetworkLoginUseCase getSetNetworkLoginUseCase() {
      return MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory.proxyProvideSetNetworkLoginUseCase$android_storeRelease(meterReconnectionUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideMeterReconnectionRepositoryProvider.get());
    }

    /**
     * The full module list, also from the equipment repository.
     */
    private UseCaseGetModules getUseCaseGetModules() {
      return EquipmentsUseCases_ProvideUseCaseGetModulesFactory.proxyProvideUseCaseGetModules(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Takes the activity followed by five use cases, in this order.
     */
    private MeterReconnectionViewModel getMeterReconnectionViewModel() {
      return MeterReconnectionModule_ProvideViewModelFactory.proxyProvideViewModel(meterReconnectionModule, seedInstance, getUseCaseSendActions(), getUseCaseGetReconnectInfo(), getGetWifiNetworksUseCase(), getSetNetworkLoginUseCase(), getUseCaseGetModules());
    }

    @Override
    public void inject(MeterReconnectionActivity activity) {
      injectMeterReconnectionActivity(activity);
    }

    /**
     * Fills the navigator first and the view model second.
     */
    private MeterReconnectionActivity injectMeterReconnectionActivity(
        MeterReconnectionActivity instance) {
      // The navigator comes from the module without the activity.
      MeterReconnectionActivity_MembersInjector.injectNavigator(instance, MeterReconnectionModule_ProvideNavigatorFactory.proxyProvideNavigator(meterReconnectionModule));
      MeterReconnectionActivity_MembersInjector.injectViewModel(instance, getMeterReconnectionViewModel());
      return instance;
    }
  }

  /**
   * Builder creating four modules per injection: reconnection, structure, equipment and meter
   * reconnection use cases.
   */
  private final class MeterReconnectionActivitySubcomponentBuilder extends ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder {
    private MeterReconnectionModule meterReconnectionModule;

    private StructureUseCases structureUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private MeterReconnectionUseCases meterReconnectionUseCases;

    private MeterReconnectionActivity seedInstance;

    @Override
    public void seedInstance(MeterReconnectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent build() {
      // No setter exists for these fields, so each build creates all four modules anew.
      if (meterReconnectionModule == null) {
        this.meterReconnectionModule = new MeterReconnectionModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      if (meterReconnectionUseCases == null) {
        this.meterReconnectionUseCases = new MeterReconnectionUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MeterReconnectionActivity.class);
      return new MeterReconnectionActivitySubcomponentImpl(meterReconnectionModule, structureUseCases, equipmentsUseCases, meterReconnectionUseCases, seedInstance);
    }
  }

  /**
   * Child graph for login. It covers the same set as the splash subcomponent plus the report
   * credentials use case. The activity passed to the constructor is not kept.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final UserManagementUseCases userManagementUseCases;

    /**
     * The activity parameter matches the builder's call and is not stored.
     */
    private LoginActivitySubcomponentImpl(
        MiscellaneousUseCaseModule miscellaneousUseCaseModule,
        UserManagementUseCases userManagementUseCases,
        LoginActivity seedInstance) {
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModule;
      this.userManagementUseCases = userManagementUseCases;
    }

    /**
     * Houses come from the equipment repository, as on the splash screen.
     */
    private UseCaseGetHouses getUseCaseGetHouses() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetModulesStateVariables getUseCaseGetModulesStateVariables() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory.proxyProvideUseCaseGetModulesStateVariables(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataInterfaceClientProvider.get());
    }

    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory
          .proxyProvideUseCaseGetUserInfo$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Credentials come from the reports repository, which the application inject already built, so
     * this get returns the existing instance.
     */
    private UseCaseGetReportAuthCredentials getUseCaseGetReportAuthCredentials() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory
          .proxyProvideUseCaseGetReportAuthCredentials(
              miscellaneousUseCaseModule,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxReportsApiClientProvider.get());
    }

    private UseCaseAcceptPrivacyPolicy getUseCaseAcceptPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory
          .proxyProvideUseCaseAcceptPrivacyPolicy$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetPrivacyPolicy getUseCaseGetPrivacyPolicy() {
      return UserManagementUseCases_ProvideUseCaseGetPrivacyPolicy$android_storeReleaseFactory
          .proxyProvideUseCaseGetPrivacyPolicy$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Six members, filled in the order shown; each getter requests a new use case.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      LoginActivity_MembersInjector.injectMUseCaseGetHouses(activity, getUseCaseGetHouses());
      LoginActivity_MembersInjector
          .injectMUseCaseGetModulesStateVariables(activity, getUseCaseGetModulesStateVariables());
      LoginActivity_MembersInjector.injectMUseCaseGetUserInfo(activity, getUseCaseGetUserInfo());
      LoginActivity_MembersInjector
          .injectMUseCaseGetReportAuthCredentials(activity, getUseCaseGetReportAuthCredentials());
      LoginActivity_MembersInjector
          .injectMUseCaseAcceptPrivacyPolicy(activity, getUseCaseAcceptPrivacyPolicy());
      LoginActivity_MembersInjector
          .injectMUseCaseGetPrivacyPolicy(activity, getUseCaseGetPrivacyPolicy());
      return activity;
    }
  }

  /**
   * Builder for login, creating a miscellaneous module and a user management module on every
   * build.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private LoginActivity seedInstance;

    private UserManagementUseCases userManagementUseCases;

    @Override
    public void seedInstance(LoginActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      // These fields are only ever null before build, so the defaults are always used.
      if (miscellaneousUseCaseModule == null) {
        miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (userManagementUseCases == null) {
        userManagementUseCases = new UserManagementUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(
          miscellaneousUseCaseModule, userManagementUseCases, seedInstance);
    }
  }

  /**
   * Child graph for house characterization. Two use cases read the house management repository and
   * one sends actions through the structure repository.
   */
  private final class HouseCharacterizationActivitySubcomponentImpl
      implements ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent {
    private final HouseCharacterizationActivity seedInstance;

    private final HouseManagementUseCases houseManagementUseCases;

    private final StructureUseCases structureUseCases;

    private final HouseCharacterizationModule houseCharacterizationModule;

    private HouseCharacterizationActivitySubcomponentImpl(
        HouseCharacterizationModule houseCharacterizationModule,
        HouseManagementUseCases houseManagementUseCases,
        StructureUseCases structureUseCases,
        HouseCharacterizationActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.houseManagementUseCases = houseManagementUseCases;
      this.structureUseCases = structureUseCases;
      this.houseCharacterizationModule = houseCharacterizationModule;
    }

    /**
     * Get and save characterization both use this subcomponent's HouseManagementUseCases.
     */
    private UseCaseGetHouseCharacterization getUseCaseGetHouseCharacterization() {
      return HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory
          .proxyProvideUseCaseGetHouseCharacterization$android_storeRelease(
              houseManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSaveHouseCharacterization getUseCaseSaveHouseCharacterization() {
      return HouseManagementUseCases_ProvideUseCaseSaveHouseCharacterization$android_storeReleaseFactory
          .proxyProvideUseCaseSaveHouseCharacterization$android_storeRelease(
              houseManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Takes the activity first, then get, save and send actions.
     */
    private HouseCharacterizationViewModel getHouseCharacterizationViewModel() {
      return HouseCharacterizationModule_ProvideViewModelFactory.proxyProvideViewModel(
          houseCharacterizationModule,
          seedInstance,
          getUseCaseGetHouseCharacterization(),
          getUseCaseSaveHouseCharacterization(),
          getUseCaseSendActions());
    }

    @Override
    public void inject(HouseCharacterizationActivity activity) {
      injectHouseCharacterizationActivity(activity);
    }

    /**
     * Only the view model is injected.
     */
    private HouseCharacterizationActivity injectHouseCharacterizationActivity(
        HouseCharacterizationActivity activity) {
      HouseCharacterizationActivity_MembersInjector.injectMViewModel(
          activity, getHouseCharacterizationViewModel());
      return activity;
    }
  }

  /**
   * Builder creating the characterization, house management and structure modules per injection.
   */
  private final class HouseCharacterizationActivitySubcomponentBuilder
      extends ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.Builder {
    private HouseCharacterizationModule houseCharacterizationModule;

    private HouseManagementUseCases houseManagementUseCases;

    private HouseCharacterizationActivity seedInstance;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(HouseCharacterizationActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent build() {
      if (houseCharacterizationModule == null) {
        houseCharacterizationModule = new HouseCharacterizationModule();
      }
      if (houseManagementUseCases == null) {
        houseManagementUseCases = new HouseManagementUseCases();
      }
      if (structureUseCases == null) {
        structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HouseCharacterizationActivity.class);
      return new HouseCharacterizationActivitySubcomponentImpl(
          houseCharacterizationModule, houseManagementUseCases, structureUseCases, seedInstance);
    }
  }

  /**
   * Child graph for the heat pump screen. Eight use cases feed one view model: seven on the heat
   * pump repository and one sending actions through the structure repository.
   */
  private final class HeatPumpActivitySubcomponentImpl
      implements ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent {
    private final HeatPumpActivity seedInstance;

    private final HeatpumpUseCases heatpumpUseCases;

    private final StructureUseCases structureUseCases;

    private final HeatpumpModule heatpumpModule;

    private HeatPumpActivitySubcomponentImpl(
        HeatpumpModule heatpumpModule,
        HeatpumpUseCases heatpumpUseCases,
        StructureUseCases structureUseCases,
        HeatPumpActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.heatpumpUseCases = heatpumpUseCases;
      this.structureUseCases = structureUseCases;
      this.heatpumpModule = heatpumpModule;
    }

    /**
     * Realtime and settings also take the heat pump mapper.
     */
    private GetHeatpumpRealtime getGetHeatpumpRealtime() {
      return HeatpumpUseCases_ProvideUseCaseGetHeatpumpRealtime$android_storeReleaseFactory
          .proxyProvideUseCaseGetHeatpumpRealtime$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get(),
              DaggerAppComponent.this.provideHeatpumpMapperProvider.get());
    }

    private GetHeatpumpSettings getGetHeatpumpSettings() {
      return HeatpumpUseCases_ProvideUseCaseGetHeatpumpSettings$android_storeReleaseFactory
          .proxyProvideUseCaseGetHeatpumpSettings$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get(),
              DaggerAppComponent.this.provideHeatpumpMapperProvider.get());
    }

    private SetHeatpumpSetpoint getSetHeatpumpSetpoint() {
      return HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory
          .proxyProvideUseCaseSetHeatpumpSetpoint$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * The maximum temperature use case is obtained through the method named for a maximum
     * temperature and typed SetHeatpumpWaterMaxTemp.
     */
    private SetHeatpumpWaterMaxTemp getSetHeatpumpWaterMaxTemp() {
      return HeatpumpUseCases_ProvideUseCaseSetHeatpumpMaxTemp$android_storeReleaseFactory
          .proxyProvideUseCaseSetHeatpumpMaxTemp$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    private SetHeatpumpHolidaysMode getSetHeatpumpHolidaysMode() {
      return HeatpumpUseCases_ProvideUseCaseSetHeatpumpHolidaysMode$android_storeReleaseFactory
          .proxyProvideUseCaseSetHeatpumpHolidaysMode$android_storeRelease(
              heatpumpUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Built with its constructor rather than through HeatpumpUseCases, so it needs no module
     * object. It still receives the shared scheduler, account manager and heat pump repository.
     */
    private UseCaseGetHeatPumpSmartCharging getUseCaseGetHeatPumpSmartCharging() {
      return new UseCaseGetHeatPumpSmartCharging(
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Also constructed directly, so every call yields a new object.
     */
    private UseCaseSetHeatPumpSmartCharging getUseCaseSetHeatPumpSmartCharging() {
      return new UseCaseSetHeatPumpSmartCharging(
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Send actions here read the structure repository, not the heat pump one.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * The module receives the activity and then the eight use cases in this order.
     */
    private HeatpumpViewModel getHeatpumpViewModel() {
      return HeatpumpModule_ProvideViewModelFactory.proxyProvideViewModel(
          heatpumpModule,
          seedInstance,
          getGetHeatpumpRealtime(),
          getGetHeatpumpSettings(),
          getSetHeatpumpSetpoint(),
          getSetHeatpumpWaterMaxTemp(),
          getSetHeatpumpHolidaysMode(),
          getUseCaseGetHeatPumpSmartCharging(),
          getUseCaseSetHeatPumpSmartCharging(),
          getUseCaseSendActions());
    }

    @Override
    public void inject(HeatPumpActivity activity) {
      injectHeatPumpActivity(activity);
    }

    /**
     * Only the view model is injected.
     */
    private HeatPumpActivity injectHeatPumpActivity(HeatPumpActivity activity) {
      HeatPumpActivity_MembersInjector.injectMViewModel(activity, getHeatpumpViewModel());
      return activity;
    }
  }

  /**
   * Builder creating the heat pump, heat pump use case and structure modules per injection.
   */
  private final class HeatPumpActivitySubcomponentBuilder
      extends ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.Builder {
    private HeatpumpModule heatpumpModule;

    private HeatpumpUseCases heatpumpUseCases;

    private HeatPumpActivity seedInstance;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(HeatPumpActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent build() {
      if (heatpumpModule == null) {
        heatpumpModule = new HeatpumpModule();
      }
      if (heatpumpUseCases == null) {
        heatpumpUseCases = new HeatpumpUseCases();
      }
      if (structureUseCases == null) {
        structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HeatPumpActivity.class);
      return new HeatPumpActivitySubcomponentImpl(
          heatpumpModule, heatpumpUseCases, structureUseCases, seedInstance);
    }
  }

  /**
   * Holds only the user management module. The activity passed to the constructor is not kept.
   *
   * Subcomponent for the edit-profile screen. It depends only on the user-management module and
   * the outer providers.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    private EditProfileActivitySubcomponentImpl(UserManagementUseCases userManagementUseCases,
        EditProfileActivity activity) {
      this.userManagementUseCases = userManagementUseCases;

    }

    /**
     * All four use cases read the user management repository. The update user house, house access
     * and delete user use cases are also built by the edit house subcomponent, from its own
     * module.
     */
    private UseCaseUpdateUser getUseCaseUpdateUser() {
      return UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory.proxyProvideUseCaseUpdateUser$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseUpdateUserHouse getUseCaseUpdateUserHouse() {
      return UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory.proxyProvideUseCaseUpdateUserHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseAccess getUseCaseGetHouseAccess() {
      return UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory.proxyProvideUseCaseGetHouseAccess$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * Deleting a user from a house goes through the same repository as updating the house.
     */
    private UseCaseDeleteUserFromHouse getUseCaseDeleteUserFromHouse() {
      return UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory.proxyProvideUseCaseDeleteUserFromHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Fills four members, in the same order as the getters. This activity receives no view model
     * from this graph.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUser(instance, getUseCaseUpdateUser());
      EditProfileActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, getUseCaseUpdateUserHouse());
      EditProfileActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, getUseCaseGetHouseAccess());
      EditProfileActivity_MembersInjector.injectUseCaseDeleteUserFromHouse(instance, getUseCaseDeleteUserFromHouse());
      return instance;
    }
  }

  /**
   * Builder with a single module, created fresh on each build.
   */
  private final class EditProfileActivitySubcomponentBuilder extends ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private UserManagementUseCases userManagementUseCases;

    private EditProfileActivity seedInstance;

    @Override
    public void seedInstance(EditProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent build() {
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new EditProfileActivitySubcomponentImpl(userManagementUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for the edit-house screen. It keeps one instance of each of the five use-case
   * modules. Every getter builds its use case from one of these modules plus the shared scheduler,
   * account manager and the repository matching that module.
   *
   * Subcomponent for one EditHouseActivity. It fills all of the activity's use-case members in a
   * single inject pass.
   */
  private final class EditHouseActivitySubcomponentImpl implements ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent {
    private final HouseManagementUseCases houseManagementUseCases;

    private final AlertsUsesCases alertsUsesCases;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final StructureUseCases structureUseCases;

    private final UserManagementUseCases userManagementUseCases;

    private EditHouseActivitySubcomponentImpl(UserManagementUseCases userManagementUseCases,
        AlertsUsesCases alertsUsesCases, StructureUseCases structureUseCases,
        HouseManagementUseCases houseManagementUseCases,
        MiscellaneousUseCaseModule miscellaneousUseCaseModule, EditHouseActivity activity) {
      this.houseManagementUseCases = houseManagementUseCases;
      this.alertsUsesCases = alertsUsesCases;
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModule;
      this.structureUseCases = structureUseCases;
      this.userManagementUseCases = userManagementUseCases;

    }

    /**
     * Adding a user to a house uses the user management repository; the other user use cases below
     * do too.
     */
    private UseCaseAddUserHouse getUseCaseAddUserHouse() {
      return UserManagementUseCases_ProvideUseCaseAddUserHouse$android_storeReleaseFactory.proxyProvideUseCaseAddUserHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseDeleteUserFromHouse getUseCaseDeleteUserFromHouse() {
      return UserManagementUseCases_ProvideUseCaseDeleteUserFromHouse$android_storeReleaseFactory.proxyProvideUseCaseDeleteUserFromHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseUsers getUseCaseGetHouseUsers() {
      return UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory.proxyProvideUseCaseGetHouseUsers$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory.proxyProvideUseCaseGetUserInfo$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseAccess getUseCaseGetHouseAccess() {
      return UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory.proxyProvideUseCaseGetHouseAccess$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseUpdateUserHouse getUseCaseUpdateUserHouse() {
      return UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory.proxyProvideUseCaseUpdateUserHouse$android_storeRelease(userManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * The seven alert use cases below all read the alerts repository, and this subcomponent is the
     * only one that reads it.
     */
    private UseCaseGetAlerts getUseCaseGetAlerts() {
      return AlertsUsesCases_ProvideUseCaseGetAlerts$android_storeReleaseFactory.proxyProvideUseCaseGetAlerts$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Each alert creation use case is requested separately, so one inject asks the alerts module
     * seven times.
     */
    private UseCaseCreatePossiblePowerFailureAlert getUseCaseCreatePossiblePowerFailureAlert() {
      return AlertsUsesCases_ProvideUseCaseCreatePossiblePowerFailureAlert$android_storeReleaseFactory.proxyProvideUseCaseCreatePossiblePowerFailureAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseUpdateAlerts getUseCaseUpdateAlerts() {
      return AlertsUsesCases_ProvideUseCaseUpdateAlerts$android_storeReleaseFactory.proxyProvideUseCaseUpdateAlerts$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateProductionFailureAlert getUseCaseCreateProductionFailureAlert() {
      return AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateProductionFailureAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateUnusualConsumptionAlert getUseCaseCreateUnusualConsumptionAlert() {
      return AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateUnusualConsumptionAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateZeroProductionFailureAlert getUseCaseCreateZeroProductionFailureAlert() {
      return AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateZeroProductionAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseCreateNoDataProductionFailureAlert getUseCaseCreateNoDataProductionFailureAlert() {
      return AlertsUsesCases_ProvideUseCaseCreateNoDataProductionAlert$android_storeReleaseFactory.proxyProvideUseCaseCreateNoDataProductionAlert$android_storeRelease(alertsUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIAlertsClientProvider.get());
    }

    /**
     * Send actions read the structure repository.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory.proxyProvideUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetHouseCharacterization getUseCaseGetHouseCharacterization() {
      return HouseManagementUseCases_ProvideUseCaseGetHouseCharacterization$android_storeReleaseFactory.proxyProvideUseCaseGetHouseCharacterization$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Houses come through the miscellaneous module and the equipment repository.
     */
    private UseCaseGetHouses getUseCaseGetHouses() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Getting and setting authorizations both read the house management repository.
     */
    private UseCaseGetAuthorizations getUseCaseGetAuthorizations() {
      return HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory.proxyProvideUseCaseGetAuthorizations$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSetAuthorization getUseCaseSetAuthorization() {
      return HouseManagementUseCases_ProvideUseCaseSetAuthorization$android_storeReleaseFactory.proxyProvideUseCaseSetAuthorization$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }
    @Override
    public void inject(EditHouseActivity editHouseActivity) {
      injectEditHouseActivity(editHouseActivity);
    }

    /**
     * Eighteen members in one pass: six user management, seven alert, one structure, three house
     * management and one miscellaneous use case, each newly requested.
     */
    private EditHouseActivity injectEditHouseActivity(EditHouseActivity instance) {
      EditHouseActivity_MembersInjector.injectUseCaseAddUserHouse(instance, getUseCaseAddUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseDeleteUserHouse(instance, getUseCaseDeleteUserFromHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseUsers(instance, getUseCaseGetHouseUsers());
      EditHouseActivity_MembersInjector.injectUseCaseGetUserInfo(instance, getUseCaseGetUserInfo());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseAccess(instance, getUseCaseGetHouseAccess());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateUserHouse(instance, getUseCaseUpdateUserHouse());
      EditHouseActivity_MembersInjector.injectUseCaseGetAlerts(instance, getUseCaseGetAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreatePossiblePowerFailureAlert(instance, getUseCaseCreatePossiblePowerFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseUpdateAlerts(instance, getUseCaseUpdateAlerts());
      EditHouseActivity_MembersInjector.injectUseCaseCreateProductionFailureAlert(instance, getUseCaseCreateProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateUnusualConsumptionAlert(instance, getUseCaseCreateUnusualConsumptionAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateZeroProductionFailureAlert(instance, getUseCaseCreateZeroProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseCreateNoDataProductionFailureAlert(instance, getUseCaseCreateNoDataProductionFailureAlert());
      EditHouseActivity_MembersInjector.injectUseCaseSendActions(instance, getUseCaseSendActions());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouseCharacterization(instance, getUseCaseGetHouseCharacterization());
      EditHouseActivity_MembersInjector.injectUseCaseGetHouses(instance, getUseCaseGetHouses());
      EditHouseActivity_MembersInjector.injectUseCaseGetAuthorizations(instance, getUseCaseGetAuthorizations());
      EditHouseActivity_MembersInjector.injectUseCaseSetAuthorization(instance, getUseCaseSetAuthorization());
      return instance;
    }
  }

  /**
   * Builder creating five modules per edit house injection.
   */
  private final class EditHouseActivitySubcomponentBuilder extends ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.Builder {
    private UserManagementUseCases userManagementUseCases;

    private AlertsUsesCases alertsUsesCases;

    private StructureUseCases structureUseCases;

    private HouseManagementUseCases houseManagementUseCases;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private EditHouseActivity seedInstance;

    @Override
    public void seedInstance(EditHouseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent build() {
      // Nothing assigns these fields beforehand, so each build creates all five modules.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      if (alertsUsesCases == null) {
        this.alertsUsesCases = new AlertsUsesCases();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      if (houseManagementUseCases == null) {
        this.houseManagementUseCases = new HouseManagementUseCases();
      }
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EditHouseActivity.class);
      // Argument order matches the constructor: user management, alerts, structure, house
      // management, miscellaneous, activity.
      return new EditHouseActivitySubcomponentImpl(userManagementUseCases, alertsUsesCases, structureUseCases, houseManagementUseCases, miscellaneousUseCaseModule, seedInstance);
    }
  }

  /**
   * Child graph for the economic schedule screen, with two rule use cases.
   */
  private final class EconomicScheduleActivitySubcomponentImpl implements ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent {
    private final EconomicScheduleProgrammingModule economicScheduleProgrammingModule;

    private final RulesUseCases rulesUseCases;

    private final EconomicScheduleActivity seedInstance;

    private EconomicScheduleActivitySubcomponentImpl(EconomicScheduleProgrammingModule economicScheduleProgrammingModuleParam, RulesUseCases rulesUseCasesParam, EconomicScheduleActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.economicScheduleProgrammingModule = economicScheduleProgrammingModuleParam;

    }

    /**
     * Reads the low cost tariff rule through the rule repository.
     */
    private UseCaseGetLowCostTariffRule getUseCaseGetLowCostTariffRule() {
      return RulesUseCases_ProvideUseCaseGetLowCostTariffRuleFactory.proxyProvideUseCaseGetLowCostTariffRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseEnableRule getUseCaseEnableRule() {
      return RulesUseCases_ProvideUseCaseEnableRuleFactory.proxyProvideUseCaseEnableRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Takes the activity, then the get rule and enable rule use cases.
     */
    private EconomicScheduleViewModel getEconomicScheduleViewModel() {
      return EconomicScheduleProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(economicScheduleProgrammingModule, seedInstance, getUseCaseGetLowCostTariffRule(), getUseCaseEnableRule());
    }

    @Override
    public void inject(EconomicScheduleActivity economicScheduleActivity) {
      injectEconomicScheduleActivity(economicScheduleActivity);
    }

    private EconomicScheduleActivity injectEconomicScheduleActivity(EconomicScheduleActivity instance) {
      EconomicScheduleActivity_MembersInjector.injectMViewModel(instance, getEconomicScheduleViewModel());
      return instance;
    }
  }

  /**
   * Builder creating the programming and rules modules per injection.
   */
  private final class EconomicScheduleActivitySubcomponentBuilder extends ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.Builder {
    private EconomicScheduleProgrammingModule economicScheduleProgrammingModule;

    private RulesUseCases rulesUseCases;

    private EconomicScheduleActivity seedInstance;

    @Override
    public void seedInstance(EconomicScheduleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent build() {
      if (economicScheduleProgrammingModule == null) {
        this.economicScheduleProgrammingModule = new EconomicScheduleProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EconomicScheduleActivity.class);
      return new EconomicScheduleActivitySubcomponentImpl(economicScheduleProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Child graph for the dynamic EMS walkthrough, which uses only NewUseCaseSendActions.
   */
  private final class DynamicEmsWalkthroughActivitySubcomponentImpl implements ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent {
    private final DynamicEmsWalkthroughModule dynamicEmsWalkthroughModule;

    private final StructureUseCases structureUseCases;

    private final DynamicEmsWalkthroughActivity seedInstance;

    private DynamicEmsWalkthroughActivitySubcomponentImpl(DynamicEmsWalkthroughModule dynamicEmsWalkthroughModuleParam, StructureUseCases structureUseCasesParam, DynamicEmsWalkthroughActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.structureUseCases = structureUseCasesParam;
      this.dynamicEmsWalkthroughModule = dynamicEmsWalkthroughModuleParam;

    }

    /**
     * Reads the structure repository, the same one the battery screen's send actions use.
     */
    private NewUseCaseSendActions getNewUseCaseSendActions() {
      return StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory.proxyProvideNewUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Takes the activity and the single use case.
     */
    private DynamicEmsWalkthroughViewModel getDynamicEmsWalkthroughViewModel() {
      return DynamicEmsWalkthroughModule_ProvideViewModelFactory.proxyProvideViewModel(dynamicEmsWalkthroughModule, seedInstance, getNewUseCaseSendActions());
    }

    @Override
    public void inject(DynamicEmsWalkthroughActivity dynamicEmsWalkthroughActivity) {
      injectDynamicEmsWalkthroughActivity(dynamicEmsWalkthroughActivity);
    }

    /**
     * Only the view model is injected; unlike the meter walkthrough, there is no navigator.
     */
    private DynamicEmsWalkthroughActivity injectDynamicEmsWalkthroughActivity(DynamicEmsWalkthroughActivity instance) {
      DynamicEmsWalkthroughActivity_MembersInjector.injectViewModel(instance, getDynamicEmsWalkthroughViewModel());
      return instance;
    }
  }

  /**
   * Builder creating the walkthrough and structure modules per injection.
   */
  private final class DynamicEmsWalkthroughActivitySubcomponentBuilder extends ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.Builder {
    private DynamicEmsWalkthroughModule dynamicEmsWalkthroughModule;

    private StructureUseCases structureUseCases;

    private DynamicEmsWalkthroughActivity seedInstance;

    @Override
    public void seedInstance(DynamicEmsWalkthroughActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent build() {
      if (dynamicEmsWalkthroughModule == null) {
        this.dynamicEmsWalkthroughModule = new DynamicEmsWalkthroughModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DynamicEmsWalkthroughActivity.class);
      return new DynamicEmsWalkthroughActivitySubcomponentImpl(dynamicEmsWalkthroughModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for one DashboardActivity. It keeps fifteen modules, the activity, and one
   * builder provider per dashboard fragment subcomponent.
   *
   * This is an inner, non-static class so it can read the component's providers through
   * DaggerAppComponent.this. Each instance keeps a reference to the component that created it.
   *
   * This is a subcomponent for one DashboardActivity. It is an inner class so that it can read the
   * outer component's shared providers, such as the scheduler, the account manager and the
   * repository clients. Its own modules and seed instance are fixed at construction.
   *
   * Activity-scoped subcomponent for DashboardActivity. It is a non-static inner class so that the
   * nested fragment subcomponents can reach both the application-level providers of the outer
   * component and this subcomponent's own use-case getters, through
   * DashboardActivitySubcomponentImpl.this.
   *
   * Child graph for one dashboard activity. Its fragment subcomponents below are inner classes so
   * they can call this subcomponent's use case getters through
   * DashboardActivitySubcomponentImpl.this.
   */
  private final class DashboardActivitySubcomponentImpl implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    /**
     * Kept because every view model factory and the browser service factory here take the
     * activity.
     */
    private final DashboardActivity seedInstance;

    /**
     * The miscellaneous module backs house change, battery, dynamic EMS, realtime device data,
     * houses and reports.
     */
    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final RoutinesUseCases routinesUseCases;

    private final MeteringUsesCases meteringUsesCases;

    private final StructureUseCases structureUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final SolarWalletUseCases solarWalletUseCases;

    /**
     * The dashboard module builds the main view model and the browser service.
     */
    private final DashboardModule dashboardModule;

    private final UserManagementUseCases userManagementUseCases;

    private final ConfigurationsModule configurationsModule;

    private final ProfileModule profileModule;

    private final MailBoxModule mailBoxModule;

    private final TipsUseCaseModule tipsUseCaseModule;

    private final TipsModule tipsModule;

    private final HouseManagementUseCases houseManagementUseCases;

    /**
     * The six fragment builder providers are set by initialize from the constructor and read only
     * by this subcomponent's fragment map.
     */
    private Provider<DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder> peakGraphFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder> solarWalletFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder> productionConsumptionChartFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder> predictionGraphFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder> schedulesFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder> reportsFragmentSubcomponentBuilderProvider;

    /**
     * Takes fourteen modules and the activity, in the order the builder passes them.
     */
    private DashboardActivitySubcomponentImpl(DashboardModule dashboardModuleParam, MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam, RoutinesUseCases routinesUseCasesParam, MeteringUsesCases meteringUsesCasesParam, StructureUseCases structureUseCasesParam, EquipmentsUseCases equipmentsUseCasesParam, SolarWalletUseCases solarWalletUseCasesParam, ConfigurationsModule configurationsModuleParam, UserManagementUseCases userManagementUseCasesParam, ProfileModule profileModuleParam, MailBoxModule mailBoxModuleParam, TipsModule tipsModuleParam, TipsUseCaseModule tipsUseCaseModuleParam, HouseManagementUseCases houseManagementUseCasesParam, DashboardActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.routinesUseCases = routinesUseCasesParam;
      this.meteringUsesCases = meteringUsesCasesParam;
      this.structureUseCases = structureUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.solarWalletUseCases = solarWalletUseCasesParam;
      this.dashboardModule = dashboardModuleParam;
      this.userManagementUseCases = userManagementUseCasesParam;
      this.configurationsModule = configurationsModuleParam;
      this.profileModule = profileModuleParam;
      this.mailBoxModule = mailBoxModuleParam;
      this.tipsUseCaseModule = tipsUseCaseModuleParam;
      this.tipsModule = tipsModuleParam;
      this.houseManagementUseCases = houseManagementUseCasesParam;
      // Called after every final field is assigned, so the fragment builders it installs can read
      // this subcomponent's modules when fragments are injected.
      initialize(dashboardModuleParam, miscellaneousUseCaseModuleParam, routinesUseCasesParam, meteringUsesCasesParam, structureUseCasesParam, equipmentsUseCasesParam, solarWalletUseCasesParam, configurationsModuleParam, userManagementUseCasesParam, profileModuleParam, mailBoxModuleParam, tipsModuleParam, tipsUseCaseModuleParam, houseManagementUseCasesParam, seedInstanceParam);

    }

    /**
     * Changing house goes through the equipment repository, via the miscellaneous module.
     */
    private UseCaseChangeHouse getUseCaseChangeHouse() {
      return MiscellaneousUseCaseModule_ProvideUseCaseChangeHouseFactory.proxyProvideUseCaseChangeHouse(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Routines are read and executed through the routine repository.
     */
    private UseCaseGetRoutines getUseCaseGetRoutines() {
      return RoutinesUseCases_ProvideUseCaseGetRoutinesFactory.proxyProvideUseCaseGetRoutines(routinesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRoutineClientProvider.get());
    }

    private UseCaseExecuteRoutine getUseCaseExecuteRoutine() {
      return RoutinesUseCases_ProvideUseCaseExecuteRoutineFactory.proxyProvideUseCaseExecuteRoutine(routinesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRoutineClientProvider.get());
    }

    /**
     * Battery state of charge reads the battery repository.
     */
    private UseCaseGetBatterySOC getUseCaseGetBatterySOC() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetBatterySOCFactory.proxyProvideUseCaseGetBatterySOC(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseGetDynamicEms getUseCaseGetDynamicEms() {
      // The explicit DaggerAppComponent.this form reaches the same provider fields as the
      // unqualified calls above.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetDynamicEmsFactory.proxyProvideUseCaseGetDynamicEms(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseSetDynamicEms getUseCaseSetDynamicEms() {
      return MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory.proxyProvideUseCaseSetDynamicEms(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIBatteryClientProvider.get());
    }

    private UseCaseGetEnergyPowerChart getUseCaseGetEnergyPowerChart() {
      return MeteringUsesCases_ProvideUseCaseGetEnergyPowerChartFactory.proxyProvideUseCaseGetEnergyPowerChart(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Structure, banners and banner updates all read the structure repository.
     */
    private UseCaseGetStructure getUseCaseGetStructure() {
      return StructureUseCases_ProvideUseCaseGetStructure$android_storeReleaseFactory.proxyProvideUseCaseGetStructure$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetBanners getUseCaseGetBanners() {
      return StructureUseCases_ProvideUseCaseGetBanners$android_storeReleaseFactory.proxyProvideUseCaseGetBanners$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseUpdateBanners getUseCaseUpdateBanners() {
      return StructureUseCases_ProvideUseCaseUpdateBanners$android_storeReleaseFactory.proxyProvideUseCaseUpdateBanners$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Realtime water heater data here comes from MiscellaneousUseCaseModule, while the water
     * heater screen builds it from WaterHeaterUseCases. Both read the same memoized repository and
     * mapper.
     */
    private GetWaterHeaterRealtime getGetWaterHeaterRealtime() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetWaterHeaterRealtimeFactory.proxyProvideUseCaseGetWaterHeaterRealtime(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideWaterHeaterRepositoryProvider.get(), DaggerAppComponent.this.provideWaterHeaterMapperProvider.get());
    }

    /**
     * Heat pump realtime follows the same pattern as the water heater getter above.
     */
    private GetHeatpumpRealtime getGetHeatpumpRealtime() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHeatpumpRealtimeFactory.proxyProvideUseCaseGetHeatpumpRealtime(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get(), DaggerAppComponent.this.provideHeatpumpMapperProvider.get());
    }

    /**
     * Send actions read the structure repository.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory.proxyProvideUseCaseSendActions$android_storeRelease(structureUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * The recommendation use case reads the metering repository.
     */
    private UseCaseGetImproveConsumptionRecommendation getUseCaseGetImproveConsumptionRecommendation() {
      return MeteringUsesCases_ProvideUseCaseGetImproveConsumptionRecommendationFactory.proxyProvideUseCaseGetImproveConsumptionRecommendation(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetModules getUseCaseGetModules() {
      return EquipmentsUseCases_ProvideUseCaseGetModulesFactory.proxyProvideUseCaseGetModules(equipmentsUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Devices and modules both come from the equipment repository.
     */
    private UseCaseGetDevice getUseCaseGetDevice() {
      return EquipmentsUseCases_ProvideUseCaseGetDeviceFactory.proxyProvideUseCaseGetDevice(equipmentsUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * Constructed directly, exactly as in the heat pump subcomponent.
     */
    private UseCaseGetHeatPumpSmartCharging getUseCaseGetHeatPumpSmartCharging() {
      return new UseCaseGetHeatPumpSmartCharging(DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * Reads the solar wallet repository.
     */
    private UseCaseHasSolarWalletData getUseCaseHasSolarWalletData() {
      return SolarWalletUseCases_ProvideUseCaseHasSolarWalletData$android_storeReleaseFactory.proxyProvideUseCaseHasSolarWalletData$android_storeRelease(solarWalletUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideSolarWalletRepositoryProvider.get());
    }

    /**
     * Totals read the metering repository.
     */
    private UseCaseGetEnergyTotals getUseCaseGetEnergyTotals() {
      return MeteringUsesCases_ProvideUseCaseGetEnergyTotalsFactory.proxyProvideUseCaseGetEnergyTotals(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Nineteen use cases. Each inject calls the scheduler and account manager providers once per
     * use case, 19 times each for this view model alone, and DoubleCheck returns the same object
     * every time.
     */
    private DashboardViewModel getDashboardViewModel() {
      return DashboardModule_ProvideViewModelFactory.proxyProvideViewModel(dashboardModule, seedInstance, getUseCaseChangeHouse(), getUseCaseGetRoutines(), getUseCaseExecuteRoutine(), getUseCaseGetBatterySOC(), getUseCaseGetDynamicEms(), getUseCaseSetDynamicEms(), getUseCaseGetEnergyPowerChart(), getUseCaseGetStructure(), getUseCaseGetBanners(), getUseCaseUpdateBanners(), getGetWaterHeaterRealtime(), getGetHeatpumpRealtime(), getUseCaseSendActions(), getUseCaseGetImproveConsumptionRecommendation(), getUseCaseGetModules(), getUseCaseGetDevice(), getUseCaseGetHeatPumpSmartCharging(), getUseCaseHasSolarWalletData(), getUseCaseGetEnergyTotals());
    }

    /**
     * Unsubscribe uses the user management repository, the same one the worker's subscribe use
     * case reads.
     */
    private UseCaseUnsubscribeFromNotifications getUseCaseUnsubscribeFromNotifications() {
      return UserManagementUseCases_ProvideUnsubscribeFromNotificationsFactory.proxyProvideUnsubscribeFromNotifications(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * The configurations view model receives only the unsubscribe use case.
     */
    private ConfigurationsViewModel getConfigurationsViewModel() {
      return ConfigurationsModule_ProvideViewModelFactory.proxyProvideViewModel(configurationsModule, seedInstance, getUseCaseUnsubscribeFromNotifications());
    }

    /**
     * House users, user info and house access all read the user management repository.
     */
    private UseCaseGetHouseUsers getUseCaseGetHouseUsers() {
      return UserManagementUseCases_ProvideUseCaseGetHouseUsers$android_storeReleaseFactory.proxyProvideUseCaseGetHouseUsers$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetUserInfo getUseCaseGetUserInfo() {
      return UserManagementUseCases_ProvideUseCaseGetUserInfo$android_storeReleaseFactory.proxyProvideUseCaseGetUserInfo$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseAccess getUseCaseGetHouseAccess() {
      return UserManagementUseCases_ProvideUseCaseGetHouseAccess$android_storeReleaseFactory.proxyProvideUseCaseGetHouseAccess$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetConsumptionDisaggregation getUseCaseGetConsumptionDisaggregation() {
      return MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory.proxyProvideUseCaseGetConsumptionDisaggregation(meteringUsesCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Houses come from the equipment repository.
     */
    private UseCaseGetHouses getUseCaseGetHouses() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    /**
     * The profile view model combines three user management use cases with consumption
     * disaggregation from metering and the house list from equipment.
     */
    private MyProfileViewModel getMyProfileViewModel() {
      return ProfileModule_ProvideViewModelFactory.proxyProvideViewModel(profileModule, seedInstance, getUseCaseGetHouseUsers(), getUseCaseGetUserInfo(), getUseCaseGetHouseAccess(), getUseCaseGetConsumptionDisaggregation(), getUseCaseGetHouses());
    }

    /**
     * Mail list reads and updates both read the user management repository.
     */
    private UseCaseGetRedyMailList getUseCaseGetRedyMailList() {
      return UserManagementUseCases_ProvideUseCaseGetRedyMailList$android_storeReleaseFactory.proxyProvideUseCaseGetRedyMailList$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseUpdateRedyMailList getUseCaseUpdateRedyMailList() {
      return UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory.proxyProvideUseCaseUpdateRedyMailList$android_storeRelease(userManagementUseCases, DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.provideAccountManagerProvider.get(), DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Tips and the optimization request read the tips repository.
     */
    private UseCaseGetRedyTips getUseCaseGetRedyTips() {
      return TipsUseCaseModule_ProvideGetRedyTipsUseCaseFactory.proxyProvideGetRedyTipsUseCase(tipsUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPITipsClientProvider.get());
    }

    /**
     * House tariff reads the equipment repository; it goes to the tips view model.
     */
    private UseCaseGetHouseTariff getUseCaseGetHouseTariff() {
      return EquipmentsUseCases_ProvideUseCaseGetHouseTariffFactory.proxyProvideUseCaseGetHouseTariff(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseRequestRedyOptimization getUseCaseRequestRedyOptimization() {
      return TipsUseCaseModule_ProvideRequestRedyOptimizationUsecaseFactory.proxyProvideRequestRedyOptimizationUsecase(tipsUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPITipsClientProvider.get());
    }

    // Maps every injectable activity, worker and fragment class to its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Size 31: the 25 root entries plus the six dashboard fragments. The root providers are read
      // through the enclosing component. The six fragment providers are this subcomponent's own
      // fields, so they must be set before this runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(31).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ConfirmRecoverPasswordActivity.class, (Provider) confirmRecoverPasswordActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(EditHouseActivity.class, (Provider) editHouseActivitySubcomponentBuilderProvider).put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilderProvider).put(ModuleDetailActivity.class, (Provider) moduleDetailActivitySubcomponentBuilderProvider).put(StandbyKillerActivity.class, (Provider) standbyKillerActivitySubcomponentBuilderProvider).put(CreateStandByProgrammingActivity.class, (Provider) createStandByProgrammingActivitySubcomponentBuilderProvider).put(OnOffActivity.class, (Provider) onOffActivitySubcomponentBuilderProvider).put(CreateOnOffProgrammingActivity.class, (Provider) createOnOffProgrammingActivitySubcomponentBuilderProvider).put(EconomicScheduleActivity.class, (Provider) economicScheduleActivitySubcomponentBuilderProvider).put(CreateEconomicScheduleProgrammingActivity.class, (Provider) createEconomicScheduleProgrammingActivitySubcomponentBuilderProvider).put(PowerLimitActivity.class, (Provider) powerLimitActivitySubcomponentBuilderProvider).put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider).put(WaterHeaterActivity.class, (Provider) waterHeaterActivitySubcomponentBuilderProvider).put(HeatPumpActivity.class, (Provider) heatPumpActivitySubcomponentBuilderProvider).put(MeterReconnectionActivity.class, (Provider) meterReconnectionActivitySubcomponentBuilderProvider).put(ConsumptionDisaggregationActivity.class, (Provider) consumptionDisaggregationActivitySubcomponentBuilderProvider).put(HouseCharacterizationActivity.class, (Provider) houseCharacterizationActivitySubcomponentBuilderProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentBuilderProvider).put(DynamicEmsWalkthroughActivity.class, (Provider) dynamicEmsWalkthroughActivitySubcomponentBuilderProvider).put(MeterReconnectionWalkthroughActivity.class, (Provider) meterReconnectionWalkthroughActivitySubcomponentBuilderProvider).put(UIAPIRegistrationWorker.class, (Provider) uIAPIRegistrationWorkerSubcomponentBuilderProvider).put(ProductionConsumptionChartFragment.class, (Provider) productionConsumptionChartFragmentSubcomponentBuilderProvider).put(PredictionGraphFragment.class, (Provider) predictionGraphFragmentSubcomponentBuilderProvider).put(PeakGraphFragment.class, (Provider) peakGraphFragmentSubcomponentBuilderProvider).put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentBuilderProvider).put(SchedulesFragment.class, (Provider) schedulesFragmentSubcomponentBuilderProvider).put(SolarWalletFragment.class, (Provider) solarWalletFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Built anew on each dashboard inject. It captures this subcomponent's fragment providers, so
     * dashboard fragments are injected from this activity's graph.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The browser service comes from the dashboard module, with the activity as input.
     */
    private BrowserService getBrowserService() {
      return DashboardModule_ProvideCustomTabServiceFactory.proxyProvideCustomTabService(dashboardModule, seedInstance);
    }

    /**
     * The state-of-charge chart, billing periods, prediction, peak, reports and report credential
     * getters below are not used by the dashboard's own view models. The fragment subcomponents
     * call them through DashboardActivitySubcomponentImpl.this.
     */
    private UseCaseGetEnergySocChart getUseCaseGetEnergySocChart() {
      return MeteringUsesCases_ProvideUseCaseGetEnergySocChartFactory.proxyProvideUseCaseGetEnergySocChart(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetBillingPeriods getUseCaseGetBillingPeriods() {
      return MeteringUsesCases_ProvideUseCaseGetBillingPeriodsFactory.proxyProvideUseCaseGetBillingPeriods(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Used by the prediction fragment.
     */
    private UseCaseGetPredictionChart getUseCaseGetPredictionChart() {
      return MeteringUsesCases_ProvideUseCaseGetPredictionChartFactory.proxyProvideUseCaseGetPredictionChart(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetPowerPeek getUseCaseGetPowerPeek() {
      return MeteringUsesCases_ProvideUseCaseGetPowerPeekByDayFactory.proxyProvideUseCaseGetPowerPeekByDay(meteringUsesCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * Reports and credentials both read the reports repository, which the application inject
     * already built.
     */
    private UseCaseGetReports getUseCaseGetReports() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetReportsFactory.proxyProvideUseCaseGetReports(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxReportsApiClientProvider.get());
    }

    private UseCaseGetReportAuthCredentials getUseCaseGetReportAuthCredentials() {
      return MiscellaneousUseCaseModule_ProvideUseCaseGetReportAuthCredentialsFactory.proxyProvideUseCaseGetReportAuthCredentials(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxReportsApiClientProvider.get());
    }

    /**
     * Used by the solar wallet fragment, which builds its view model with a constructor.
     */
    private UseCaseGetAuthorizations getUseCaseGetAuthorizations() {
      return HouseManagementUseCases_ProvideUseCaseGetAuthorizations$android_storeReleaseFactory.proxyProvideUseCaseGetAuthorizations$android_storeRelease(houseManagementUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * The mailbox view model takes the activity and the get and update mail list use cases.
     */
    private MailboxBaseViewModel getMailboxBaseViewModel() {
      return MailBoxModule_ProvideViewModelFactory.proxyProvideViewModel(mailBoxModule, seedInstance, getUseCaseGetRedyMailList(), getUseCaseUpdateRedyMailList());
    }

    /**
     * The tips view model takes tips, house tariff and the optimization request.
     */
    private RedyTipsViewModel getRedyTipsViewModel() {
      return TipsModule_ProvideViewModelFactory.proxyProvideViewModel(tipsModule, seedInstance, getUseCaseGetRedyTips(), getUseCaseGetHouseTariff(), getUseCaseRequestRedyOptimization());
    }

    /**
     * Sets the six fragment builder providers, each of which returns a new inner builder on every
     * get.
     */
    private void initialize(final DashboardModule dashboardModule,
        final MiscellaneousUseCaseModule miscellaneousUseCaseModule,
        final RoutinesUseCases routinesUseCases,
        final MeteringUsesCases meteringUsesCases, final StructureUseCases structureUseCases,
        final EquipmentsUseCases equipmentsUseCases, final SolarWalletUseCases solarWalletUseCases,
        final ConfigurationsModule configurationsModule,
        final UserManagementUseCases userManagementUseCases, final ProfileModule profileModule,
        final MailBoxModule mailBoxModule, final TipsModule tipsModule,
        final TipsUseCaseModule tipsUseCaseModule,
        final HouseManagementUseCases houseManagementUseCases, final DashboardActivity seedInstance) {
      // The providers are anonymous inner classes of this subcomponent, so each builder they
      // return belongs to this dashboard instance.
      this.productionConsumptionChartFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder get() {
          return new ProductionConsumptionChartFragmentSubcomponentBuilder();
        }
      };
      this.predictionGraphFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder get() {
          return new PredictionGraphFragmentSubcomponentBuilder();
        }
      };
      this.peakGraphFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder get() {
          return new PeakGraphFragmentSubcomponentBuilder();
        }
      };
      this.reportsFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder get() {
          return new ReportsFragmentSubcomponentBuilder();
        }
      };
      this.schedulesFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder get(
            ) {
          return new SchedulesFragmentSubcomponentBuilder();
        }
      };
      this.solarWalletFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder>() {
        @Override
        public DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder get(
            ) {
          return new SolarWalletFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Fills five view models, then the fragment injector, then the browser service. Each view
     * model getter requests its own use cases, so the profile view model and the production
     * consumption fragment each get their own disaggregation use case.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The main view model is assembled here from the nineteen getters.
      DashboardActivity_MembersInjector.injectMViewModel(instance, getDashboardViewModel());
      DashboardActivity_MembersInjector.injectMConfigurationsViewModel(instance, getConfigurationsViewModel());
      DashboardActivity_MembersInjector.injectMProfileViewModel(instance, getMyProfileViewModel());
      DashboardActivity_MembersInjector.injectMMailBoxBaseViewModel(instance, getMailboxBaseViewModel());
      DashboardActivity_MembersInjector.injectMRedyTipsViewModel(instance, getRedyTipsViewModel());
      // Injected after the view models, so the fragment injector is in place before the activity
      // can use it.
      DashboardActivity_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The browser service is injected last.
      DashboardActivity_MembersInjector.injectBrowserService(instance, getBrowserService());
      return instance;
    }

    /**
     * Subcomponent for the solar wallet fragment. It does not keep the fragment. Its view model is
     * created with a constructor from the wallet info use case and the enclosing activity's
     * authorizations use case.
     */
    private final class SolarWalletFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent {
      private final SolarWalletFragmentProviderModule solarWalletFragmentProviderModule;

      /**
       * The fragment parameter is not stored.
       */
      private SolarWalletFragmentSubcomponentImpl(
          SolarWalletFragmentProviderModule solarWalletFragmentProviderModule, 
          SolarWalletFragment seedInstance) {
        this.solarWalletFragmentProviderModule = solarWalletFragmentProviderModule;
      }

      /**
       * Wallet info reads the solar wallet repository through this fragment's own module.
       */
      private UseCaseGetSolarWallet getUseCaseGetSolarWallet() {
        return SolarWalletFragmentProviderModule_ProvideUseCaseGetSolarWalletInfo$android_storeReleaseFactory.proxyProvideUseCaseGetSolarWalletInfo$android_storeRelease(
            solarWalletFragmentProviderModule, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideSolarWalletRepositoryProvider.get());
      }

      /**
       * Created with new, so each inject yields a new view model.
       */
      private SolarWalletViewModel getSolarWalletViewModel() {
        return new SolarWalletViewModel(getUseCaseGetSolarWallet(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetAuthorizations());
      }

      @Override
      public void inject(SolarWalletFragment fragment) {
        injectSolarWalletFragment(fragment);
      }

      /**
       * Only the view model is injected.
       */
      private SolarWalletFragment injectSolarWalletFragment(SolarWalletFragment instance) {
        SolarWalletFragment_MembersInjector.injectViewModel(instance, getSolarWalletViewModel());
        return instance;
      }
    }

    /**
     * Builder creating one wallet module per fragment injection.
     */
    private final class SolarWalletFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.Builder {
      private SolarWalletFragment seedInstance;

      private SolarWalletFragmentProviderModule solarWalletFragmentProviderModule;

      @Override
      public void seedInstance(SolarWalletFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent build() {
        // Nothing assigns the module field, so a new one is created on each build.
        if (solarWalletFragmentProviderModule == null) {
          this.solarWalletFragmentProviderModule = new SolarWalletFragmentProviderModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SolarWalletFragment.class);
        return new SolarWalletFragmentSubcomponentImpl(solarWalletFragmentProviderModule, seedInstance);
      }
    }

    /**
     * Subcomponent for the schedules fragment. It uses its own RulesUseCases from its builder but
     * borrows the dashboard's EquipmentsUseCases for module filtering.
     */
    private final class SchedulesFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent {
      private final SchedulesFragment seedInstance;

      /**
       * Created by the fragment builder, separate from any rules module in the activity.
       */
      private final RulesUseCases rulesUseCases;

      private final SchedulesFragmentProviderModule schedulesFragmentProviderModule;

      private SchedulesFragmentSubcomponentImpl(
          SchedulesFragmentProviderModule schedulesFragmentProviderModule, 
          RulesUseCases rulesUseCases, 
          SchedulesFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.rulesUseCases = rulesUseCases;
        this.schedulesFragmentProviderModule = schedulesFragmentProviderModule;
      }

      /**
       * Get, post, delete and retry all read the rule repository.
       */
      private UseCaseGetPowerControlRule getUseCaseGetPowerControlRule() {
        return RulesUseCases_ProvideUseCaseGetPowerControlRuleFactory.proxyProvideUseCaseGetPowerControlRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCasePostPowerControlRule getUseCasePostPowerControlRule() {
        return RulesUseCases_ProvideUseCasePostPowerControlRuleFactory.proxyProvideUseCasePostPowerControlRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCaseDeletePowerControlRule getUseCaseDeletePowerControlRule() {
        return RulesUseCases_ProvideUseCaseDeletePowerControlRuleFactory.proxyProvideUseCaseDeletePowerControlRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCasePutRetryRule getUseCasePutRetryRule() {
        return RulesUseCases_ProvideUseCasePutRetryRuleFactory.proxyProvideUseCasePutRetryRule(
            rulesUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
      }

      private UseCaseGetFilteredModules getUseCaseGetFilteredModules() {
        // Reads the dashboard's equipment use case module through the enclosing instance.
        return EquipmentsUseCases_ProvideUseCaseGetFilteredModulesFactory.proxyProvideUseCaseGetFilteredModules(
            DashboardActivitySubcomponentImpl.this.equipmentsUseCases, provideSchedulerProvider.get(), 
            provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
      }

      /**
       * Produces a PowerLimitControlViewModel through the schedules module, with the fragment
       * first.
       */
      private PowerLimitControlViewModel getPowerLimitControlViewModel() {
        return SchedulesFragmentProviderModule_ProvideViewModelFactory.proxyProvideViewModel(
            schedulesFragmentProviderModule, seedInstance, getUseCaseGetPowerControlRule(), 
            getUseCasePostPowerControlRule(), getUseCaseDeletePowerControlRule(), getUseCasePutRetryRule(), 
            getUseCaseGetFilteredModules());
      }

      @Override
      public void inject(SchedulesFragment schedulesFragment) {
        injectSchedulesFragment(schedulesFragment);
      }

      /**
       * Only the view model is injected.
       */
      private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
        SchedulesFragment_MembersInjector.injectMViewModel(instance, getPowerLimitControlViewModel());
        return instance;
      }
    }

    /**
     * Builder creating fresh schedules and rules modules per fragment injection.
     */
    private final class SchedulesFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.Builder {
      private RulesUseCases rulesUseCases;

      private SchedulesFragmentProviderModule schedulesFragmentProviderModule;

      private SchedulesFragment seedInstance;

      @Override
      public void seedInstance(SchedulesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent build() {
        if (schedulesFragmentProviderModule == null) {
          this.schedulesFragmentProviderModule = new SchedulesFragmentProviderModule();
        }
        // No setter exists, so RulesUseCases is always created here.
        if (rulesUseCases == null) {
          this.rulesUseCases = new RulesUseCases();
        }
        Preconditions.checkBuilderRequirement(seedInstance, SchedulesFragment.class);
        return new SchedulesFragmentSubcomponentImpl(schedulesFragmentProviderModule, rulesUseCases, seedInstance);
      }
    }

    /**
     * Subcomponent for the reports fragment. Its view model uses the enclosing activity's two
     * report use cases, both on the reports repository.
     */
    private final class ReportsFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent {
      private final ReportsFragment seedInstance;

      private final ReportsFragmentProviderModule reportsFragmentProviderModule;

      private ReportsFragmentSubcomponentImpl(
          ReportsFragmentProviderModule reportsFragmentProviderModule, 
          ReportsFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.reportsFragmentProviderModule = reportsFragmentProviderModule;
      }

      /**
       * Takes the fragment, then reports and credentials.
       */
      private ReportsViewModel getReportsViewModel() {
        return ReportsFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(
            reportsFragmentProviderModule, seedInstance,
            DashboardActivitySubcomponentImpl.this.getUseCaseGetReports(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetReportAuthCredentials());
      }

      @Override
      public void inject(ReportsFragment fragment) {
        injectReportsFragment(fragment);
      }

      private ReportsFragment injectReportsFragment(ReportsFragment instance) {
        ReportsFragment_MembersInjector.injectMViewModel(instance, getReportsViewModel());
        return instance;
      }
    }

    /**
     * Builder creating one reports module per fragment injection.
     */
    private final class ReportsFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.Builder {
      private ReportsFragmentProviderModule reportsFragmentProviderModule;

      private ReportsFragment seedInstance;

      @Override
      public void seedInstance(ReportsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent build() {
        if (reportsFragmentProviderModule == null) {
          this.reportsFragmentProviderModule = new ReportsFragmentProviderModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ReportsFragment.class);
        return new ReportsFragmentSubcomponentImpl(reportsFragmentProviderModule, seedInstance);
      }
    }

    /**
     * Subcomponent for the production consumption chart fragment. Its view model takes four use
     * cases from the enclosing activity.
     */
    private final class ProductionConsumptionChartFragmentSubcomponentImpl
        implements DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent {
      private final ProductionConsumptionChartFragment seedInstance;

      private final ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule;

      private ProductionConsumptionChartFragmentSubcomponentImpl(
          ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule, 
          ProductionConsumptionChartFragment seedInstance) {
        this.seedInstance = seedInstance;
        this.productionConsumptionFragmentProviderModule = productionConsumptionFragmentProviderModule;
      }

      /**
       * Power chart, state-of-charge chart, disaggregation and billing periods, in this order, all
       * on the metering repository.
       */
      private ProductionConsumptionChartViewModel getProductionConsumptionChartViewModel() {
        return ProductionConsumptionFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(
            productionConsumptionFragmentProviderModule, seedInstance,
            DashboardActivitySubcomponentImpl.this.getUseCaseGetEnergyPowerChart(), 
            DashboardActivitySubcomponentImpl.this.getUseCaseGetEnergySocChart(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetConsumptionDisaggregation(),
            DashboardActivitySubcomponentImpl.this.getUseCaseGetBillingPeriods());
      }

      @Override
      public void inject(ProductionConsumptionChartFragment fragment) {
        injectProductionConsumptionChartFragment(fragment);
      }

      private ProductionConsumptionChartFragment injectProductionConsumptionChartFragment(
          ProductionConsumptionChartFragment instance) {
        ProductionConsumptionChartFragment_MembersInjector.injectMViewModel(instance, getProductionConsumptionChartViewModel());
        return instance;
      }
    }

    /**
     * Builder creating one production consumption module per injection.
     */
    private final class ProductionConsumptionChartFragmentSubcomponentBuilder
        extends DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.Builder {
      private ProductionConsumptionFragmentProviderModule productionConsumptionFragmentProviderModule;

      private ProductionConsumptionChartFragment seedInstance;

      @Override
      public void seedInstance(ProductionConsumptionChartFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent build() {
        if (productionConsumptionFragmentProviderModule == null) {
          this.productionConsumptionFragmentProviderModule = new ProductionConsumptionFragmentProviderModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ProductionConsumptionChartFragment.class);
        return new ProductionConsumptionChartFragmentSubcomponentImpl(productionConsumptionFragmentProviderModule, seedInstance);
      }
    }

    /**
     * Subcomponent for the prediction graph fragment, with a single use case from the enclosing
     * activity.
     */
    private final class PredictionGraphFragmentSubcomponentImpl implements DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent {
      private final PredictionGraphFragment seedInstance;

      private final PredictionFragmentProviderModule predictionFragmentProviderModule;

      private PredictionGraphFragmentSubcomponentImpl(PredictionFragmentProviderModule predictionFragmentProviderModuleParam, PredictionGraphFragment seedInstanceParam) {
        this.seedInstance = seedInstanceParam;
        this.predictionFragmentProviderModule = predictionFragmentProviderModuleParam;
      }

      /**
       * Takes the fragment and the prediction chart use case.
       */
      private PredictionChartViewModel getPredictionChartViewModel() {
        return PredictionFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(predictionFragmentProviderModule, seedInstance, DashboardActivitySubcomponentImpl.this.getUseCaseGetPredictionChart());
      }

      @Override
      public void inject(PredictionGraphFragment fragment) {
        injectPredictionGraphFragment(fragment);
      }

      private PredictionGraphFragment injectPredictionGraphFragment(PredictionGraphFragment instance) {
        PredictionGraphFragment_MembersInjector.injectMViewModel(instance, getPredictionChartViewModel());
        return instance;
      }
    }

    /**
     * Builder creating one prediction module per injection.
     */
    private final class PredictionGraphFragmentSubcomponentBuilder extends DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.Builder {
      private PredictionFragmentProviderModule predictionFragmentProviderModule;

      private PredictionGraphFragment seedInstance;

      @Override
      public void seedInstance(PredictionGraphFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent build() {
        if (predictionFragmentProviderModule == null) {
          this.predictionFragmentProviderModule = new PredictionFragmentProviderModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PredictionGraphFragment.class);
        return new PredictionGraphFragmentSubcomponentImpl(predictionFragmentProviderModule, seedInstance);
      }
    }

    /**
     * Subcomponent for the peak graph fragment.
     */
    private final class PeakGraphFragmentSubcomponentImpl implements DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent {
      private final PeakGraphFragment seedInstance;

      private final PeakFragmentProviderModule peakFragmentProviderModule;

      private PeakGraphFragmentSubcomponentImpl(PeakFragmentProviderModule peakFragmentProviderModuleParam, PeakGraphFragment seedInstanceParam) {
        this.seedInstance = seedInstanceParam;
        this.peakFragmentProviderModule = peakFragmentProviderModuleParam;
      }

      /**
       * Takes the fragment, the peak power use case and billing periods.
       */
      private PeakPowerViewModel getPeakPowerViewModel() {
        return PeakFragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(peakFragmentProviderModule, seedInstance, DashboardActivitySubcomponentImpl.this.getUseCaseGetPowerPeek(), DashboardActivitySubcomponentImpl.this.getUseCaseGetBillingPeriods());
      }

      @Override
      public void inject(PeakGraphFragment fragment) {
        injectPeakGraphFragment(fragment);
      }

      private PeakGraphFragment injectPeakGraphFragment(PeakGraphFragment instance) {
        PeakGraphFragment_MembersInjector.injectMViewModel(instance, getPeakPowerViewModel());
        return instance;
      }
    }

    /**
     * Builder creating one peak module per injection.
     */
    private final class PeakGraphFragmentSubcomponentBuilder extends DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.Builder {
      private PeakFragmentProviderModule peakFragmentProviderModule;

      private PeakGraphFragment seedInstance;

      @Override
      public void seedInstance(PeakGraphFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent build() {
        if (peakFragmentProviderModule == null) {
          this.peakFragmentProviderModule = new PeakFragmentProviderModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PeakGraphFragment.class);
        return new PeakGraphFragmentSubcomponentImpl(peakFragmentProviderModule, seedInstance);
      }
    }
  }

  /**
   * Builder for the dashboard. It creates fourteen modules fresh for each dashboard injection.
   */
  private final class DashboardActivitySubcomponentBuilder extends ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder {
    private DashboardModule dashboardModule;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private RoutinesUseCases routinesUseCases;

    private MeteringUsesCases meteringUsesCases;

    private StructureUseCases structureUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private SolarWalletUseCases solarWalletUseCases;

    private ConfigurationsModule configurationsModule;

    private UserManagementUseCases userManagementUseCases;

    private ProfileModule profileModule;

    private MailBoxModule mailBoxModule;

    private TipsModule tipsModule;

    private TipsUseCaseModule tipsUseCaseModule;

    private HouseManagementUseCases houseManagementUseCases;

    private DashboardActivity seedInstance;

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent build() {
      // No setter assigns any module field, so every build creates all fourteen modules.
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (routinesUseCases == null) {
        this.routinesUseCases = new RoutinesUseCases();
      }
      if (meteringUsesCases == null) {
        this.meteringUsesCases = new MeteringUsesCases();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      if (solarWalletUseCases == null) {
        this.solarWalletUseCases = new SolarWalletUseCases();
      }
      if (configurationsModule == null) {
        this.configurationsModule = new ConfigurationsModule();
      }
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (mailBoxModule == null) {
        this.mailBoxModule = new MailBoxModule();
      }
      if (tipsModule == null) {
        this.tipsModule = new TipsModule();
      }
      if (tipsUseCaseModule == null) {
        this.tipsUseCaseModule = new TipsUseCaseModule();
      }
      if (houseManagementUseCases == null) {
        this.houseManagementUseCases = new HouseManagementUseCases();
      }
      // Throws IllegalStateException naming DashboardActivity when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, DashboardActivity.class);
      // Argument order matches the constructor exactly; the modules have distinct types, so a swap
      // would not compile.
      return new DashboardActivitySubcomponentImpl(dashboardModule, miscellaneousUseCaseModule, routinesUseCases, meteringUsesCases, structureUseCases, equipmentsUseCases, solarWalletUseCases, configurationsModule, userManagementUseCases, profileModule, mailBoxModule, tipsModule, tipsUseCaseModule, houseManagementUseCases, seedInstance);
    }
  }

  /**
   * Create screen for standby killer rules. Post, put and delete use cases go to an
   * EditStandByKillerViewModel built by the edit module.
   */
  private final class CreateStandByProgrammingActivitySubcomponentImpl implements ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent {
    private final CreateStandByProgrammingActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EditStandByKillerProgrammingModule editStandByKillerProgrammingModule;

    private CreateStandByProgrammingActivitySubcomponentImpl(EditStandByKillerProgrammingModule editStandByKillerProgrammingModuleParam, RulesUseCases rulesUseCasesParam, CreateStandByProgrammingActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.editStandByKillerProgrammingModule = editStandByKillerProgrammingModuleParam;
    }

    /**
     * Post and put for standby killer rules read the rule repository.
     */
    private UseCasePostScheduleStandByKillerRule getUseCasePostScheduleStandByKillerRule() {
      return RulesUseCases_ProvideUseCasePostStandByKillerRuleFactory.proxyProvideUseCasePostStandByKillerRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutScheduleStandByKillerRule getUseCasePutScheduleStandByKillerRule() {
      return RulesUseCases_ProvideUseCasePutStandByKillerRuleFactory.proxyProvideUseCasePutStandByKillerRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeleteScheduleRule getUseCaseDeleteScheduleRule() {
      return RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory.proxyProvideUseCaseDeleteScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Takes the activity, then post, put and delete.
     */
    private EditStandByKillerViewModel getEditStandByKillerViewModel() {
      return EditStandByKillerProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(editStandByKillerProgrammingModule, seedInstance, getUseCasePostScheduleStandByKillerRule(), getUseCasePutScheduleStandByKillerRule(), getUseCaseDeleteScheduleRule());
    }

    @Override
    public void inject(CreateStandByProgrammingActivity activity) {
      injectCreateStandByProgrammingActivity(activity);
    }

    private CreateStandByProgrammingActivity injectCreateStandByProgrammingActivity(CreateStandByProgrammingActivity instance) {
      CreateStandByProgrammingActivity_MembersInjector.injectMViewModel(instance, getEditStandByKillerViewModel());
      return instance;
    }
  }

  /**
   * Builder creating the edit module and the rules module per injection.
   */
  private final class CreateStandByProgrammingActivitySubcomponentBuilder extends ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.Builder {
    private EditStandByKillerProgrammingModule editStandByKillerProgrammingModule;

    private RulesUseCases rulesUseCases;

    private CreateStandByProgrammingActivity seedInstance;

    @Override
    public void seedInstance(CreateStandByProgrammingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent build() {
      if (editStandByKillerProgrammingModule == null) {
        this.editStandByKillerProgrammingModule = new EditStandByKillerProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CreateStandByProgrammingActivity.class);
      return new CreateStandByProgrammingActivitySubcomponentImpl(editStandByKillerProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Create screen for on-off rules, with the same post, put and delete shape as the standby killer
   * one.
   */
  private final class CreateOnOffProgrammingActivitySubcomponentImpl implements ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent {
    private final CreateOnOffProgrammingActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EditOnOffProgrammingModule editOnOffProgrammingModule;

    private CreateOnOffProgrammingActivitySubcomponentImpl(EditOnOffProgrammingModule editOnOffProgrammingModuleParam, RulesUseCases rulesUseCasesParam, CreateOnOffProgrammingActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      this.rulesUseCases = rulesUseCasesParam;
      this.editOnOffProgrammingModule = editOnOffProgrammingModuleParam;
    }

    private UseCasePostOnOffScheduleRule getUseCasePostOnOffScheduleRule() {
      return RulesUseCases_ProvideUseCasePostOnOffScheduleRuleFactory.proxyProvideUseCasePostOnOffScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutOnOffScheduleRule getUseCasePutOnOffScheduleRule() {
      return RulesUseCases_ProvideUseCasePutOnOffScheduleRuleFactory.proxyProvideUseCasePutOnOffScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeleteScheduleRule getUseCaseDeleteScheduleRule() {
      return RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory.proxyProvideUseCaseDeleteScheduleRule(rulesUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Takes the activity, then post, put and delete.
     */
    private EditOnOffViewModel getEditOnOffViewModel() {
      return EditOnOffProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(editOnOffProgrammingModule, seedInstance, getUseCasePostOnOffScheduleRule(), getUseCasePutOnOffScheduleRule(), getUseCaseDeleteScheduleRule());
    }

    @Override
    public void inject(CreateOnOffProgrammingActivity activity) {
      injectCreateOnOffProgrammingActivity(activity);
    }

    private CreateOnOffProgrammingActivity injectCreateOnOffProgrammingActivity(CreateOnOffProgrammingActivity instance) {
      CreateOnOffProgrammingActivity_MembersInjector.injectMViewModel(instance, getEditOnOffViewModel());
      return instance;
    }
  }

  /**
   * Builder creating the edit module and the rules module per injection.
   */
  private final class CreateOnOffProgrammingActivitySubcomponentBuilder extends ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.Builder {
    private EditOnOffProgrammingModule editOnOffProgrammingModule;

    private RulesUseCases rulesUseCases;

    private CreateOnOffProgrammingActivity seedInstance;

    @Override
    public void seedInstance(CreateOnOffProgrammingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent build() {
      if (editOnOffProgrammingModule == null) {
        this.editOnOffProgrammingModule = new EditOnOffProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CreateOnOffProgrammingActivity.class);
      return new CreateOnOffProgrammingActivitySubcomponentImpl(editOnOffProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Create screen for economic schedule rules, built on low cost tariff post and put plus schedule
   * delete.
   */
  private final class CreateEconomicScheduleProgrammingActivitySubcomponentImpl implements ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent {
    private final CreateEconomicScheduleProgrammingActivity seedInstance;

    private final RulesUseCases rulesUseCases;

    private final EditEconomicScheduleProgrammingModule editEconomicScheduleProgrammingModule;

    private CreateEconomicScheduleProgrammingActivitySubcomponentImpl(
        EditEconomicScheduleProgrammingModule editEconomicScheduleProgrammingModuleParam,
        RulesUseCases rulesUseCasesParam,
        CreateEconomicScheduleProgrammingActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.editEconomicScheduleProgrammingModule = editEconomicScheduleProgrammingModuleParam;
      this.rulesUseCases = rulesUseCasesParam;
    }

    /**
     * Post and put for low cost tariff rules use the rule repository.
     */
    private UseCasePostScheduleLowTariffRule getUseCasePostScheduleLowTariffRule() {
      return RulesUseCases_ProvideUseCasePostLowCostTariffRuleFactory
          .proxyProvideUseCasePostLowCostTariffRule(
              rulesUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCasePutScheduleLowTariffRule getUseCasePutScheduleLowTariffRule() {
      return RulesUseCases_ProvideUseCasePutLowCostTariffRuleFactory.proxyProvideUseCasePutLowCostTariffRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseDeleteScheduleRule getUseCaseDeleteScheduleRule() {
      return RulesUseCases_ProvideUseCaseDeleteScheduleRuleFactory.proxyProvideUseCaseDeleteScheduleRule(
          rulesUseCases,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * Takes the activity, then post, put and delete.
     */
    private EditEconomicScheduleViewModel getEditEconomicScheduleViewModel() {
      return EditEconomicScheduleProgrammingModule_ProvideViewModelFactory.proxyProvideViewModel(
          editEconomicScheduleProgrammingModule,
          seedInstance,
          getUseCasePostScheduleLowTariffRule(),
          getUseCasePutScheduleLowTariffRule(),
          getUseCaseDeleteScheduleRule());
    }

    @Override
    public void inject(CreateEconomicScheduleProgrammingActivity activity) {
      injectCreateEconomicScheduleProgrammingActivity(activity);
    }

    private CreateEconomicScheduleProgrammingActivity
        injectCreateEconomicScheduleProgrammingActivity(CreateEconomicScheduleProgrammingActivity instance) {
      CreateEconomicScheduleProgrammingActivity_MembersInjector.injectMViewModel(
          instance, getEditEconomicScheduleViewModel());
      return instance;
    }
  }

  /**
   * Builder creating the edit module and the rules module per injection.
   */
  private final class CreateEconomicScheduleProgrammingActivitySubcomponentBuilder
      extends ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity
          .CreateEconomicScheduleProgrammingActivitySubcomponent.Builder {
    private CreateEconomicScheduleProgrammingActivity seedInstance;

    private EditEconomicScheduleProgrammingModule editEconomicScheduleProgrammingModule;

    private RulesUseCases rulesUseCases;

    @Override
    public void seedInstance(CreateEconomicScheduleProgrammingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity
        .CreateEconomicScheduleProgrammingActivitySubcomponent
        build() {
      // Neither field is assigned elsewhere, so defaults are always used.
      if (editEconomicScheduleProgrammingModule == null) {
        this.editEconomicScheduleProgrammingModule = new EditEconomicScheduleProgrammingModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      Preconditions.checkBuilderRequirement(
          seedInstance, CreateEconomicScheduleProgrammingActivity.class);
      return new CreateEconomicScheduleProgrammingActivitySubcomponentImpl(
          editEconomicScheduleProgrammingModule, rulesUseCases, seedInstance);
    }
  }

  /**
   * Builder for the confirm recover password screen, with a single user management module.
   */
  private final class ConfirmRecoverPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent
          .Builder {
    private ConfirmRecoverPasswordActivity seedInstance;

    private UserManagementUseCases userManagementUseCases;

    @Override
    public void seedInstance(ConfirmRecoverPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent
        build() {
      // A new module is created on each build.
      if (userManagementUseCases == null) {
        this.userManagementUseCases = new UserManagementUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ConfirmRecoverPasswordActivity.class);
      return new ConfirmRecoverPasswordActivitySubcomponentImpl(userManagementUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent with one use case. The activity parameter is not kept.
   */
  private final class ConfirmRecoverPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent {
    private final UserManagementUseCases userManagementUseCases;

    private ConfirmRecoverPasswordActivitySubcomponentImpl(
        UserManagementUseCases userManagementUseCasesParam,
        ConfirmRecoverPasswordActivity activity) {
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    /**
     * Account confirmation reads the user management repository.
     */
    private UseCaseConfirmationAccount getUseCaseConfirmationAccount() {
      return UserManagementUseCases_ProvideUseCaseConfirmationAccount$android_storeReleaseFactory
          .proxyProvideUseCaseConfirmationAccount$android_storeRelease(
              userManagementUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIUserManagementClientProvider.get());
    }

    @Override
    public void inject(ConfirmRecoverPasswordActivity activity) {
      injectConfirmRecoverPasswordActivity(activity);
    }

    private ConfirmRecoverPasswordActivity injectConfirmRecoverPasswordActivity(
        ConfirmRecoverPasswordActivity instance) {
      ConfirmRecoverPasswordActivity_MembersInjector.injectMUseCaseConfirmationAccount(
          instance, getUseCaseConfirmationAccount());
      return instance;
    }
  }

  /**
   * Builder creating the banner and structure modules per injection.
   */
  private final class BannerActivitySubcomponentBuilder
      extends ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.Builder {
    private BannerActivity seedInstance;

    private BannerModule bannerModule;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(BannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent build() {
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BannerActivity.class);
      return new BannerActivitySubcomponentImpl(bannerModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for the banner screen. It injects a view model and a browser service.
   */
  private final class BannerActivitySubcomponentImpl
      implements ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent {
    private final BannerActivity seedInstance;

    private final BannerModule bannerModule;

    private final StructureUseCases structureUseCases;

    private BannerActivitySubcomponentImpl(
        BannerModule bannerModuleParam,
        StructureUseCases structureUseCasesParam,
        BannerActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.bannerModule = bannerModuleParam;
      this.structureUseCases = structureUseCasesParam;
    }

    /**
     * Send actions read the structure repository.
     */
    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Takes the activity and send actions.
     */
    private BannerViewModel getBannerViewModel() {
      return BannerModule_ProvideViewModelFactory.proxyProvideViewModel(
          bannerModule, seedInstance, getUseCaseSendActions());
    }

    /**
     * The browser service comes from the banner module, with the activity as input.
     */
    private BrowserService getBrowserService() {
      return BannerModule_ProvideCustomTabServiceFactory.proxyProvideCustomTabService(bannerModule, seedInstance);
    }

    @Override
    public void inject(BannerActivity activity) {
      injectBannerActivity(activity);
    }

    /**
     * The view model is injected first and the browser service second.
     */
    private BannerActivity injectBannerActivity(BannerActivity instance) {
      BannerActivity_MembersInjector.injectMViewModel(instance, getBannerViewModel());
      BannerActivity_MembersInjector.injectBrowserService(instance, getBrowserService());
      return instance;
    }
  }

  /**
   * Builder creating the battery, miscellaneous and structure modules per injection.
   */
  private final class BatteryActivitySubcomponentBuilder
      extends ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.Builder {
    private BatteryActivity seedInstance;

    private BatteryModule batteryModule;

    private MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(BatteryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent build() {
      // No setter exists, so all three modules are created here.
      if (batteryModule == null) {
        this.batteryModule = new BatteryModule();
      }
      if (miscellaneousUseCaseModule == null) {
        this.miscellaneousUseCaseModule = new MiscellaneousUseCaseModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BatteryActivity.class);
      return new BatteryActivitySubcomponentImpl(
          batteryModule, miscellaneousUseCaseModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for the battery screen. It uses two use cases on two repositories.
   */
  private final class BatteryActivitySubcomponentImpl
      implements ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent {
    private final BatteryActivity seedInstance;

    private final BatteryModule batteryModule;

    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final StructureUseCases structureUseCases;

    private BatteryActivitySubcomponentImpl(
        BatteryModule batteryModuleParam,
        MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam,
        StructureUseCases structureUseCasesParam,
        BatteryActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.batteryModule = batteryModuleParam;
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.structureUseCases = structureUseCasesParam;
    }

    /**
     * Setting dynamic EMS reads the battery repository.
     */
    private UseCaseSetDynamicEms getUseCaseSetDynamicEms() {
      return MiscellaneousUseCaseModule_ProvideUseCaseSetDynamicEmsFactory.proxyProvideUseCaseSetDynamicEms(
          miscellaneousUseCaseModule,
          DaggerAppComponent.this.provideSchedulerProvider.get(),
          DaggerAppComponent.this.provideAccountManagerProvider.get(),
          DaggerAppComponent.this.provideRxUIAPIBatteryClientProvider.get());
    }

    /**
     * Send actions read the structure repository.
     */
    private NewUseCaseSendActions getNewUseCaseSendActions() {
      return StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideNewUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Takes the activity, set dynamic EMS and send actions.
     */
    private BatteryViewModel getBatteryViewModel() {
      return BatteryModule_ProvideViewModelFactory.proxyProvideViewModel(
          batteryModule, seedInstance, getUseCaseSetDynamicEms(), getNewUseCaseSendActions());
    }

    @Override
    public void inject(BatteryActivity activity) {
      injectBatteryActivity(activity);
    }

    private BatteryActivity injectBatteryActivity(BatteryActivity instance) {
      BatteryActivity_MembersInjector.injectViewModel(instance, getBatteryViewModel());
      return instance;
    }
  }

  /**
   * Builder creating the disaggregation and structure modules per injection.
   */
  private final class ConsumptionDisaggregationActivitySubcomponentBuilder
      extends ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent
          .Builder {
    private ConsumptionDisaggregationActivity seedInstance;

    private ConsumptionDisaggregationModule consumptionDisaggregationModule;

    private StructureUseCases structureUseCases;

    @Override
    public void seedInstance(ConsumptionDisaggregationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent
        build() {
      if (consumptionDisaggregationModule == null) {
        this.consumptionDisaggregationModule = new ConsumptionDisaggregationModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ConsumptionDisaggregationActivity.class);
      return new ConsumptionDisaggregationActivitySubcomponentImpl(
          consumptionDisaggregationModule, structureUseCases, seedInstance);
    }
  }

  /**
   * Subcomponent for the consumption disaggregation screen. Despite its name, its only use case
   * sends actions.
   */
  private final class ConsumptionDisaggregationActivitySubcomponentImpl
      implements ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent {
    private final ConsumptionDisaggregationActivity seedInstance;

    private final ConsumptionDisaggregationModule consumptionDisaggregationModule;

    private final StructureUseCases structureUseCases;

    private ConsumptionDisaggregationActivitySubcomponentImpl(
        ConsumptionDisaggregationModule consumptionDisaggregationModuleParam,
        StructureUseCases structureUseCasesParam,
        ConsumptionDisaggregationActivity seedInstance) {
      this.seedInstance = seedInstance;
      this.consumptionDisaggregationModule = consumptionDisaggregationModuleParam;
      this.structureUseCases = structureUseCasesParam;
    }

    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory
          .proxyProvideUseCaseSendActions$android_storeRelease(
              structureUseCases,
              DaggerAppComponent.this.provideSchedulerProvider.get(),
              DaggerAppComponent.this.provideAccountManagerProvider.get(),
              DaggerAppComponent.this.provideRxUIAPIDataStructureClientProvider.get());
    }

    /**
     * Takes the activity and send actions.
     */
    private ConsumptionDisaggregationViewModel getConsumptionDisaggregationViewModel() {
      return ConsumptionDisaggregationModule_ProvideViewModelFactory.proxyProvideViewModel(
          consumptionDisaggregationModule, seedInstance, getUseCaseSendActions());
    }

    @Override
    public void inject(ConsumptionDisaggregationActivity activity) {
      injectConsumptionDisaggregationActivity(activity);
    }

    private ConsumptionDisaggregationActivity injectConsumptionDisaggregationActivity(ConsumptionDisaggregationActivity instance) {
      ConsumptionDisaggregationActivity_MembersInjector.injectMViewModel(
          instance, getConsumptionDisaggregationViewModel());
      return instance;
    }
  }

  /**
   * Static nested class, so it can exist before any component does. It holds the inputs until
   * build.
   */
  private static final class Builder implements AppComponent.Builder {
    private EndpointsModule endpointsModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Application application;

    /**
     * Returns this so calls can be chained.
     */
    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fills in the defaults, checks the Application, then constructs the component, which runs
     * initialize.
     */
    @Override
    public AppComponent build() {
      // Nothing in this class sets the three module fields, so build creates default modules every
      // time.
      if (endpointsModule == null) {
        this.endpointsModule = new EndpointsModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // Throws IllegalStateException naming Application when application was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates a separate component with its own memoized providers.
      return new DaggerAppComponent(endpointsModule, appModule, servicesModule, application);
    }
  }
}
