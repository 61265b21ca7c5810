/*
 * Exposes the RedyTipsViewModel key-module marker as a Factory<Boolean> that always returns true
 * through KeyModule.provide. The factory holds no state, so one shared instance serves every
 * caller.
 */
package pt.edp.solar.presentation.feature.tips;

import dagger.internal.Factory;

public final class RedyTipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedyTipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedyTipsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the instance until create() is first called, and JVM class
   * initialization makes that creation happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RedyTipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedyTipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
