/*
 * Registers WaterHeaterViewModel in two class-keyed maps. BindsModule adds it to the map of
 * ViewModel bindings, and KeyModule adds a true entry under the same key, whose presence marks the
 * class as injectable.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaterHeaterViewModel_HiltModules {
  private WaterHeaterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WaterHeaterViewModel.class)
    public abstract ViewModel binds(WaterHeaterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaterHeaterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
