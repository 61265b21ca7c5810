/*
 * Sets the dialUtil field on a MeterReconnectionWalkthroughViewModel that has already been
 * constructed. injectMembers pulls a DialContact from the held provider on each call. The static
 * injectDialUtil takes the value directly and is the method the view model factory calls.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.utils.DialContact;

public final class MeterReconnectionWalkthroughViewModel_MembersInjector implements MembersInjector<MeterReconnectionWalkthroughViewModel> {
  private final Provider<DialContact> dialUtilProvider;

  public MeterReconnectionWalkthroughViewModel_MembersInjector(
      Provider<DialContact> dialUtilProvider) {
    this.dialUtilProvider = dialUtilProvider;
  }

  public static MembersInjector<MeterReconnectionWalkthroughViewModel> create(
      Provider<DialContact> dialUtilProvider) {
    return new MeterReconnectionWalkthroughViewModel_MembersInjector(dialUtilProvider);
  }

  @Override
  public void injectMembers(MeterReconnectionWalkthroughViewModel instance) {
    injectDialUtil(instance, dialUtilProvider.get());
  }

  public static void injectDialUtil(MeterReconnectionWalkthroughViewModel instance,
      DialContact dialUtil) {
    // This is a direct field write, so the field must stay reachable from this package; making it
    // private would break this line.
    instance.dialUtil = dialUtil;
  }
}
