/*
 * Builds PeakGraphFragment instances for Dagger: get creates a fragment with the no-argument
 * constructor, then fills its houseManager and userManager fields through
 * PeakGraphFragment_MembersInjector. Each get call asks both providers again, so whether managers
 * are shared depends on how those providers are bound.
 */
package pt.edp.solar.presentation.feature.charts.power;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.user.UserManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeakGraphFragment_Factory implements Factory<PeakGraphFragment> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PeakGraphFragment_Factory(Provider<HouseManager> houseManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PeakGraphFragment get() {
    PeakGraphFragment instance = newInstance();
    // The fields are set only after construction, so the fragment's constructor cannot use either
    // manager.
    PeakGraphFragment_MembersInjector.injectHouseManager(instance, houseManagerProvider.get());
    PeakGraphFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static PeakGraphFragment_Factory create(
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider) {
    return new PeakGraphFragment_Factory(houseManagerProvider, userManagerProvider);
  }

  // Plain construction with no injection; a caller using this directly must set both fields
  // itself.
  public static PeakGraphFragment newInstance() {
    return new PeakGraphFragment();
  }
}
