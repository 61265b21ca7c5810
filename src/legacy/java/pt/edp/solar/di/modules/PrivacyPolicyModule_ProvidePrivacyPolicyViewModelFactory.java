/*
 * Supplies a PrivacyPolicyViewModel by passing the activity and an endpoint string to
 * PrivacyPolicyModule.providePrivacyPolicyViewModel. Both values are read from their providers on
 * each get(), activity first, and a null view model from the module is rejected.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;

public final class PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory implements Factory<PrivacyPolicyViewModel> {
  private final PrivacyPolicyModule module;

  private final Provider<PrivacyPolicyActivity> activityProvider;

  /**
   * Supplies the endpoint string given to the module. This factory reads it on every get() and
   * neither checks nor changes it.
   */
  private final Provider<String> privacyPoliciesEndpointProvider;

  public PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory(PrivacyPolicyModule module,
      Provider<PrivacyPolicyActivity> activityProvider,
      Provider<String> privacyPoliciesEndpointProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.privacyPoliciesEndpointProvider = privacyPoliciesEndpointProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // The endpoint is fetched anew for each view model, so a provider that returns a different
    // string later affects only view models built after that.
    return proxyProvidePrivacyPolicyViewModel(module, activityProvider.get(), privacyPoliciesEndpointProvider.get());
  }

  public static PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory create(
      PrivacyPolicyModule module, Provider<PrivacyPolicyActivity> activityProvider,
      Provider<String> privacyPoliciesEndpointProvider) {
    return new PrivacyPolicyModule_ProvidePrivacyPolicyViewModelFactory(module, activityProvider, privacyPoliciesEndpointProvider);
  }

  public static PrivacyPolicyViewModel proxyProvidePrivacyPolicyViewModel(
      PrivacyPolicyModule instance, PrivacyPolicyActivity activity,
      String privacyPoliciesEndpoint) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePrivacyPolicyViewModel(activity, privacyPoliciesEndpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
