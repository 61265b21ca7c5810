/*
 * Declares the injection entry point that Hilt_HouseCharacterizationActivity casts its component
 * to.
 */
package pt.edp.solar.presentation.activity;

public interface HouseCharacterizationActivity_GeneratedInjector {
  void injectHouseCharacterizationActivity(
      HouseCharacterizationActivity houseCharacterizationActivity);
}
