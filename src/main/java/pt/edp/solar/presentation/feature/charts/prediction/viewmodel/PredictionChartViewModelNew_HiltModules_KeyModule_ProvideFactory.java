/*
 * Exposes KeyModule.provide() for PredictionChartViewModelNew as a Factory<Boolean>. Since the
 * factory holds no state, create() shares one instance.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel;

import dagger.internal.Factory;

public final class PredictionChartViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PredictionChartViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PredictionChartViewModelNew_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built on the first create() call. Class initialization runs
   * once, so every caller gets the same object without locking.
   */
  private static final class InstanceHolder {
    private static final PredictionChartViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new PredictionChartViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
