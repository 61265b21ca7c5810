/*
 * Builds ConsumptionDisaggregationViewModel instances for Dagger from two providers, one for
 * UseCaseSendActions and one for HouseManager. The constructor or create() only stores the
 * providers. Each get() call pulls a value from both providers and passes them through
 * newInstance. Code that already holds the two dependencies can call newInstance directly.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class ConsumptionDisaggregationViewModel_Factory implements Factory<ConsumptionDisaggregationViewModel> {
  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public ConsumptionDisaggregationViewModel_Factory(
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public ConsumptionDisaggregationViewModel get() {
    // Argument order must match the ViewModel constructor: the send-actions use case first, then
    // the house manager.
    return newInstance(useCaseSendActionsProvider.get(), houseManagerProvider.get());
  }

  public static ConsumptionDisaggregationViewModel_Factory create(
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new ConsumptionDisaggregationViewModel_Factory(useCaseSendActionsProvider, houseManagerProvider);
  }

  public static ConsumptionDisaggregationViewModel newInstance(
      UseCaseSendActions useCaseSendActions, HouseManager houseManager) {
    return new ConsumptionDisaggregationViewModel(useCaseSendActions, houseManager);
  }
}
