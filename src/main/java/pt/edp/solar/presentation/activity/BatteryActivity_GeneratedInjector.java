/*
 * Declares the injection entry point that Hilt_BatteryActivity casts its component to.
 */
package pt.edp.solar.presentation.activity;

public interface BatteryActivity_GeneratedInjector {
  void injectBatteryActivity(BatteryActivity batteryActivity);
}
