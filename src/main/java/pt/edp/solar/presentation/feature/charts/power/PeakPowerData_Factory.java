/*
 * Supplies PeakPowerData to Dagger; create returns one shared stateless factory, while get and
 * newInstance build a fresh, empty PeakPowerData on every call.
 */
package pt.edp.solar.presentation.feature.charts.power;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeakPowerData_Factory implements Factory<PeakPowerData> {
  @Override
  public PeakPowerData get() {
    return newInstance();
  }

  public static PeakPowerData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeakPowerData newInstance() {
    return new PeakPowerData();
  }

  // The holder class delays creating the shared factory until create is first called.
  private static final class InstanceHolder {
    private static final PeakPowerData_Factory INSTANCE = new PeakPowerData_Factory();
  }
}
