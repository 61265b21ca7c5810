/*
 * Supplies ReportsFragment instances through the Factory interface. The fragment takes no
 * dependencies, so get() just calls the no-argument constructor, and create() returns one shared
 * factory.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.internal.Factory;

public final class ReportsFragment_Factory implements Factory<ReportsFragment> {
  @Override
  public ReportsFragment get() {
    return newInstance();
  }

  public static ReportsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsFragment newInstance() {
    return new ReportsFragment();
  }

  private static final class InstanceHolder {
    private static final ReportsFragment_Factory INSTANCE = new ReportsFragment_Factory();
  }
}
