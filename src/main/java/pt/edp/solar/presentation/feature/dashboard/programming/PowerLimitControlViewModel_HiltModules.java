/*
 * Registers PowerLimitControlViewModel in two maps under one lazily resolved class key:
 * BindsModule maps it as a ViewModel, and KeyModule maps the same key to true.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor leaves the outer class as a namespace for the two modules.
 */
public final class PowerLimitControlViewModel_HiltModules {
  private PowerLimitControlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PowerLimitControlViewModel.class)
    public abstract ViewModel binds(PowerLimitControlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PowerLimitControlViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
