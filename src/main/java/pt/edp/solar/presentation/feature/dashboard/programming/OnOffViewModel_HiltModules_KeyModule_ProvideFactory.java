/*
 * Wraps KeyModule's constant true flag as a Dagger Factory of Boolean. create returns one lazily
 * built shared instance, and get boxes the forwarded flag.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

public final class OnOffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnOffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnOffViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final OnOffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnOffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
