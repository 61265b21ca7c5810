/*
 * Declares the injection entry point that Hilt_ConsumptionDisaggregationActivity casts its
 * component to.
 */
package pt.edp.solar.presentation.activity;

public interface ConsumptionDisaggregationActivity_GeneratedInjector {
  void injectConsumptionDisaggregationActivity(
      ConsumptionDisaggregationActivity consumptionDisaggregationActivity);
}
