/*
 * Supplies ConsumptionDisaggregationViewModel for Dagger by calling
 * ConsumptionDisaggregationModule.provideViewModel with the ConsumptionDisaggregationActivity and
 * a UseCaseSendActions. The constructor and create() only keep the module and the two providers.
 * Each get() resolves both providers and goes through proxyProvideViewModel, which turns a null
 * result into a NullPointerException.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel;

public final class ConsumptionDisaggregationModule_ProvideViewModelFactory implements Factory<ConsumptionDisaggregationViewModel> {
  private final ConsumptionDisaggregationModule module;

  private final Provider<ConsumptionDisaggregationActivity> activityProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  public ConsumptionDisaggregationModule_ProvideViewModelFactory(
      ConsumptionDisaggregationModule module,
      Provider<ConsumptionDisaggregationActivity> activityProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  @Override
  public ConsumptionDisaggregationViewModel get() {
    // The activity provider is queried first; if it throws, the use case provider is never called.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseSendActionsProvider.get());
  }

  public static ConsumptionDisaggregationModule_ProvideViewModelFactory create(
      ConsumptionDisaggregationModule module,
      Provider<ConsumptionDisaggregationActivity> activityProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new ConsumptionDisaggregationModule_ProvideViewModelFactory(module, activityProvider, useCaseSendActionsProvider);
  }

  /**
   * Lets a caller that already holds the activity and the use case build the view model under the
   * same null guard, without going through the providers.
   */
  public static ConsumptionDisaggregationViewModel proxyProvideViewModel(
      ConsumptionDisaggregationModule instance, ConsumptionDisaggregationActivity activity,
      UseCaseSendActions useCaseSendActions) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
