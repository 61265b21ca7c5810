/*
 * Registers the subcomponent that injects PredictionGraphFragment, bound into the injector-factory
 * map by the fragment's class.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvidePredictionConfigurations.PredictionGraphFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvidePredictionConfigurations {
  private DashboardFragmentProvider_ProvidePredictionConfigurations() {}

  @Binds
  @IntoMap
  @ClassKey(PredictionGraphFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PredictionGraphFragmentSubcomponent.Builder builder);

  /**
   * Installs two modules, so the prediction fragment's graph also holds the production-consumption
   * bindings, and a type bound by both would be a duplicate binding that fails the build.
   */
  @Subcomponent(
      modules = {
          ProductionConsumptionFragmentProviderModule.class,
          PredictionFragmentProviderModule.class
      }
  )
  public interface PredictionGraphFragmentSubcomponent extends AndroidInjector<PredictionGraphFragment> {
    // The AndroidInjector builder is seeded with the fragment instance before building, which
    // makes the fragment itself injectable here.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PredictionGraphFragment> {}
  }
}
