/*
 * Registers EvolutionConsumptionViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps the class to the view model typed as ViewModel. KeyModule maps the same
 * key to true, marking the class as injectable as a view model.
 */
package pt.edp.solar.presentation.feature.evolution.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EvolutionConsumptionViewModel_HiltModules {
  private EvolutionConsumptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EvolutionConsumptionViewModel.class)
    public abstract ViewModel binds(EvolutionConsumptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EvolutionConsumptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
