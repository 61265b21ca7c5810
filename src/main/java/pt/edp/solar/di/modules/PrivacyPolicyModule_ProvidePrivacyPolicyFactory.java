/*
 * Obtains a String from PrivacyPolicyModule.providePrivacyPolicy, which needs an Android Context.
 * The factory keeps the module and a Context Provider; get() resolves the Context and passes both
 * to the static helper, where a null String becomes a NullPointerException.
 */
package pt.edp.solar.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyModule_ProvidePrivacyPolicyFactory implements Factory<String> {
  private final PrivacyPolicyModule module;

  private final Provider<Context> contextProvider;

  public PrivacyPolicyModule_ProvidePrivacyPolicyFactory(PrivacyPolicyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is requested on every get(), so the Provider's own scoping decides which
    // instance arrives.
    return providePrivacyPolicy(module, contextProvider.get());
  }

  public static PrivacyPolicyModule_ProvidePrivacyPolicyFactory create(PrivacyPolicyModule module,
      Provider<Context> contextProvider) {
    return new PrivacyPolicyModule_ProvidePrivacyPolicyFactory(module, contextProvider);
  }

  public static String providePrivacyPolicy(PrivacyPolicyModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicy(context));
  }
}
