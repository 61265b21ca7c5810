/*
 * Registers ProductionEnergyChartViewModel with the dependency graph through two map contributions
 * keyed by its class. One maps the class to the view model binding. The other maps the same class
 * to true, marking it as a view model the graph can supply.
 */
package pt.edp.solar.presentation.feature.energy.producer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductionEnergyChartViewModel_HiltModules {
  private ProductionEnergyChartViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in a class-keyed map. LazyClassKey keys
     * the entry by class name, so the class is not loaded until the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductionEnergyChartViewModel.class)
    public abstract ViewModel binds(ProductionEnergyChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same key, so a map of these flags lists every view model class that has
     * a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductionEnergyChartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
