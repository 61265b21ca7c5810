/*
 * Registers EconomicScheduleViewModel in two Dagger maps keyed by its class. KeyModule contributes
 * a constant true flag, and BindsModule contributes the view model itself, typed as ViewModel.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EconomicScheduleViewModel_HiltModules {
  private EconomicScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EconomicScheduleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding adds no construction logic; the entry is built by whatever binding supplies
     * EconomicScheduleViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EconomicScheduleViewModel.class)
    public abstract ViewModel binds(EconomicScheduleViewModel vm);
  }
}
