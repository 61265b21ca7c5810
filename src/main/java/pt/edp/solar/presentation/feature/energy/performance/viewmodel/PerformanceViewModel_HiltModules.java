/*
 * Registers PerformanceViewModel under its lazily resolved class key in two maps: as a ViewModel
 * through BindsModule and as the constant true through KeyModule.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PerformanceViewModel_HiltModules {
  private PerformanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PerformanceViewModel.class)
    public abstract ViewModel binds(PerformanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Uses the same class key as the binding above, so both maps hold an entry for
     * PerformanceViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PerformanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
