/*
 * Supplies StepByStepNavigator objects through a factory that needs no dependencies: one shared
 * factory, returned by create(), builds a new navigator on every get() call.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep.navigation;

import dagger.internal.Factory;

public final class StepByStepNavigator_Factory implements Factory<StepByStepNavigator> {
  @Override
  public StepByStepNavigator get() {
    return newInstance();
  }

  public static StepByStepNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepByStepNavigator newInstance() {
    return new StepByStepNavigator();
  }

  /**
   * The JVM initializes the holder lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final StepByStepNavigator_Factory INSTANCE = new StepByStepNavigator_Factory();
  }
}
