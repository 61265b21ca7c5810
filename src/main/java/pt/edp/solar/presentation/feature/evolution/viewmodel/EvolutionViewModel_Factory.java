/*
 * Builds EvolutionViewModel from a single HouseManager. get() reads the provider once per call and
 * constructs a new view model, and create and newInstance offer the same two steps statically.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;

public final class EvolutionViewModel_Factory implements Factory<EvolutionViewModel> {
  private final Provider<HouseManager> houseManagerProvider;

  public EvolutionViewModel_Factory(Provider<HouseManager> houseManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
  }

  /**
   * Each call yields a new EvolutionViewModel, whatever the provider returns.
   */
  @Override
  public EvolutionViewModel get() {
    return newInstance(houseManagerProvider.get());
  }

  public static EvolutionViewModel_Factory create(Provider<HouseManager> houseManagerProvider) {
    return new EvolutionViewModel_Factory(houseManagerProvider);
  }

  public static EvolutionViewModel newInstance(HouseManager houseManager) {
    return new EvolutionViewModel(houseManager);
  }
}
