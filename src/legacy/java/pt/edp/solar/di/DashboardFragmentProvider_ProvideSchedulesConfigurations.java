/*
 * Registers the subcomponent that injects SchedulesFragment, keyed by the fragment's class in the
 * injector-factory map.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvideSchedulesConfigurations.SchedulesFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvideSchedulesConfigurations {
  private DashboardFragmentProvider_ProvideSchedulesConfigurations() {}

  @Binds
  @IntoMap
  @ClassKey(SchedulesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SchedulesFragmentSubcomponent.Builder builder);

  /**
   * Combines the rule and equipment use-case modules with SchedulesFragmentProviderModule, and
   * these modules are installed only in this subcomponent, not in the sibling fragment
   * subcomponents declared alongside.
   */
  @Subcomponent(modules = {
      RulesUseCases.class,
      SchedulesFragmentProviderModule.class,
      EquipmentsUseCases.class
  })
  public interface SchedulesFragmentSubcomponent extends AndroidInjector<SchedulesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SchedulesFragment> {}
  }
}
