/*
 * Registers MeterReconnectionWalkthroughViewModel in two maps keyed by its class. One maps the
 * class to the view model instance as a ViewModel; the other maps it to true to mark the key as
 * present.
 */
package pt.edp.solar.presentation.feature.meter.stepbystep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeterReconnectionWalkthroughViewModel_HiltModules {
  /**
   * The private constructor means the outer class can only group the two modules and is never
   * instantiated.
   */
  private MeterReconnectionWalkthroughViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeterReconnectionWalkthroughViewModel.class)
    public abstract ViewModel binds(MeterReconnectionWalkthroughViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeterReconnectionWalkthroughViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
