/*
 * Supplies, as a stateless singleton Factory, the boolean that KeyModule contributes under the
 * ConsumptionDisaggregationViewModel key.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation;

import dagger.internal.Factory;

public final class ConsumptionDisaggregationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static ConsumptionDisaggregationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumptionDisaggregationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call;
     * JVM class initialization gives every thread this same single instance.
     */
    private static final ConsumptionDisaggregationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumptionDisaggregationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
