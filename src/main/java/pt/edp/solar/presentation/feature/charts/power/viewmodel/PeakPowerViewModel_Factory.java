/*
 * Builds PeakPowerViewModel instances for Dagger. The constructor stores six Providers, and get()
 * reads one value from each and passes them to newInstance, which calls the view model
 * constructor. create() is a static way to wrap the same providers in a new factory. The factory
 * keeps no state beyond the providers. Every get() therefore constructs a new view model, while
 * whether its dependencies are shared depends on what each provider returns.
 */
package pt.edp.solar.presentation.feature.charts.power.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;

public final class PeakPowerViewModel_Factory implements Factory<PeakPowerViewModel> {
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Typed as UseCaseGetPowerPeek; the shorter useCaseGetPower name is kept as is through create
   * and newInstance.
   */
  private final Provider<UseCaseGetPowerPeek> useCaseGetPowerProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  public PeakPowerViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    // The constructor only assigns fields and calls no provider, so no dependency is resolved
    // until get() runs.
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetEnergySocChartProvider = useCaseGetEnergySocChartProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.useCaseGetPowerProvider = useCaseGetPowerProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
  }

  @Override
  public PeakPowerViewModel get() {
    // Each provider's get() runs on every call, in the order of the view model constructor's
    // parameters. Argument positions here must match the newInstance signature one for one.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), useCaseGetEnergySocChartProvider.get(), houseManagerProvider.get(), useCaseGetPowerProvider.get(), useCaseGetBillingPeriodsProvider.get(), smartMeterManagerProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing, so two calls with the same providers
   * give two distinct factories.
   */
  public static PeakPowerViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider) {
    return new PeakPowerViewModel_Factory(useCaseGetEnergyPowerChartProvider, useCaseGetEnergySocChartProvider, houseManagerProvider, useCaseGetPowerProvider, useCaseGetBillingPeriodsProvider, smartMeterManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the constructor in
   * the same positions. get() routes through here, so both paths build the view model the same
   * way.
   */
  public static PeakPowerViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetEnergySocChart useCaseGetEnergySocChart, HouseManager houseManager,
      UseCaseGetPowerPeek useCaseGetPower, UseCaseGetBillingPeriods useCaseGetBillingPeriods,
      SmartMeterManager smartMeterManager) {
    return new PeakPowerViewModel(useCaseGetEnergyPowerChart, useCaseGetEnergySocChart, houseManager, useCaseGetPower, useCaseGetBillingPeriods, smartMeterManager);
  }
}
