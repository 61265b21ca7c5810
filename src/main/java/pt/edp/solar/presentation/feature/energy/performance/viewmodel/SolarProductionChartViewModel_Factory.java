/*
 * Creates SolarProductionChartViewModel from seven dependencies: an Android Context and a
 * LocaleManager, plus the chart, action and recommendation use cases, a request builder and the
 * house manager. The factory does not store values. It keeps a Provider for each dependency and,
 * on every get(), draws one value from each provider and passes them in constructor order through
 * newInstance.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.consumption.recommendation.UseCaseGetImproveConsumptionRecommendation;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.feature.evolution.viewmodel.chart.SolarPanelsProductionRequestBuilder;

public final class SolarProductionChartViewModel_Factory implements Factory<SolarProductionChartViewModel> {
  /**
   * Providers are held unresolved, so building the factory needs none of the dependencies to exist
   * yet, and a null provider fails only at get().
   */
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<SolarPanelsProductionRequestBuilder> solarPanelsProductionRequestBuilderProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The Context comes from whatever provider is bound for it; this factory does not choose between
   * an application and an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UseCaseGetImproveConsumptionRecommendation> useCaseGetImproveConsumptionRecommendationProvider;

  /**
   * The parameter order is shared with create() and newInstance(). All seven types differ, so a
   * misordered argument is a compile error.
   */
  public SolarProductionChartViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<SolarPanelsProductionRequestBuilder> solarPanelsProductionRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider,
      Provider<UseCaseGetImproveConsumptionRecommendation> useCaseGetImproveConsumptionRecommendationProvider) {
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.solarPanelsProductionRequestBuilderProvider = solarPanelsProductionRequestBuilderProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.contextProvider = contextProvider;
    this.useCaseGetImproveConsumptionRecommendationProvider = useCaseGetImproveConsumptionRecommendationProvider;
  }

  @Override
  public SolarProductionChartViewModel get() {
    // Called once per ViewModel request, and each call yields a new instance. The seven providers
    // are asked in field order, and each returns a new or shared value according to its own scope.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), useCaseSendActionsProvider.get(), solarPanelsProductionRequestBuilderProvider.get(), houseManagerProvider.get(), localeManagerProvider.get(), contextProvider.get(), useCaseGetImproveConsumptionRecommendationProvider.get());
  }

  /**
   * Static wrapper around the constructor, with identical parameters.
   */
  public static SolarProductionChartViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<SolarPanelsProductionRequestBuilder> solarPanelsProductionRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Context> contextProvider,
      Provider<UseCaseGetImproveConsumptionRecommendation> useCaseGetImproveConsumptionRecommendationProvider) {
    return new SolarProductionChartViewModel_Factory(useCaseGetEnergyPowerChartProvider, useCaseSendActionsProvider, solarPanelsProductionRequestBuilderProvider, houseManagerProvider, localeManagerProvider, contextProvider, useCaseGetImproveConsumptionRecommendationProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers; it performs no checks of its own
   * before the constructor call.
   */
  public static SolarProductionChartViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      NewUseCaseSendActions useCaseSendActions,
      SolarPanelsProductionRequestBuilder solarPanelsProductionRequestBuilder,
      HouseManager houseManager, LocaleManager localeManager, Context context,
      UseCaseGetImproveConsumptionRecommendation useCaseGetImproveConsumptionRecommendation) {
    return new SolarProductionChartViewModel(useCaseGetEnergyPowerChart, useCaseSendActions, solarPanelsProductionRequestBuilder, houseManager, localeManager, context, useCaseGetImproveConsumptionRecommendation);
  }
}
