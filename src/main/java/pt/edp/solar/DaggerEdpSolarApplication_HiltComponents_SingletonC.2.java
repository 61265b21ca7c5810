package pt.edp.solar;

import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts;
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts;
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpHolidaysMode;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpSetpoint;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpWaterMaxTemp;
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations;
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.metering.UseCaseGetCostPerKwhChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReport;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReports;
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule;
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule;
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
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRegistry;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRequestContact;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateSolarContractEmail;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterSettings;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterHolidaysMode;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterSetpoint;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterWaterMaxTemp;
import pt.edp.solar.presentation.feature.charts.power.PowerPeekRequestBuilder;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.SolarPanelsProductionRequestBuilder;

/**
 * Holds the nested classes that implement the application's injection components.
 */
public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {
  /**
   * View-model component that builds use cases and request builders from the singleton
   * component's providers.
   */
  private static final class ViewModelCImpl extends EdpSolarApplication_HiltComponents.ViewModelC {
    /**
     * This reference is the only source of every dependency below. The component keeps no
     * providers of its own, so each factory method reaches through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Private, so only the enclosing class can create one. The reference must not be null, because
     * every factory method dereferences it.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Builds a new builder on every call and caches nothing, so two callers never share one. The
     * three managers are fetched left to right and must stay in the constructor's parameter order.
     */
    private PowerPeekRequestBuilder powerPeekRequestBuilder() {
      return new PowerPeekRequestBuilder(singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideModuleManagerProvider.get());
    }

    /**
     * Needs only the house manager. The power-peek and energy-power builders also take the
     * smart-meter and module managers.
     */
    private SolarPanelsProductionRequestBuilder solarPanelsProductionRequestBuilder() {
      return new SolarPanelsProductionRequestBuilder(singletonCImpl.provideHouseManagerProvider.get());
    }

    /**
     * Takes the same three managers in the same order as powerPeekRequestBuilder, but it is a
     * separate type. Changing one wiring leaves the other as it is.
     */
    private EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder() {
      return new EnergyPowerChartRequestBuilder(singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.provideSmartMeterManagerProvider.get(), singletonCImpl.provideModuleManagerProvider.get());
    }

    /**
     * Every metering use case here draws on the same metering client provider: resolutions,
     * prediction, power peek, energy SOC, cost per kWh and disaggregation.
     */
    private UseCaseGetResolutions useCaseGetResolutions() {
      return new UseCaseGetResolutions(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    /**
     * This is the only use case that reads the interface-data client.
     */
    private UseCaseGetModulesStateVariables useCaseGetModulesStateVariables() {
      return new UseCaseGetModulesStateVariables(singletonCImpl.provideRxUIAPIDataInterfaceClientProvider.get());
    }

    /**
     * Each of the four water-heater use cases calls the repository provider on its own. Whether
     * they receive one shared repository depends on that provider, not on this class.
     */
    private UseCaseGetWaterHeaterSettings useCaseGetWaterHeaterSettings() {
      return new UseCaseGetWaterHeaterSettings(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    private UseCaseSetWaterHeaterWaterMaxTemp useCaseSetWaterHeaterWaterMaxTemp() {
      return new UseCaseSetWaterHeaterWaterMaxTemp(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    private UseCaseSetWaterHeaterSetpoint useCaseSetWaterHeaterSetpoint() {
      return new UseCaseSetWaterHeaterSetpoint(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    private UseCaseSetWaterHeaterHolidaysMode useCaseSetWaterHeaterHolidaysMode() {
      return new UseCaseSetWaterHeaterHolidaysMode(singletonCImpl.provideWaterHeaterRepositoryProvider.get());
    }

    /**
     * The rule use cases all go through the rule client provider: post, get and delete power
     * control, the on/off schedule, and stand-by killer get and put.
     */
    private UseCasePostPowerControlRule useCasePostPowerControlRule() {
      return new UseCasePostPowerControlRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * This is the only heat-pump use case that also takes a mapper. The setters and smart charging
     * receive just the repository.
     */
    private GetHeatpumpSettings getHeatpumpSettings() {
      return new GetHeatpumpSettings(singletonCImpl.provideHeatpumpRepositoryProvider.get(), singletonCImpl.provideHeatpumpMapperProvider.get());
    }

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
     * All user-management use cases share one client provider: user info, both privacy-policy
     * calls, adding and removing house users, house access and house users.
     */
    private UseCaseGetUserInfo useCaseGetUserInfo() {
      return new UseCaseGetUserInfo(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseAcceptPrivacyPolicy useCaseAcceptPrivacyPolicy() {
      return new UseCaseAcceptPrivacyPolicy(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetPrivacyPolicy useCaseGetPrivacyPolicy() {
      return new UseCaseGetPrivacyPolicy(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseAddUserHouse useCaseAddUserHouse() {
      return new UseCaseAddUserHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseDeleteUserFromHouse useCaseDeleteUserFromHouse() {
      return new UseCaseDeleteUserFromHouse(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    /**
     * The reconnect info, houses and filtered modules use cases all read the equipment client.
     */
    private UseCaseGetReconnectInfo useCaseGetReconnectInfo() {
      return new UseCaseGetReconnectInfo(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseSetHeatPumpSmartCharging useCaseSetHeatPumpSmartCharging() {
      return new UseCaseSetHeatPumpSmartCharging(singletonCImpl.provideHeatpumpRepositoryProvider.get());
    }

    /**
     * House characterization and the authorization use cases all take the house-management client,
     * not the user-management one.
     */
    private UseCaseGetHouseCharacterization useCaseGetHouseCharacterization() {
      return new UseCaseGetHouseCharacterization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSaveHouseCharacterization useCaseSaveHouseCharacterization() {
      return new UseCaseSaveHouseCharacterization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    /**
     * Listing Wi-Fi networks and sending the network login both go through the meter-reconnection
     * repository.
     */
    private GetWifiNetworksUseCase getWifiNetworksUseCase() {
      return new GetWifiNetworksUseCase(singletonCImpl.provideMeterReconnectionRepositoryProvider.get());
    }

    private SetNetworkLoginUseCase setNetworkLoginUseCase() {
      return new SetNetworkLoginUseCase(singletonCImpl.provideMeterReconnectionRepositoryProvider.get());
    }

    private UseCaseGetHouseAccess useCaseGetHouseAccess() {
      return new UseCaseGetHouseAccess(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetHouseUsers useCaseGetHouseUsers() {
      return new UseCaseGetHouseUsers(singletonCImpl.provideRxUIAPIUserManagementClientProvider.get());
    }

    private UseCaseGetAuthorizations useCaseGetAuthorizations() {
      return new UseCaseGetAuthorizations(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseSetAuthorization useCaseSetAuthorization() {
      return new UseCaseSetAuthorization(singletonCImpl.provideRxUIAPIHouseManagementClientProvider.get());
    }

    private UseCaseGetSolarWallet useCaseGetSolarWallet() {
      return new UseCaseGetSolarWallet(singletonCImpl.provideSolarWalletRepositoryProvider.get());
    }

    /**
     * Customer details, the registry check and registration all go through the single sign-on
     * repository.
     */
    private UseCaseGetCustomerDetails useCaseGetCustomerDetails() {
      return new UseCaseGetCustomerDetails(singletonCImpl.provideSingleSignOnRepositoryProvider.get());
    }

    private UseCaseGetPowerControlRule useCaseGetPowerControlRule() {
      return new UseCaseGetPowerControlRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseRequestRedyOptimization useCaseRequestRedyOptimization() {
      return new UseCaseRequestRedyOptimization(singletonCImpl.provideRxUIAPITipsClientProvider.get());
    }

    private UseCaseGetPredictionChart useCaseGetPredictionChart() {
      return new UseCaseGetPredictionChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetOnOffScheduleRule useCaseGetOnOffScheduleRule() {
      return new UseCaseGetOnOffScheduleRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetRedyTips useCaseGetRedyTips() {
      return new UseCaseGetRedyTips(singletonCImpl.provideRxUIAPITipsClientProvider.get());
    }

    /**
     * The solar-contract check and the contract e-mail update share one repository provider.
     */
    private UseCaseCheckSolarContract useCaseCheckSolarContract() {
      return new UseCaseCheckSolarContract(singletonCImpl.provideCheckSolarContractRepositoryProvider.get());
    }

    private UseCaseUpdateSolarContractEmail useCaseUpdateSolarContractEmail() {
      return new UseCaseUpdateSolarContractEmail(singletonCImpl.provideCheckSolarContractRepositoryProvider.get());
    }

    /**
     * Reading and updating alerts both use the alerts client.
     */
    private UseCaseGetAlerts useCaseGetAlerts() {
      return new UseCaseGetAlerts(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseUpdateAlerts useCaseUpdateAlerts() {
      return new UseCaseUpdateAlerts(singletonCImpl.provideRxUIAPIAlertsClientProvider.get());
    }

    private UseCaseGetPowerPeek useCaseGetPowerPeek() {
      return new UseCaseGetPowerPeek(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetEnergySocChart useCaseGetEnergySocChart() {
      return new UseCaseGetEnergySocChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetCostPerKwhChart useCaseGetCostPerKwhChart() {
      return new UseCaseGetCostPerKwhChart(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation() {
      return new UseCaseGetConsumptionDisaggregation(singletonCImpl.provideRxUIAPIDataMeteringClientProvider.get());
    }

    private UseCaseDeletePowerControlRule useCaseDeletePowerControlRule() {
      return new UseCaseDeletePowerControlRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    /**
     * This reads provideRxReportsApiClientProvider, while useCaseGetReport reads
     * provideRxReportApiClientProvider. The names differ by one letter, so check which one is
     * meant when editing either.
     */
    private UseCaseGetReports useCaseGetReports() {
      return new UseCaseGetReports(singletonCImpl.provideRxReportsApiClientProvider.get());
    }

    private UseCaseGetHouses useCaseGetHouses() {
      return new UseCaseGetHouses(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetReport useCaseGetReport() {
      return new UseCaseGetReport(singletonCImpl.provideRxReportApiClientProvider.get());
    }

    private UseCasePutScheduleStandByKillerRule useCasePutScheduleStandByKillerRule() {
      return new UseCasePutScheduleStandByKillerRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseCheckRegistry useCaseCheckRegistry() {
      return new UseCaseCheckRegistry(singletonCImpl.provideSingleSignOnRepositoryProvider.get());
    }

    private UseCaseRegistry useCaseRegistry() {
      return new UseCaseRegistry(singletonCImpl.provideSingleSignOnRepositoryProvider.get());
    }

    private UseCaseRequestContact useCaseRequestContact() {
      return new UseCaseRequestContact(singletonCImpl.provideRequestContactRepositoryProvider.get());
    }

    private UseCaseGetStandByKillerRule useCaseGetStandByKillerRule() {
      return new UseCaseGetStandByKillerRule(singletonCImpl.provideRxUIAPIDataRuleClientProvider.get());
    }

    private UseCaseGetFilteredModules useCaseGetFilteredModules() {
      return new UseCaseGetFilteredModules(singletonCImpl.provideRxUIAPIDataEquipmentClientProvider.get());
    }
  }
}
