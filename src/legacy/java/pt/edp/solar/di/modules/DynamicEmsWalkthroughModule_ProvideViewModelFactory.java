/*
 * Provides DynamicEmsWalkthroughViewModel to Dagger through
 * DynamicEmsWalkthroughModule.provideViewModel, passing it the DynamicEmsWalkthroughActivity and a
 * NewUseCaseSendActions. Both providers are stored at construction and resolved on each get().
 * get() then delegates to proxyProvideViewModel for the null check.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel;

public final class DynamicEmsWalkthroughModule_ProvideViewModelFactory implements Factory<DynamicEmsWalkthroughViewModel> {
  private final DynamicEmsWalkthroughModule module;

  private final Provider<DynamicEmsWalkthroughActivity> activityProvider;

  /**
   * This is the same NewUseCaseSendActions type that the battery factory takes, not the
   * UseCaseSendActions used by the banner and consumption disaggregation factories.
   */
  private final Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider;

  public DynamicEmsWalkthroughModule_ProvideViewModelFactory(
      DynamicEmsWalkthroughModule module,
      Provider<DynamicEmsWalkthroughActivity> activityProvider,
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.newUseCaseSendActionsProvider = newUseCaseSendActionsProvider;
  }

  @Override
  public DynamicEmsWalkthroughViewModel get() {
    // Each call asks the module afresh; whether the result is shared is decided outside this
    // factory.
    return proxyProvideViewModel(module, activityProvider.get(), newUseCaseSendActionsProvider.get());
  }

  public static DynamicEmsWalkthroughModule_ProvideViewModelFactory create(
      DynamicEmsWalkthroughModule module,
      Provider<DynamicEmsWalkthroughActivity> activityProvider,
      Provider<NewUseCaseSendActions> newUseCaseSendActionsProvider) {
    return new DynamicEmsWalkthroughModule_ProvideViewModelFactory(module, activityProvider, newUseCaseSendActionsProvider);
  }

  public static DynamicEmsWalkthroughViewModel proxyProvideViewModel(
      DynamicEmsWalkthroughModule instance, DynamicEmsWalkthroughActivity activity,
      NewUseCaseSendActions newUseCaseSendActions) {
    // A null from the module raises NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, newUseCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
