/*
 * Builds SolarPanelsProductionRequestBuilder from one HouseManager provider. get() resolves the
 * provider on each call and constructs a new builder, and create and newInstance give static
 * access to the same steps. None of the other view model factories here take this builder.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel.chart;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;

public final class SolarPanelsProductionRequestBuilder_Factory implements Factory<SolarPanelsProductionRequestBuilder> {
  private final Provider<HouseManager> houseManagerProvider;

  public SolarPanelsProductionRequestBuilder_Factory(Provider<HouseManager> houseManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Reads houseManagerProvider once per call, so each builder receives whatever that binding
   * supplies at that moment.
   */
  @Override
  public SolarPanelsProductionRequestBuilder get() {
    return newInstance(houseManagerProvider.get());
  }

  public static SolarPanelsProductionRequestBuilder_Factory create(
      Provider<HouseManager> houseManagerProvider) {
    return new SolarPanelsProductionRequestBuilder_Factory(houseManagerProvider);
  }

  public static SolarPanelsProductionRequestBuilder newInstance(HouseManager houseManager) {
    return new SolarPanelsProductionRequestBuilder(houseManager);
  }
}
