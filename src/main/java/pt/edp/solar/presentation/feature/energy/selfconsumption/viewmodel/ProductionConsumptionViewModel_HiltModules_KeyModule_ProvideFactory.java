/*
 * Exposes KeyModule's flag to Dagger as a Factory<Boolean>. Both get() and the static provide()
 * delegate to KeyModule.provide(), so every call yields true.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel;

import dagger.internal.Factory;

public final class ProductionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductionConsumptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the shared instance is created only when create() first touches
   * InstanceHolder, and JVM class initialization ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final ProductionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductionConsumptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
