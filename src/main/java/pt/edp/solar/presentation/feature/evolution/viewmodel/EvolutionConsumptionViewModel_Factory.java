/*
 * Builds EvolutionConsumptionViewModel objects for Dagger from eight Providers, including an
 * Android Context and a LocaleManager. The constructor or create stores the Providers. Each get()
 * resolves every Provider once and hands the results to newInstance, which calls the view model
 * constructor in the same order. Nothing is cached, so each get() yields a new view model.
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

public final class EvolutionConsumptionViewModel_Factory implements Factory<EvolutionConsumptionViewModel> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved on every get()
   * call. The fields are final and are assigned once.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The Context arrives through a Provider like the other dependencies; which Context instance it
   * is depends on its binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the Providers; none is called before get(), and none is null-checked here.
   */
  public EvolutionConsumptionViewModel_Factory(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Context> contextProvider) {
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.getResolutionsUseCaseProvider = getResolutionsUseCaseProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.energyPowerChartRequestBuilderProvider = energyPowerChartRequestBuilderProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvolutionConsumptionViewModel get() {
    // Argument order must match newInstance, from useCaseSendActions first to context last. An
    // exception from any Provider ends the call before the view model exists.
    return newInstance(useCaseSendActionsProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetBillingPeriodsProvider.get(), getResolutionsUseCaseProvider.get(), houseManagerProvider.get(), energyPowerChartRequestBuilderProvider.get(), localeManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static way to obtain a factory, taking Providers in the same order as the constructor. Each
   * call returns a fresh factory.
   */
  public static EvolutionConsumptionViewModel_Factory create(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Context> contextProvider) {
    return new EvolutionConsumptionViewModel_Factory(useCaseSendActionsProvider, useCaseGetEnergyPowerChartProvider, useCaseGetBillingPeriodsProvider, getResolutionsUseCaseProvider, houseManagerProvider, energyPowerChartRequestBuilderProvider, localeManagerProvider, contextProvider);
  }

  /**
   * Takes resolved dependencies instead of Providers. Here houseManager comes before
   * energyPowerChartRequestBuilder, the reverse of EvolutionGeneralViewModel_Factory, so the two
   * lists must be edited separately.
   */
  public static EvolutionConsumptionViewModel newInstance(NewUseCaseSendActions useCaseSendActions,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods,
      UseCaseGetResolutions getResolutionsUseCase, HouseManager houseManager,
      EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder, LocaleManager localeManager,
      Context context) {
    return new EvolutionConsumptionViewModel(useCaseSendActions, useCaseGetEnergyPowerChart, useCaseGetBillingPeriods, getResolutionsUseCase, houseManager, energyPowerChartRequestBuilder, localeManager, context);
  }
}
