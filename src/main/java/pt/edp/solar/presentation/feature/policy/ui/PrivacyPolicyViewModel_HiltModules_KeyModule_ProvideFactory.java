/*
 * Supplies the boolean key-map entry for PrivacyPolicyViewModel by delegating to
 * KeyModule.provide(), and get() boxes it to Boolean. create() always returns one shared instance,
 * held in a nested class that the JVM initializes once, on first access.
 */
package pt.edp.solar.presentation.feature.policy.ui;

import dagger.internal.Factory;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyPolicyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
