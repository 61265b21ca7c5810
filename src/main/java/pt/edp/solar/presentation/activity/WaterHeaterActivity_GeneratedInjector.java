/*
 * Declares one method that injects dependencies into a WaterHeaterActivity instance.
 */
package pt.edp.solar.presentation.activity;

public interface WaterHeaterActivity_GeneratedInjector {
  void injectWaterHeaterActivity(WaterHeaterActivity waterHeaterActivity);
}
