/*
 * Adds ReportsViewModel to the class-keyed view model map, and adds a true flag under the same
 * class key. The flag marks the class as injectable by the graph.
 */
package pt.edp.solar.presentation.feature.energy.reports;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportsViewModel_HiltModules {
  private ReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ReportsViewModel as a ViewModel map entry. LazyClassKey keeps the class unloaded
     * until the entry is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportsViewModel.class)
    public abstract ViewModel binds(ReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The key, not the value, tells the graph which view model classes
     * it can supply.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
