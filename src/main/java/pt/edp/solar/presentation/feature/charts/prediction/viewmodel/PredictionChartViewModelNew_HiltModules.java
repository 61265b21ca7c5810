/*
 * Registers PredictionChartViewModelNew in two Dagger map multibindings under a lazy class key.
 * BindsModule maps the key to the instance typed as ViewModel, and KeyModule maps the same key to
 * true.
 */
package pt.edp.solar.presentation.feature.charts.prediction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PredictionChartViewModelNew_HiltModules {
  private PredictionChartViewModelNew_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger uses the injected PredictionChartViewModelNew itself as this map
     * entry's value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PredictionChartViewModelNew.class)
    public abstract ViewModel binds(PredictionChartViewModelNew vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PredictionChartViewModelNew.class)
    public static boolean provide() {
      // Always returns true, so the entry only records that the class key is present.
      return true;
    }
  }
}
