/*
 * Builds ProductionConsumptionViewModel objects for Dagger. The constructor or create stores nine
 * Providers. Each get() call then pulls one value from every Provider and passes them to
 * newInstance, which calls the view model constructor. Nothing beyond the Providers is kept
 * between calls, so whether a dependency is reused across view models depends on how each Provider
 * is bound. The argument order in get, create and newInstance must match the view model
 * constructor's parameter order.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder;

public final class ProductionConsumptionViewModel_Factory implements Factory<ProductionConsumptionViewModel> {
  /**
   * Fields hold Providers rather than values so that each get() resolves its dependencies at call
   * time. All nine are final and are set once in the constructor.
   */
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider;

  private final Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider;

  private final Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider;

  private final Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider;

  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  /**
   * Stores the Providers without calling any of them, so building this factory constructs no
   * dependencies. Nothing is null-checked here, so a null Provider only fails when get()
   * dereferences it.
   */
  public ProductionConsumptionViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.energyPowerChartRequestBuilderProvider = energyPowerChartRequestBuilderProvider;
    this.useCaseGetConsumptionDisaggregationProvider = useCaseGetConsumptionDisaggregationProvider;
    this.useCaseGetPredictionChartProvider = useCaseGetPredictionChartProvider;
    this.useCaseGetPowerPeekProvider = useCaseGetPowerPeekProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
  }

  @Override
  public ProductionConsumptionViewModel get() {
    // Java evaluates arguments left to right, so the Providers are invoked in this order. If one
    // throws, the later Providers are not called and no view model is built.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), energyPowerChartRequestBuilderProvider.get(), useCaseGetConsumptionDisaggregationProvider.get(), useCaseGetPredictionChartProvider.get(), useCaseGetPowerPeekProvider.get(), useCaseSendActionsProvider.get(), houseManagerProvider.get(), userManagerProvider.get(), smartMeterManagerProvider.get());
  }

  /**
   * Static entry point with the same parameter list and order as the constructor. Each call
   * returns a new factory object.
   */
  public static ProductionConsumptionViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    return new ProductionConsumptionViewModel_Factory(useCaseGetEnergyPowerChartProvider, energyPowerChartRequestBuilderProvider, useCaseGetConsumptionDisaggregationProvider, useCaseGetPredictionChartProvider, useCaseGetPowerPeekProvider, useCaseSendActionsProvider, houseManagerProvider, userManagerProvider, smartMeterManagerProvider);
  }

  /**
   * Takes already resolved dependencies instead of Providers and is the single place that calls
   * the view model constructor. HouseManager, UserManager and SmartMeterManager come last, as in
   * get().
   */
  public static ProductionConsumptionViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder,
      UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation,
      UseCaseGetPredictionChart useCaseGetPredictionChart,
      UseCaseGetPowerPeek useCaseGetPowerPeek, NewUseCaseSendActions useCaseSendActions,
      HouseManager houseManager, UserManager userManager, SmartMeterManager smartMeterManager) {
    return new ProductionConsumptionViewModel(useCaseGetEnergyPowerChart, energyPowerChartRequestBuilder, useCaseGetConsumptionDisaggregation, useCaseGetPredictionChart, useCaseGetPowerPeek, useCaseSendActions, houseManager, userManager, smartMeterManager);
  }
}
