/*
 * Builds PredictionChartViewModel instances for Dagger from three Providers. get() reads each one
 * once per call and passes the values through newInstance to the constructor, so every call yields
 * a new view model. create() wraps the providers in a new factory.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPredictionChart;

public final class PredictionChartViewModel_Factory implements Factory<PredictionChartViewModel> {
  private final Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public PredictionChartViewModel_Factory(
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider,
      Provider<TaxManager> taxManagerProvider, Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetPredictionChartProvider = useCaseGetPredictionChartProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public PredictionChartViewModel get() {
    // The providers are read in the constructor's parameter order, once per call. Whether the
    // TaxManager and HouseManager returned are shared depends on their providers.
    return newInstance(useCaseGetPredictionChartProvider.get(), taxManagerProvider.get(), houseManagerProvider.get());
  }

  public static PredictionChartViewModel_Factory create(
      Provider<UseCaseGetPredictionChart> useCaseGetPredictionChartProvider,
      Provider<TaxManager> taxManagerProvider, Provider<HouseManager> houseManagerProvider) {
    return new PredictionChartViewModel_Factory(useCaseGetPredictionChartProvider, taxManagerProvider, houseManagerProvider);
  }

  /**
   * The direct construction path for callers that already hold the three dependencies. get()
   * delegates here so both paths match.
   */
  public static PredictionChartViewModel newInstance(
      UseCaseGetPredictionChart useCaseGetPredictionChart, TaxManager taxManager,
      HouseManager houseManager) {
    return new PredictionChartViewModel(useCaseGetPredictionChart, taxManager, houseManager);
  }
}
