/*
 * Declares the two Dagger modules that register ConfigurationsViewModel with Hilt's view-model
 * maps.
 */
package pt.edp.solar.presentation.configurations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfigurationsViewModel_HiltModules {
  private ConfigurationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel entries keyed lazily by its class, so a lookup by
     * that class yields it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfigurationsViewModel.class)
    public abstract ViewModel binds(ConfigurationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true into a Boolean map under the same class key, marking that key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfigurationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
