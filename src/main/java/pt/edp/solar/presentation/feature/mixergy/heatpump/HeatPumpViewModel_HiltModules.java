/*
 * Registers HeatPumpViewModel under its class key twice. BindsModule exposes the instance as a
 * ViewModel in a class-keyed map, and KeyModule puts true in a second map under the same key.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HeatPumpViewModel_HiltModules {
  private HeatPumpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed outside the
     * enclosing class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HeatPumpViewModel.class)
    public abstract ViewModel binds(HeatPumpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HeatPumpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
