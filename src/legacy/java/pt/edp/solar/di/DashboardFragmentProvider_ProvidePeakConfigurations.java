/*
 * Maps PeakGraphFragment to the builder of a subcomponent that injects it with
 * PeakFragmentProviderModule bindings, so the Android injector finds the right factory by the
 * fragment's class.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvidePeakConfigurations.PeakGraphFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvidePeakConfigurations {
  private DashboardFragmentProvider_ProvidePeakConfigurations() {}

  @Binds
  @IntoMap
  @ClassKey(PeakGraphFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PeakGraphFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PeakFragmentProviderModule.class)
  public interface PeakGraphFragmentSubcomponent extends AndroidInjector<PeakGraphFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PeakGraphFragment> {}
  }
}
