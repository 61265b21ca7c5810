/*
 * Creates BatteryViewModel for Dagger by handing the BatteryActivity, a UseCaseSetDynamicEms and a
 * NewUseCaseSendActions to BatteryModule.provideViewModel. The providers are held until get(),
 * which resolves them in constructor order. get() then goes through proxyProvideViewModel, so a
 * null result is rejected.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.battery.UseCaseSetDynamicEms;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.presentation.activity.BatteryActivity;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel;

public final class BatteryModule_ProvideViewModelFactory implements Factory<BatteryViewModel> {
  private final BatteryModule module;

  private final Provider<BatteryActivity> activityProvider;

  private final Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider;

  /**
   * The field name drops the New prefix of its type, NewUseCaseSendActions. The value is passed
   * third to provideViewModel.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  public BatteryModule_ProvideViewModelFactory(BatteryModule module,
      Provider<BatteryActivity> activityProvider,
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseSetDynamicEmsProvider = useCaseSetDynamicEmsProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  @Override
  public BatteryViewModel get() {
    // No caching: every call resolves all three providers and asks the module for a view model
    // again.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseSetDynamicEmsProvider.get(), useCaseSendActionsProvider.get());
  }

  public static BatteryModule_ProvideViewModelFactory create(BatteryModule module,
      Provider<BatteryActivity> activityProvider,
      Provider<UseCaseSetDynamicEms> useCaseSetDynamicEmsProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider) {
    return new BatteryModule_ProvideViewModelFactory(module, activityProvider, useCaseSetDynamicEmsProvider, useCaseSendActionsProvider);
  }

  public static BatteryViewModel proxyProvideViewModel(BatteryModule instance,
      BatteryActivity activity, UseCaseSetDynamicEms useCaseSetDynamicEms,
      NewUseCaseSendActions useCaseSendActions) {
    // Throws NullPointerException with the quoted message when the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseSetDynamicEms, useCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
