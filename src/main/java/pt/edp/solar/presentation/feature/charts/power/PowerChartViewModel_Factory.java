/*
 * Creates PowerChartViewModel instances for Dagger from ten dependencies: four metering use cases,
 * NewUseCaseSendActions, a PowerPeekRequestBuilder, house, locale and user managers, and a
 * Context. The constructor only stores providers, and nothing is resolved until get, which asks
 * each provider once per call and passes the results to newInstance. create is a static
 * alternative to the constructor, and newInstance builds the view model from ready values with no
 * providers.
 */
package pt.edp.solar.presentation.feature.charts.power;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.usecase.metering.UseCaseGetBillingPeriods;
import pt.edp.solar.domain.usecase.metering.UseCaseGetEnergyPowerChart;
import pt.edp.solar.domain.usecase.metering.UseCaseGetPowerPeek;
import pt.edp.solar.domain.usecase.metering.UseCaseGetResolutions;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PowerChartViewModel_Factory implements Factory<PowerChartViewModel> {
  // Each field holds a provider rather than a value, so whether a dependency is created fresh or
  // shared on each get depends on how its provider is bound.
  private final Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider;

  private final Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider;

  private final Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider;

  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<PowerPeekRequestBuilder> powerPeekRequestBuilderProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> contextProvider;

  // This comes last in every parameter list here; the constructor, create, get and newInstance all
  // list the ten dependencies in the same order.
  private final Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider;

  public PowerChartViewModel_Factory(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<PowerPeekRequestBuilder> powerPeekRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider) {
    this.useCaseGetEnergyPowerChartProvider = useCaseGetEnergyPowerChartProvider;
    this.useCaseGetBillingPeriodsProvider = useCaseGetBillingPeriodsProvider;
    this.getResolutionsUseCaseProvider = getResolutionsUseCaseProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.powerPeekRequestBuilderProvider = powerPeekRequestBuilderProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
    this.useCaseGetPowerPeekProvider = useCaseGetPowerPeekProvider;
  }

  @Override
  public PowerChartViewModel get() {
    // Arguments are evaluated left to right, so providers are called in parameter order; if one
    // throws, the later providers are never asked and no view model is built.
    return newInstance(useCaseGetEnergyPowerChartProvider.get(), useCaseGetBillingPeriodsProvider.get(), getResolutionsUseCaseProvider.get(), useCaseSendActionsProvider.get(), powerPeekRequestBuilderProvider.get(), houseManagerProvider.get(), localeManagerProvider.get(), userManagerProvider.get(), contextProvider.get(), useCaseGetPowerPeekProvider.get());
  }

  // Returns a new factory on each call, because this factory holds the providers it was given
  // rather than being stateless.
  public static PowerChartViewModel_Factory create(
      Provider<UseCaseGetEnergyPowerChart> useCaseGetEnergyPowerChartProvider,
      Provider<UseCaseGetBillingPeriods> useCaseGetBillingPeriodsProvider,
      Provider<UseCaseGetResolutions> getResolutionsUseCaseProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<PowerPeekRequestBuilder> powerPeekRequestBuilderProvider,
      Provider<HouseManager> houseManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider,
      Provider<UseCaseGetPowerPeek> useCaseGetPowerPeekProvider) {
    return new PowerChartViewModel_Factory(useCaseGetEnergyPowerChartProvider, useCaseGetBillingPeriodsProvider, getResolutionsUseCaseProvider, useCaseSendActionsProvider, powerPeekRequestBuilderProvider, houseManagerProvider, localeManagerProvider, userManagerProvider, contextProvider, useCaseGetPowerPeekProvider);
  }

  // Bypasses the providers entirely and passes the ten values straight to the PowerChartViewModel
  // constructor in the same order.
  public static PowerChartViewModel newInstance(
      UseCaseGetEnergyPowerChart useCaseGetEnergyPowerChart,
      UseCaseGetBillingPeriods useCaseGetBillingPeriods,
      UseCaseGetResolutions getResolutionsUseCase, NewUseCaseSendActions useCaseSendActions,
      PowerPeekRequestBuilder powerPeekRequestBuilder, HouseManager houseManager,
      LocaleManager localeManager, UserManager userManager, Context context,
      UseCaseGetPowerPeek useCaseGetPowerPeek) {
    // The view model receives the Context directly, and which Context it gets is decided by
    // whatever bound contextProvider.
    return new PowerChartViewModel(useCaseGetEnergyPowerChart, useCaseGetBillingPeriods, getResolutionsUseCase, useCaseSendActions, powerPeekRequestBuilder, houseManager, localeManager, userManager, context, useCaseGetPowerPeek);
  }
}
