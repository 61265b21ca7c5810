/*
 * Supplies ProductionConsumptionChartViewModel instances to Dagger by delegating to
 * ProductionConsumptionFragmentProviderModule.providesViewModel. The module and one Provider per
 * dependency are captured at construction. Each get() then resolves the fragment and the four use
 * cases from those providers and passes them through proxyProvidesViewModel, which rejects a null
 * result. Nothing is cached here, so every get() call runs the module method again.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergySocChart;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel;

public final class ProductionConsumptionFragmentProviderModule_ProvidesViewModelFactory implements Factory<ProductionConsumptionChartViewModel> {
  /**
   * Module whose providesViewModel builds the result. It is stored by reference and not
   * null-checked here, so a null module only fails once get() runs.
   */
  private final ProductionConsumptionFragmentProviderModule module;

  /**
   * Each Provider field is resolved again on every get(). Whether that yields a shared or a fresh
   * object depends on how the graph scoped that binding, not on this factory.
   */
  private final Provider<ProductionConsumptionChartFragment> fragmentProvider;

  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetEnergySocChart> useCaseGetEnergySocChartProvider;

  private final Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  public ProductionConsumptionFragmentProviderModule_ProvidesViewModelFactory(
      ProductionConsumptionFragmentProviderModule module,
      Provider<ProductionConsumptionChartFragment> fragmentProvider,
      Provider<UseCaseGetEnergyPowerChart> UseCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetEnergySocChart> UseCaseGetEnergySocChartProvider,
      Provider<UseCaseGetConsumptionDisaggregation> UseCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetBillingPeriods> UseCaseGetBillingPeriodsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCaseGetEnergyPowerChartProvider = UseCaseGetEnergyPowerChartProvider;
    this.useCaseGetEnergySocChartProvider = UseCaseGetEnergySocChartProvider;
    this.useCaseGetConsumptionDisaggregationProvider = UseCaseGetConsumptionDisaggregationProvider;
    this.useCaseGetBillingPeriodsProvider = UseCaseGetBillingPeriodsProvider;
  }

  @Override
  public ProductionConsumptionChartViewModel get() {
    // Providers are called left to right in parameter order, fragment first and then the use
    // cases. If any provider throws, the module method is never reached.
    return proxyProvidesViewModel(module, fragmentProvider.get(), useCaseGetEnergyPowerChartProvider.get(), useCaseGetEnergySocChartProvider.get(), useCaseGetConsumptionDisaggregationProvider.get(), useCaseGetBillingPeriodsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so the component can wire this factory without calling
   * new directly. The arguments are stored exactly as given.
   */
  public static ProductionConsumptionFragmentProviderModule_ProvidesViewModelFactory create(
      ProductionConsumptionFragmentProviderModule module,
      Provider<ProductionConsumptionChartFragment> fragmentProvider,
      Provider<UseCaseGetEnergyPowerChart> UseCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetEnergySocChart> UseCaseGetEnergySocChartProvider,
      Provider<UseCaseGetConsumptionDisaggregation> UseCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetBillingPeriods> UseCaseGetBillingPeriodsProvider) {
    return new ProductionConsumptionFragmentProviderModule_ProvidesViewModelFactory(module, fragmentProvider, UseCaseGetEnergyPowerChartProvider, UseCaseGetEnergySocChartProvider, UseCaseGetConsumptionDisaggregationProvider, UseCaseGetBillingPeriodsProvider);
  }

  /**
   * Entry point that skips the providers: a caller that already holds the fragment and the use
   * cases gets the same non-null check that get() applies.
   */
  public static ProductionConsumptionChartViewModel proxyProvidesViewModel(
      ProductionConsumptionFragmentProviderModule instance,
      ProductionConsumptionChartFragment fragment,
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetEnergySocChart useCaseGetEnergySocChart,
      UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods) {
    // checkNotNull throws NullPointerException with the quoted message when providesViewModel
    // returns null, so get() never hands null to an injection site.
    return Preconditions.checkNotNull(instance.providesViewModel(fragment, useCaseGetEnergyPowerChart, useCaseGetEnergySocChart, useCaseGetConsumptionDisaggregation, useCaseGetBillingPeriods), "Cannot return null from a non-@Nullable @Provides method");
  }
}
