/*
 * Supplies a MeterReconnectionWalkthroughViewModel by calling
 * MeterReconnectionWalkthroughModule.provideViewModel with the activity and a
 * NewUseCaseSendActions. Both come from providers queried on each get(), activity first, and the
 * module's result is checked for null before it is returned.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel;

public final class MeterReconnectionWalkthroughModule_ProvideViewModelFactory implements Factory<MeterReconnectionWalkthroughViewModel> {
  private final MeterReconnectionWalkthroughModule module;

  private final Provider<MeterReconnectionWalkthroughActivity> activityProvider;

  /**
   * Holds NewUseCaseSendActions, a separate type from the UseCaseSendActions the other view-model
   * factories here take, so its binding is looked up by its own type.
   */
  private final Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider;

  public MeterReconnectionWalkthroughModule_ProvideViewModelFactory(
      MeterReconnectionWalkthroughModule module,
      Provider<MeterReconnectionWalkthroughActivity> activityProvider,
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.newUseCaseSendActionsProvider = newUseCaseSendActionsProvider;
  }

  @Override
  public MeterReconnectionWalkthroughViewModel get() {
    // If the activity provider throws, the send-actions provider is never called.
    return proxyProvideViewModel(module, activityProvider.get(), newUseCaseSendActionsProvider.get());
  }

  public static MeterReconnectionWalkthroughModule_ProvideViewModelFactory create(
      MeterReconnectionWalkthroughModule module,
      Provider<MeterReconnectionWalkthroughActivity> activityProvider,
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider) {
    return new MeterReconnectionWalkthroughModule_ProvideViewModelFactory(module, activityProvider, newUseCaseSendActionsProvider);
  }

  public static MeterReconnectionWalkthroughViewModel proxyProvideViewModel(
      MeterReconnectionWalkthroughModule instance, MeterReconnectionWalkthroughActivity activity,
      NewUseCaseSendActions newUseCaseSendActions) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, newUseCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
