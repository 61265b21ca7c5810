/*
 * Adds SolarProductionChartViewModel to two maps under one lazily resolved class key: BindsModule
 * supplies it as a ViewModel, and KeyModule supplies true.
 */
package pt.edp.solar.presentation.feature.energy.performance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SolarProductionChartViewModel_HiltModules {
  private SolarProductionChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SolarProductionChartViewModel.class)
    public abstract ViewModel binds(SolarProductionChartViewModel vm);
  }

  /**
   * The provider method is static and the class is final with a private constructor, so nothing
   * outside can instantiate it; its only content is the constant entry.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SolarProductionChartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
