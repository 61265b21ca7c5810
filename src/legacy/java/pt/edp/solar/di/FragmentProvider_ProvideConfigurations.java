/*
 * Registers the subcomponent that injects NavigationConfigModuleFragment, keyed in the
 * injector-factory map by that fragment's class.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.InterfaceDataUseCases;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment;

@dagger.Module(subcomponents = FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.class)
public abstract class FragmentProvider_ProvideConfigurations {
  private FragmentProvider_ProvideConfigurations() {}

  @Binds
  @IntoMap
  @ClassKey(NavigationConfigModuleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigationConfigModuleFragmentSubcomponent.Builder builder);

  /**
   * FragmentProviderModule's view-model provider takes UseCaseGetCategories and
   * UseCaseUpdateModuleInfo, which must be bound in this graph or an ancestor, and the two
   * use-case modules are installed here alongside it.
   */
  @Subcomponent(
      modules = {
          FragmentProviderModule.class,
          InterfaceDataUseCases.class,
          EquipmentsUseCases.class
      }
  )
  public interface NavigationConfigModuleFragmentSubcomponent extends AndroidInjector<NavigationConfigModuleFragment> {
    // The builder is seeded with the fragment, which is how NavigationConfigModuleFragment becomes
    // injectable into FragmentProviderModule's provider methods.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NavigationConfigModuleFragment> {}
  }
}
