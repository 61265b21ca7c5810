/*
 * Sets the mViewModel field of a ConsumptionDisaggregationActivity. injectMembers resolves the
 * single provider and writes the value through the static injectMViewModel setter, which also
 * works on its own with a ready view model.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel;

public final class ConsumptionDisaggregationActivity_MembersInjector implements MembersInjector<ConsumptionDisaggregationActivity> {
  private final Provider<ConsumptionDisaggregationViewModel> mViewModelProvider;

  public ConsumptionDisaggregationActivity_MembersInjector(
      Provider<ConsumptionDisaggregationViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ConsumptionDisaggregationActivity> create(
      Provider<ConsumptionDisaggregationViewModel> mViewModelProvider) {
    return new ConsumptionDisaggregationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ConsumptionDisaggregationActivity instance) {
    // The provider is resolved each time injectMembers runs. No instance is stored here.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(ConsumptionDisaggregationActivity instance,
      ConsumptionDisaggregationViewModel mViewModel) {
    // Writes straight to the field, so the field has to be package-visible.
    instance.mViewModel = mViewModel;
  }
}
