/*
 * Fills the houseManager and userManager fields of an existing PeakGraphFragment. injectMembers
 * pulls one value from each provider and passes it to the static setters, which
 * PeakGraphFragment_Factory also calls directly after construction. The setters store whatever
 * they are given, including null.
 */
package pt.edp.solar.presentation.feature.charts.power;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.user.UserManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeakGraphFragment_MembersInjector implements MembersInjector<PeakGraphFragment> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PeakGraphFragment_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PeakGraphFragment> create(
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider) {
    return new PeakGraphFragment_MembersInjector(houseManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PeakGraphFragment instance) {
    // The house manager is injected first, then the user manager; each call fetches fresh values
    // and overwrites anything already in the fields.
    injectHouseManager(instance, houseManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectHouseManager(PeakGraphFragment instance, HouseManager houseManager) {
    // Direct field writes require the fragment's fields to be non-private and visible within this
    // package.
    instance.houseManager = houseManager;
  }

  public static void injectUserManager(PeakGraphFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
