/*
 * Builds BannerViewModel for Dagger through BannerModule.provideViewModel, giving it the
 * BannerActivity and a UseCaseSendActions. The module and both providers are stored at
 * construction. Each get() resolves the activity, then the use case, and passes them to
 * proxyProvideViewModel.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.activity.BannerActivity;
import pt.edp.solar.presentation.feature.banner.BannerViewModel;

public final class BannerModule_ProvideViewModelFactory implements Factory<BannerViewModel> {
  private final BannerModule module;

  private final Provider<BannerActivity> activityProvider;

  /**
   * This factory takes the same UseCaseSendActions type as the consumption disaggregation factory.
   * The battery and walkthrough factories take NewUseCaseSendActions instead.
   */
  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  public BannerModule_ProvideViewModelFactory(BannerModule module,
      Provider<BannerActivity> activityProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  @Override
  public BannerViewModel get() {
    return proxyProvideViewModel(module, activityProvider.get(), useCaseSendActionsProvider.get());
  }

  public static BannerModule_ProvideViewModelFactory create(BannerModule module,
      Provider<BannerActivity> activityProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new BannerModule_ProvideViewModelFactory(module, activityProvider, useCaseSendActionsProvider);
  }

  public static BannerViewModel proxyProvideViewModel(BannerModule instance,
      BannerActivity activity, UseCaseSendActions useCaseSendActions) {
    // A null view model from the module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
