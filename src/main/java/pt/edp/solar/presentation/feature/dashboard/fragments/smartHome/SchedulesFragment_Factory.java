/*
 * Supplies SchedulesFragment instances with no dependencies: get() calls the no-argument
 * constructor each time, producing a new fragment per call, while create() always returns the one
 * shared factory.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.smartHome;

import dagger.internal.Factory;

public final class SchedulesFragment_Factory implements Factory<SchedulesFragment> {
  @Override
  public SchedulesFragment get() {
    return newInstance();
  }

  public static SchedulesFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulesFragment newInstance() {
    return new SchedulesFragment();
  }

  private static final class InstanceHolder {
    private static final SchedulesFragment_Factory INSTANCE = new SchedulesFragment_Factory();
  }
}
