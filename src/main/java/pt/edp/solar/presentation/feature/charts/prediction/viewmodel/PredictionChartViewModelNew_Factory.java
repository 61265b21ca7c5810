/*
 * Builds PredictionChartViewModelNew instances for Dagger from nine Providers. The constructor
 * only stores them. get() reads each provider once, in constructor parameter order, and passes the
 * values to newInstance, which calls the view model constructor. create() wraps the same providers
 * in a new factory, and newInstance can also be called directly with ready values. Every get()
 * constructs a new view model, while whether its dependencies are shared depends on each provider.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.EnergyPowerChartRequestBuilder;

public final class PredictionChartViewModelNew_Factory implements Factory<PredictionChartViewModelNew> {
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  /**
   * Named getResolutionsUseCase rather than following the useCaseX pattern of its siblings. The
   * name is kept as is through the constructor, create and newInstance.
   */
  private final Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider;

  private final Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Supplies an Android Context. Which Context it is comes from the binding behind this provider,
   * not from this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider;

  public PredictionChartViewModelNew_Factory(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider) {
    // These lines only assign fields and call no provider, so no dependency is resolved until
    // get() runs.
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.getResolutionsUseCaseProvider = getResolutionsUseCaseProvider;
    this.energyPowerChartRequestBuilderProvider = energyPowerChartRequestBuilderProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.contextProvider = contextProvider;
    this.useCaseGetPredictionChartProvider = useCaseGetPredictionChartProvider;
  }

  @Override
  public PredictionChartViewModelNew get() {
    // Nine get() calls run on every invocation, in the order of the view model's constructor. Each
    // argument position here must match the newInstance signature, so adding or removing a
    // dependency means changing the fields, the constructor, create, this line and newInstance
    // together.
    return newInstance(useCaseSendActionsProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetBillingPeriodsProvider.get(), getResolutionsUseCaseProvider.get(), energyPowerChartRequestBuilderProvider.get(), houseManagerProvider.get(), localeManagerProvider.get(), contextProvider.get(), useCaseGetPredictionChartProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing.
   */
  public static PredictionChartViewModelNew_Factory create(
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<EnergyPowerChartRequestBuilder> energyPowerChartRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider,
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider) {
    return new PredictionChartViewModelNew_Factory(useCaseSendActionsProvider, useCaseGetEnergyPowerChartProvider, useCaseGetBillingPeriodsProvider, getResolutionsUseCaseProvider, energyPowerChartRequestBuilderProvider, houseManagerProvider, localeManagerProvider, contextProvider, useCaseGetPredictionChartProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the constructor in the same
   * positions. get() routes through here, so both paths build the view model identically.
   */
  public static PredictionChartViewModelNew newInstance(
      NewUseCaseSendActions useCaseSendActions,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods,
      UseCaseGetResolutions getResolutionsUseCase,
      EnergyPowerChartRequestBuilder energyPowerChartRequestBuilder, HouseManager houseManager,
      LocaleManager localeManager, Context context,
      UseCaseGetPredictionChart useCaseGetPredictionChart) {
    return new PredictionChartViewModelNew(useCaseSendActions, useCaseGetEnergyPowerChart, useCaseGetBillingPeriods, getResolutionsUseCase, energyPowerChartRequestBuilder, houseManager, localeManager, context, useCaseGetPredictionChart);
  }
}
