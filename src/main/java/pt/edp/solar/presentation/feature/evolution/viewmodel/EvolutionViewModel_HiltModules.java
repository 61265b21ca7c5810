/*
 * Adds EvolutionViewModel to two class-keyed Dagger maps: one binds it as a ViewModel, and the
 * other adds a true marker under the same key.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EvolutionViewModel_HiltModules {
  private EvolutionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger supplies the instance through the view model's factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EvolutionViewModel.class)
    public abstract ViewModel binds(EvolutionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry exists only so the key can be found in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EvolutionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
