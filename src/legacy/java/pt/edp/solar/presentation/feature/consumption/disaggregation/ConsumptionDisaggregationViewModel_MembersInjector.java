/*
 * Fills the useCaseSendActions field of an already-built ConsumptionDisaggregationViewModel.
 * injectMembers takes a UseCaseSendActions from the stored provider and passes it to the static
 * injectUseCaseSendActions, which assigns the field directly.
 */
package pt.edp.solar.presentation.feature.consumption.disaggregation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class ConsumptionDisaggregationViewModel_MembersInjector implements MembersInjector<ConsumptionDisaggregationViewModel> {
  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  public ConsumptionDisaggregationViewModel_MembersInjector(
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  public static MembersInjector<ConsumptionDisaggregationViewModel> create(
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new ConsumptionDisaggregationViewModel_MembersInjector(useCaseSendActionsProvider);
  }

  @Override
  public void injectMembers(ConsumptionDisaggregationViewModel instance) {
    // The provider is asked on every call, so injecting the same instance twice overwrites the
    // field with whatever the provider returns the second time.
    injectUseCaseSendActions(instance, useCaseSendActionsProvider.get());
  }

  public static void injectUseCaseSendActions(ConsumptionDisaggregationViewModel instance,
      UseCaseSendActions useCaseSendActions) {
    // A null argument is stored as is, because nothing here checks it.
    instance.useCaseSendActions = useCaseSendActions;
  }
}
