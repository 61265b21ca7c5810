/*
 * Registers EvolutionProductionViewModel in two Dagger multibinding maps keyed by its class.
 * BindsModule puts the view model under the ViewModel type, and KeyModule puts a flag under the
 * same key. The outer class and both modules have private constructors, so nothing creates them.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EvolutionProductionViewModel_HiltModules {
  private EvolutionProductionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel with no method body, so Dagger uses the view
     * model's own factory to build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EvolutionProductionViewModel.class)
    public abstract ViewModel binds(EvolutionProductionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EvolutionProductionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
