/*
 * Sets the single HouseManager field of a StartActivity from a provider. The constructor or create
 * stores the provider, and injectMembers fetches one instance per call and hands it to
 * injectHouseManager.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<HouseManager> houseManagerProvider;

  public StartActivity_MembersInjector(Provider<HouseManager> houseManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<HouseManager> houseManagerProvider) {
    return new StartActivity_MembersInjector(houseManagerProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectHouseManager(instance, houseManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, also usable alone to set the manager directly.
   */
  public static void injectHouseManager(StartActivity instance, HouseManager houseManager) {
    instance.houseManager = houseManager;
  }
}
