/*
 * Registers a Dagger Android subcomponent for ProductionConsumptionChartFragment. Its builder goes
 * into the injector-factory map under the fragment's class, so injecting that fragment finds this
 * entry and builds a subcomponent with ProductionConsumptionFragmentProviderModule.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_ProvidePCConfigurations.ProductionConsumptionChartFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_ProvidePCConfigurations {
  /**
   * A private constructor on an abstract class stops instantiation and outside subclassing,
   * because Dagger reads only the declared bindings.
   */
  private DashboardFragmentProvider_ProvidePCConfigurations() {}

  @Binds
  @IntoMap
  @ClassKey(ProductionConsumptionChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductionConsumptionChartFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ProductionConsumptionFragmentProviderModule.class)
  public interface ProductionConsumptionChartFragmentSubcomponent extends AndroidInjector<ProductionConsumptionChartFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductionConsumptionChartFragment> {}
  }
}
