/*
 * Registers BannerViewModel with Hilt through two map multibindings keyed by its class: one maps
 * to the view model, the other maps to true.
 */
package pt.edp.solar.presentation.feature.banner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BannerViewModel_HiltModules {
  private BannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This bodiless Binds method adds a map entry that reuses the existing BannerViewModel
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BannerViewModel.class)
    public abstract ViewModel binds(BannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key's presence is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
