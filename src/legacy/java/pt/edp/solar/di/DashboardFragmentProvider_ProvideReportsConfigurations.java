/*
 * Registers the subcomponent that injects ReportsFragment with ReportsFragmentProviderModule
 * bindings, keyed in the injector-factory map by the fragment's class.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvideReportsConfigurations.ReportsFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvideReportsConfigurations {
  private DashboardFragmentProvider_ProvideReportsConfigurations() {}

  @Binds
  @IntoMap
  @ClassKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ReportsFragmentProviderModule.class)
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {
    /**
     * AndroidInjector.Builder seeds the ReportsFragment instance into the subcomponent, so its
     * modules can request the fragment as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportsFragment> {}
  }
}
