/*
 * Declares the one method the component implements to inject the dependencies of a
 * PredictionConsumptionActivity.
 */
package pt.edp.solar.presentation.feature.charts.prediction;

public interface PredictionConsumptionActivity_GeneratedInjector {
  void injectPredictionConsumptionActivity(
      PredictionConsumptionActivity predictionConsumptionActivity);
}
