/*
 * Registers ProductionConsumptionViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule puts the view model itself, typed as ViewModel, into one map. KeyModule puts
 * a true flag under the same class key into another, marking the class as available for view model
 * injection.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductionConsumptionViewModel_HiltModules {
  private ProductionConsumptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductionConsumptionViewModel.class)
    public abstract ViewModel binds(ProductionConsumptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductionConsumptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
