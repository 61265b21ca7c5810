/*
 * Registers the subcomponent that injects SolarWalletFragment with
 * SolarWalletFragmentProviderModule bindings, keyed by that fragment's class in the map of
 * injector factories.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.SolarWalletFragmentProviderModule;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvideSolarPlusConfigurations.SolarWalletFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvideSolarPlusConfigurations {
  private DashboardFragmentProvider_ProvideSolarPlusConfigurations() {}

  /**
   * Without this map entry the Android injector has no factory for SolarWalletFragment, and
   * injecting it throws instead of silently skipping.
   */
  @Binds
  @IntoMap
  @ClassKey(SolarWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SolarWalletFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SolarWalletFragmentProviderModule.class)
  public interface SolarWalletFragmentSubcomponent extends AndroidInjector<SolarWalletFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SolarWalletFragment> {}
  }
}
