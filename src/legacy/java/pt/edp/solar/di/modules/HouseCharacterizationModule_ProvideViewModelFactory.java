/*
 * Supplies a HouseCharacterizationViewModel by adapting
 * HouseCharacterizationModule.provideViewModel to Dagger's Factory interface. The module and four
 * providers are fixed at construction. Each get() resolves the activity, then the get, save and
 * send-actions use cases, in that order. proxyProvideViewModel then hands them to the module and
 * refuses a null result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization;
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel;

public final class HouseCharacterizationModule_ProvideViewModelFactory implements Factory<HouseCharacterizationViewModel> {
  /**
   * The single module instance that every get() call delegates to.
   */
  private final HouseCharacterizationModule module;

  private final Provider<HouseCharacterizationActivity> activityProvider;

  private final Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider;

  private final Provider<UseCaseSaveHouseCharacterization> useCaseSaveHouseCharacterizationProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  /**
   * Assigns the fields without validation. A null provider fails only when get() calls it.
   */
  public HouseCharacterizationModule_ProvideViewModelFactory(HouseCharacterizationModule module,
      Provider<HouseCharacterizationActivity> activityProvider,
      Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider,
      Provider<UseCaseSaveHouseCharacterization> useCaseSaveHouseCharacterizationProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetHouseCharacterizationProvider = useCaseGetHouseCharacterizationProvider;
    this.useCaseSaveHouseCharacterizationProvider = useCaseSaveHouseCharacterizationProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  @Override
  public HouseCharacterizationViewModel get() {
    // Every call queries all four providers again before building. A view model from a later call
    // may therefore receive different use-case objects if a provider does not return a shared one.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetHouseCharacterizationProvider.get(), useCaseSaveHouseCharacterizationProvider.get(), useCaseSendActionsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static HouseCharacterizationModule_ProvideViewModelFactory create(
      HouseCharacterizationModule module, Provider<HouseCharacterizationActivity> activityProvider,
      Provider<UseCaseGetHouseCharacterization> useCaseGetHouseCharacterizationProvider,
      Provider<UseCaseSaveHouseCharacterization> useCaseSaveHouseCharacterizationProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new HouseCharacterizationModule_ProvideViewModelFactory(module, activityProvider, useCaseGetHouseCharacterizationProvider, useCaseSaveHouseCharacterizationProvider, useCaseSendActionsProvider);
  }

  /**
   * Can be called directly with resolved values to build the view model outside the provider
   * chain. Its parameter order mirrors the module method.
   */
  public static HouseCharacterizationViewModel proxyProvideViewModel(
      HouseCharacterizationModule instance, HouseCharacterizationActivity activity,
      UseCaseGetHouseCharacterization useCaseGetHouseCharacterization,
      UseCaseSaveHouseCharacterization useCaseSaveHouseCharacterization,
      UseCaseSendActions useCaseSendActions) {
    // A null from the module becomes a NullPointerException with this message, instead of a null
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetHouseCharacterization, useCaseSaveHouseCharacterization, useCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
