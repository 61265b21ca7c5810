package pt.edp.solar.presentation.activity;

public interface MeterReconnectionWalkthroughActivity_GeneratedInjector {
  /**
   * Hilt_MeterReconnectionWalkthroughActivity.inject() casts its component to this type.
   */
  void injectMeterReconnectionWalkthroughActivity(
      MeterReconnectionWalkthroughActivity meterReconnectionWalkthroughActivity);
}
