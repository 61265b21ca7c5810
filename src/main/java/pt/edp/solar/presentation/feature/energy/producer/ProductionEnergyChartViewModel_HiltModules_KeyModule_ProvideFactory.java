/*
 * Supplies the constant flag from KeyModule.provide() to the graph through one shared factory
 * instance.
 */
package pt.edp.solar.presentation.feature.energy.producer;

import dagger.internal.Factory;

public final class ProductionEnergyChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, since Factory must return Boolean.
    return provide();
  }

  public static ProductionEnergyChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the single instance when create() first touches InstanceHolder. The
    // JVM's class initialisation makes this lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductionEnergyChartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductionEnergyChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductionEnergyChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
