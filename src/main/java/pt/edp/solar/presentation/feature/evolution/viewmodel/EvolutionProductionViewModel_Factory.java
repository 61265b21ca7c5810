/*
 * Builds EvolutionProductionViewModel instances for Dagger from eight injected dependencies. The
 * constructor only stores the eight providers and resolves nothing. Each get() call asks every
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor. The static create and newInstance methods do the same two steps for callers that
 * have no factory object.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder;

public final class EvolutionProductionViewModel_Factory implements Factory<EvolutionProductionViewModel> {
  /**
   * Each field is a Provider rather than the dependency itself, so no value is fetched until get()
   * runs. Whether a provider returns a shared or a fresh object is decided by its own binding.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider;

  private final Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order matches the order that get() reads the fields in. Swapping two parameters of
   * the same type would compile but pass the wrong provider.
   */
  public EvolutionProductionViewModel_Factory(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider) {
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.getResolutionsUseCaseProvider = getResolutionsUseCaseProvider;
    this.energyPowerChartRequestBuilderProvider = energyPowerChartRequestBuilderProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new view model on every call, because newInstance always uses new. The providers are
   * read left to right, one call each, so any side effects of a provider happen in the order of
   * the view model constructor's parameters.
   */
  @Override
  public EvolutionProductionViewModel get() {
    return newInstance(useCaseSendActionsProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetBillingPeriodsProvider.get(), getResolutionsUseCaseProvider.get(), energyPowerChartRequestBuilderProvider.get(), houseManagerProvider.get(), localeManagerProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the public constructor. It gives callers a static entry point, and each call
   * returns a new factory.
   */
  public static EvolutionProductionViewModel_Factory create(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider) {
    return new EvolutionProductionViewModel_Factory(useCaseSendActionsProvider, useCaseGetEnergyPowerChartProvider, useCaseGetBillingPeriodsProvider, getResolutionsUseCaseProvider, energyPowerChartRequestBuilderProvider, houseManagerProvider, localeManagerProvider, contextProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, with no Provider
   * involved. Callers must pass arguments in constructor order.
   */
  public static EvolutionProductionViewModel newInstance(NewUseCaseSendActions useCaseSendActions,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods,
      UseCaseGetResolutions getResolutionsUseCase,
      EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder, HouseManager houseManager,
      LocaleManager localeManager, Context context) {
    return new EvolutionProductionViewModel(useCaseSendActions, useCaseGetEnergyPowerChart, useCaseGetBillingPeriods, getResolutionsUseCase, energyPowerChartRequestBuilder, houseManager, localeManager, context);
  }
}
