/*
 * Declares the injection entry point that Hilt_MeterReconnectionActivity casts its component to.
 */
package pt.edp.solar.presentation.activity;

public interface MeterReconnectionActivity_GeneratedInjector {
  void injectMeterReconnectionActivity(MeterReconnectionActivity meterReconnectionActivity);
}
