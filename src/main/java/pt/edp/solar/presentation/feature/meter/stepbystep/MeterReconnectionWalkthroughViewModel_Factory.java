/*
 * Builds MeterReconnectionWalkthroughViewModel in two steps. The constructor receives the
 * send-actions use case and the house manager. The DialContact is then written into the view
 * model's dialUtil field through the members injector. All three dependencies come from providers
 * held by the factory, so each get() produces a new view model.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.utils.DialContact;

public final class MeterReconnectionWalkthroughViewModel_Factory implements Factory<MeterReconnectionWalkthroughViewModel> {
  private final Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<DialContact> dialUtilProvider;

  public MeterReconnectionWalkthroughViewModel_Factory(
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider, Provider<DialContact> dialUtilProvider) {
    this.newUseCaseSendActionsProvider = newUseCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.dialUtilProvider = dialUtilProvider;
  }

  @Override
  public MeterReconnectionWalkthroughViewModel get() {
    // The constructor runs before dialUtil is assigned, so code inside the constructor cannot use
    // the injected DialContact.
    MeterReconnectionWalkthroughViewModel instance = newInstance(newUseCaseSendActionsProvider.get(), houseManagerProvider.get());
    MeterReconnectionWalkthroughViewModel_MembersInjector.injectDialUtil(instance, dialUtilProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without resolving them; they are resolved only when get() runs.
   */
  public static MeterReconnectionWalkthroughViewModel_Factory create(
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider, Provider<DialContact> dialUtilProvider) {
    return new MeterReconnectionWalkthroughViewModel_Factory(newUseCaseSendActionsProvider, houseManagerProvider, dialUtilProvider);
  }

  /**
   * Performs only the constructor step. A caller using this directly must still set dialUtil, as
   * get() does through the injector.
   */
  public static MeterReconnectionWalkthroughViewModel newInstance(
      NewUseCaseSendActions newUseCaseSendActions, HouseManager houseManager) {
    return new MeterReconnectionWalkthroughViewModel(newUseCaseSendActions, houseManager);
  }
}
