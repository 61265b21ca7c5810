/*
 * Registers EvolutionGeneralViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the view model as a ViewModel, and KeyModule maps the same key to
 * true to mark it injectable.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EvolutionGeneralViewModel_HiltModules {
  private EvolutionGeneralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EvolutionGeneralViewModel.class)
    public abstract ViewModel binds(EvolutionGeneralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EvolutionGeneralViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
