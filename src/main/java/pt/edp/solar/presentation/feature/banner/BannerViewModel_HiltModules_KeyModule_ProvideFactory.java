/*
 * Supplies the boolean from KeyModule.provide as a Dagger Factory, sharing one stateless instance
 * among all callers.
 */
package pt.edp.solar.presentation.feature.banner;

import dagger.internal.Factory;

public final class BannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing uses Boolean.valueOf, so each call returns the cached Boolean.TRUE.
    return provide();
  }

  public static BannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first use of create, once, and thread-safely under Java's
   * class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final BannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
