/*
 * Builds EvolutionGeneralViewModel objects for Dagger from eight Providers that cover use cases,
 * the chart request builder, HouseManager, LocaleManager and a Context. Stored Providers are
 * resolved afresh on each get() and passed to newInstance, which calls the view model constructor.
 * No view model or dependency is cached here, so reuse depends only on each Provider's binding.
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

public final class EvolutionGeneralViewModel_Factory implements Factory<EvolutionGeneralViewModel> {
  /**
   * Providers are kept instead of values so that every get() resolves current dependencies. All
   * fields are final and set only by the constructor.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider;

  private final Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Context is resolved per get() like the rest, so this factory holds no Context instance of its
   * own.
   */
  private final Provider<Context> contextProvider;

  /**
   * Just stores the Providers; no dependency is built and no null check runs until get() is
   * called.
   */
  public EvolutionGeneralViewModel_Factory(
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

  @Override
  public EvolutionGeneralViewModel get() {
    // Providers are called left to right in this order. If one throws, the remaining Providers are
    // skipped and no view model is created.
    return newInstance(useCaseSendActionsProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetBillingPeriodsProvider.get(), getResolutionsUseCaseProvider.get(), energyPowerChartRequestBuilderProvider.get(), houseManagerProvider.get(), localeManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static factory accessor mirroring the constructor's parameter order. It returns a new factory
   * each time.
   */
  public static EvolutionGeneralViewModel_Factory create(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider) {
    return new EvolutionGeneralViewModel_Factory(useCaseSendActionsProvider, useCaseGetEnergyPowerChartProvider, useCaseGetBillingPeriodsProvider, getResolutionsUseCaseProvider, energyPowerChartRequestBuilderProvider, houseManagerProvider, localeManagerProvider, contextProvider);
  }

  /**
   * Direct construction from resolved values. energyPowerChartRequestBuilder precedes houseManager
   * here, unlike in EvolutionConsumptionViewModel_Factory, so the order must match this view
   * model's constructor.
   */
  public static EvolutionGeneralViewModel newInstance(NewUseCaseSendActions useCaseSendActions,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods,
      UseCaseGetResolutions getResolutionsUseCase,
      EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder, HouseManager houseManager,
      LocaleManager localeManager, Context context) {
    return new EvolutionGeneralViewModel(useCaseSendActions, useCaseGetEnergyPowerChart, useCaseGetBillingPeriods, getResolutionsUseCase, energyPowerChartRequestBuilder, houseManager, localeManager, context);
  }
}
