/*
 * Supplies ReconnectionNavigator objects through a factory that needs no dependencies: one shared
 * factory, returned by create(), builds a new navigator on every get() call.
 */
package pt.edp.solar.presentation.feature.meter.navigation;

import dagger.internal.Factory;

public final class ReconnectionNavigator_Factory implements Factory<ReconnectionNavigator> {
  @Override
  public ReconnectionNavigator get() {
    return newInstance();
  }

  public static ReconnectionNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReconnectionNavigator newInstance() {
    return new ReconnectionNavigator();
  }

  /**
   * The holder is initialized on the first create() call, and the JVM runs that initialization
   * once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ReconnectionNavigator_Factory INSTANCE = new ReconnectionNavigator_Factory();
  }
}
