/*
 * Exposes KeyModule.provide() for PredictionChartViewModel as a Factory<Boolean>, shared as one
 * instance.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel;

import dagger.internal.Factory;

public final class PredictionChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PredictionChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PredictionChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built on the first create() call. Class initialization runs
   * only once, so every caller gets that same object.
   */
  private static final class InstanceHolder {
    private static final PredictionChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PredictionChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
