/*
 * Creates PerformanceViewModel from nine dependencies: the chart, disaggregation, prediction,
 * power-peak and action use cases, a chart request builder, and the house, user and smart-meter
 * managers. The constructor only stores one Provider per dependency. get() asks each provider for
 * a value in turn and forwards all nine, by position, to newInstance, which calls the
 * PerformanceViewModel constructor.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel;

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

public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get() is
   * called, and a null provider goes unnoticed until then.
   */
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider;

  private final Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider;

  private final Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider;

  /**
   * The field name drops the "New" prefix of its type, NewUseCaseSendActions; arguments are paired
   * by position, not by name.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  /**
   * The parameter order is the same here, in create() and in newInstance(). Since no two
   * parameters share a type, swapping two arguments would fail to compile rather than silently
   * mismatch.
   */
  public PerformanceViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider,
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.energyPowerChartRequestBuilderProvider = energyPowerChartRequestBuilderProvider;
    this.useCaseGetConsumptionDisaggregationProvider = useCaseGetConsumptionDisaggregationProvider;
    this.useCaseGetPredictionChartProvider = useCaseGetPredictionChartProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetPowerPeekProvider = useCaseGetPowerPeekProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // Providers are queried in declaration order, from the energy-power chart use case to the
    // smart-meter manager. Every call builds a new ViewModel, while each dependency is new or
    // shared according to its own provider's scope.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), energyPowerChartRequestBuilderProvider.get(), useCaseGetConsumptionDisaggregationProvider.get(), useCaseGetPredictionChartProvider.get(), useCaseSendActionsProvider.get(), useCaseGetPowerPeekProvider.get(), houseManagerProvider.get(), userManagerProvider.get(), smartMeterManagerProvider.get());
  }

  /**
   * Same as the constructor; it lets callers create the factory through a static method.
   */
  public static PerformanceViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider,
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    return new PerformanceViewModel_Factory(useCaseGetEnergyPowerChartProvider, energyPowerChartRequestBuilderProvider, useCaseGetConsumptionDisaggregationProvider, useCaseGetPredictionChartProvider, useCaseSendActionsProvider, useCaseGetPowerPeekProvider, houseManagerProvider, userManagerProvider, smartMeterManagerProvider);
  }

  /**
   * Static path for callers that already hold the nine values; it skips the providers and does no
   * checks before calling the constructor.
   */
  public static PerformanceViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder,
      UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation,
      UseCaseGetPredictionChart useCaseGetPredictionChart,
      NewUseCaseSendActions useCaseSendActions, UseCaseGetPowerPeek useCaseGetPowerPeek,
      HouseManager houseManager, UserManager userManager, SmartMeterManager smartMeterManager) {
    return new PerformanceViewModel(useCaseGetEnergyPowerChart, energyPowerChartRequestBuilder, useCaseGetConsumptionDisaggregation, useCaseGetPredictionChart, useCaseSendActions, useCaseGetPowerPeek, houseManager, userManager, smartMeterManager);
  }
}
