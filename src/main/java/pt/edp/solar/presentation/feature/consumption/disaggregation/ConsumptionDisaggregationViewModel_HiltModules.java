/*
 * Registers ConsumptionDisaggregationViewModel with Hilt through two Dagger modules whose map
 * entries share the same class key: BindsModule maps the key to the ViewModel itself, and
 * KeyModule maps it to true.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsumptionDisaggregationViewModel_HiltModules {
  /**
   * Private so the outer holder class cannot be instantiated; it only groups the two modules.
   */
  private ConsumptionDisaggregationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsumptionDisaggregationViewModel.class)
    public abstract ViewModel binds(ConsumptionDisaggregationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsumptionDisaggregationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
