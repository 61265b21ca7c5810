/*
 * Creates DynamicEmsWalkthroughViewModel from a NewUseCaseSendActions and a HouseManager. It
 * resolves both through stored providers each time get() runs and passes them by position to
 * newInstance.
 */
package pt.edp.solar.presentation.feature.dynamicems;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;

public final class DynamicEmsWalkthroughViewModel_Factory implements Factory<DynamicEmsWalkthroughViewModel> {
  private final Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Keeps the providers without checking them, so a null one throws only when get() dereferences
   * it.
   */
  public DynamicEmsWalkthroughViewModel_Factory(
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.newUseCaseSendActionsProvider = newUseCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public DynamicEmsWalkthroughViewModel get() {
    // A new ViewModel is built on every call, and the two dependencies are shared or fresh
    // according to how their providers are scoped.
    return newInstance(newUseCaseSendActionsProvider.get(), houseManagerProvider.get());
  }

  public static DynamicEmsWalkthroughViewModel_Factory create(
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new DynamicEmsWalkthroughViewModel_Factory(newUseCaseSendActionsProvider, houseManagerProvider);
  }

  /**
   * Static, so callers that already hold the values can skip the providers.
   */
  public static DynamicEmsWalkthroughViewModel newInstance(
      NewUseCaseSendActions newUseCaseSendActions, HouseManager houseManager) {
    return new DynamicEmsWalkthroughViewModel(newUseCaseSendActions, houseManager);
  }
}
