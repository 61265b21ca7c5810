/*
 * Registers PeakPowerViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps that key to the instance typed as ViewModel, and KeyModule maps the same key to
 * true.
 */
package pt.edp.solar.presentation.feature.charts.power.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PeakPowerViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the class only groups the two nested
   * modules.
   */
  private PeakPowerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PeakPowerViewModel.class)
    public abstract ViewModel binds(PeakPowerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeakPowerViewModel.class)
    public static boolean provide() {
      // Always returns true, so this entry records only that the class key is present.
      return true;
    }
  }
}
