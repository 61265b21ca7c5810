/*
 * Fills the houseManager and taxManager fields of an already constructed RealtimeFragment.
 * injectMembers pulls one value from each provider and passes it to a static per-field setter.
 * Those setters assign the fields directly, so the fields must stay accessible from this package.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.tax.TaxManager;

public final class RealtimeFragment_MembersInjector implements MembersInjector<RealtimeFragment> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  public RealtimeFragment_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<TaxManager> taxManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
  }

  public static MembersInjector<RealtimeFragment> create(Provider<HouseManager> houseManagerProvider,
      Provider<TaxManager> taxManagerProvider) {
    return new RealtimeFragment_MembersInjector(houseManagerProvider, taxManagerProvider);
  }

  @Override
  public void injectMembers(RealtimeFragment instance) {
    // The house manager is set before the tax manager; if the second provider throws, the fragment
    // is left with only the first field assigned.
    injectHouseManager(instance, houseManagerProvider.get());
    injectTaxManager(instance, taxManagerProvider.get());
  }

  public static void injectHouseManager(RealtimeFragment instance, HouseManager houseManager) {
    instance.houseManager = houseManager;
  }

  public static void injectTaxManager(RealtimeFragment instance, TaxManager taxManager) {
    instance.taxManager = taxManager;
  }
}
