/*
 * Supplies KeyModule's constant true flag for ProductionConsumptionChartViewModel through one
 * lazily created shared factory.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption;

import dagger.internal.Factory;

public final class ProductionConsumptionChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide() and boxes the result to meet Factory<Boolean>.
    return provide();
  }

  public static ProductionConsumptionChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductionConsumptionChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE. This gives thread-safe lazy
   * creation of the single instance without locking.
   */
  private static final class InstanceHolder {
    private static final ProductionConsumptionChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductionConsumptionChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
