/*
 * Sets the theViewModel field of a PrivacyPolicyActivity from a PrivacyPolicyViewModel provider.
 * create or the constructor stores the provider, and each injectMembers call passes what get
 * returns at that moment to injectTheViewModel.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyPolicyViewModel> theViewModelProvider;

  public PrivacyPolicyActivity_MembersInjector(Provider<PrivacyPolicyViewModel> theViewModelProvider) {
    this.theViewModelProvider = theViewModelProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyPolicyViewModel> theViewModelProvider) {
    return new PrivacyPolicyActivity_MembersInjector(theViewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectTheViewModel(instance, theViewModelProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null clears it.
   */
  public static void injectTheViewModel(PrivacyPolicyActivity instance,
      PrivacyPolicyViewModel theViewModel) {
    instance.theViewModel = theViewModel;
  }
}
