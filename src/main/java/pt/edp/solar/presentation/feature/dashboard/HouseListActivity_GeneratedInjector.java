/*
 * The component implements this, and Hilt_HouseListActivity calls it to inject the activity.
 */
package pt.edp.solar.presentation.feature.dashboard;

public interface HouseListActivity_GeneratedInjector {
  void injectHouseListActivity(HouseListActivity houseListActivity);
}
