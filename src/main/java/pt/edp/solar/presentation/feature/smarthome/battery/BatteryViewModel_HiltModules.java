/*
 * Registers BatteryViewModel under its class key in two Dagger maps. BindsModule adds the instance
 * to a map of ViewModel, and KeyModule adds true to a map of booleans.
 */
package pt.edp.solar.presentation.feature.smarthome.battery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BatteryViewModel_HiltModules {
  private BatteryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method, and the parameter must be a ViewModel subtype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BatteryViewModel.class)
    public abstract ViewModel binds(BatteryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BatteryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
