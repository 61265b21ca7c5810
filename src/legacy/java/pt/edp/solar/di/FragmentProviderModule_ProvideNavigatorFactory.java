/*
 * Supplies an EditDeviceNavigator by handing the current NavigationConfigModuleFragment to
 * FragmentProviderModule.provideNavigator. The fragment comes from its provider on each get(), and
 * a null navigator is rejected.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceNavigator;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment;

public final class FragmentProviderModule_ProvideNavigatorFactory implements Factory<EditDeviceNavigator> {
  private final FragmentProviderModule module;

  /**
   * Inside NavigationConfigModuleFragmentSubcomponent, which installs FragmentProviderModule, this
   * resolves to the fragment instance seeded into that subcomponent's builder.
   */
  private final Provider<NavigationConfigModuleFragment> fragmentProvider;

  public FragmentProviderModule_ProvideNavigatorFactory(FragmentProviderModule module,
      Provider<NavigationConfigModuleFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EditDeviceNavigator get() {
    // The fragment is fetched before the module call, so the navigator is built for whichever
    // fragment the provider returns at that moment, and nothing is cached between calls.
    return proxyProvideNavigator(module, fragmentProvider.get());
  }

  public static FragmentProviderModule_ProvideNavigatorFactory create(FragmentProviderModule module,
      Provider<NavigationConfigModuleFragment> fragmentProvider) {
    return new FragmentProviderModule_ProvideNavigatorFactory(module, fragmentProvider);
  }

  public static EditDeviceNavigator proxyProvideNavigator(FragmentProviderModule instance,
      NavigationConfigModuleFragment fragment) {
    return Preconditions.checkNotNull(instance.provideNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
