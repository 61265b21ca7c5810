/*
 * Registers PredictionChartViewModel in two Dagger map multibindings under a lazy class key.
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

public final class PredictionChartViewModel_HiltModules {
  private PredictionChartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger uses the injected PredictionChartViewModel itself as this entry's value, so the
     * abstract method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PredictionChartViewModel.class)
    public abstract ViewModel binds(PredictionChartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PredictionChartViewModel.class)
    public static boolean provide() {
      // Always returns true, so the entry only records that the class key is present.
      return true;
    }
  }
}
