/*
 * Registers ProductionConsumptionChartViewModel in two maps keyed by its class. One entry binds
 * the view model as a ViewModel. The other stores true, so the graph can tell that this class is
 * one it can build.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductionConsumptionChartViewModel_HiltModules {
  private ProductionConsumptionChartViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductionConsumptionChartViewModel.class)
    public abstract ViewModel binds(ProductionConsumptionChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag shares the LazyClassKey with the binding above, so both entries refer to the same
     * class by name.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductionConsumptionChartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
