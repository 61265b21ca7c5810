/*
 * Builds a RedyTipsViewModel from a DashboardActivity, UseCaseGetRedyTips, UseCaseGetHouseTariff
 * and UseCaseRequestRedyOptimization, passing them to the held TipsModule's provideViewModel,
 * which does the construction. get() fetches the four dependencies on every call and routes them
 * through the static proxyProvideViewModel, which rejects a null result from the module.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff;
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips;
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel;

public final class TipsModule_ProvideViewModelFactory implements Factory<RedyTipsViewModel> {
  private final TipsModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<UseCaseGetRedyTips> getRedyTipsUseCaseProvider;

  private final Provider<UseCaseGetHouseTariff> houseTariffUseCaseProvider;

  private final Provider<UseCaseRequestRedyOptimization> requestOptimizationUseCaseProvider;

  /**
   * Stores the module and four providers untouched; dependencies are resolved only in get().
   */
  public TipsModule_ProvideViewModelFactory(TipsModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseGetRedyTips> getRedyTipsUseCaseProvider,
      Provider<UseCaseGetHouseTariff> houseTariffUseCaseProvider,
      Provider<UseCaseRequestRedyOptimization> requestOptimizationUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.getRedyTipsUseCaseProvider = getRedyTipsUseCaseProvider;
    this.houseTariffUseCaseProvider = houseTariffUseCaseProvider;
    this.requestOptimizationUseCaseProvider = requestOptimizationUseCaseProvider;
  }

  @Override
  public RedyTipsViewModel get() {
    // Arguments are resolved left to right with the activity first, so if an earlier provider
    // fails, the later ones are never called.
    return proxyProvideViewModel(module, activityProvider.get(), getRedyTipsUseCaseProvider.get(), houseTariffUseCaseProvider.get(), requestOptimizationUseCaseProvider.get());
  }

  public static TipsModule_ProvideViewModelFactory create(TipsModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseGetRedyTips> getRedyTipsUseCaseProvider,
      Provider<UseCaseGetHouseTariff> houseTariffUseCaseProvider,
      Provider<UseCaseRequestRedyOptimization> requestOptimizationUseCaseProvider) {
    return new TipsModule_ProvideViewModelFactory(module, activityProvider, getRedyTipsUseCaseProvider, houseTariffUseCaseProvider, requestOptimizationUseCaseProvider);
  }

  /**
   * Lets code that holds concrete instances build the view model with the same null check that
   * get() applies.
   */
  public static RedyTipsViewModel proxyProvideViewModel(TipsModule instance,
      DashboardActivity activity, UseCaseGetRedyTips getRedyTipsUseCase,
      UseCaseGetHouseTariff houseTariffUseCase,
      UseCaseRequestRedyOptimization requestOptimizationUseCase) {
    // Throws a NullPointerException with this message if the module returns null; otherwise it
    // returns the module's object unchanged.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, getRedyTipsUseCase, houseTariffUseCase, requestOptimizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
