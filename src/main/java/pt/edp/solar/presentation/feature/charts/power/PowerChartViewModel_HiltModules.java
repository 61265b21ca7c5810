/*
 * Registers PowerChartViewModel in Hilt's view-model maps under a lazily resolved class key.
 * BindsModule maps that key to the view model, and KeyModule puts true under the same key. Private
 * constructors prevent instantiation.
 */
package pt.edp.solar.presentation.feature.charts.power;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PowerChartViewModel_HiltModules {
  private PowerChartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PowerChartViewModel.class)
    public abstract ViewModel binds(PowerChartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PowerChartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
