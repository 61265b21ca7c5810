/*
 * Builds the EditDeviceViewModel by taking four dependencies from their providers (the fragment,
 * UseCaseGetCategories, UseCaseUpdateModuleInfo and the navigator) and passing them to
 * FragmentProviderModule.providesViewModel, whose result must not be null. The constructor and
 * create only store providers, and resolution happens on get().
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceNavigator;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment;

public final class FragmentProviderModule_ProvidesViewModelFactory implements Factory<EditDeviceViewModel> {
  private final FragmentProviderModule module;

  private final Provider<NavigationConfigModuleFragment> fragmentProvider;

  private final Provider<UseCaseGetCategories> useCaseGetCategoriesProvider;

  private final Provider<UseCaseUpdateModuleInfo> useCaseUpdateModuleInfoProvider;

  /**
   * Held as a Provider, so the navigator is requested only when get() runs, not when this factory
   * is constructed.
   */
  private final Provider<EditDeviceNavigator> navigatorProvider;

  public FragmentProviderModule_ProvidesViewModelFactory(FragmentProviderModule module,
      Provider<NavigationConfigModuleFragment> fragmentProvider,
      Provider<UseCaseGetCategories> useCaseGetCategoriesProvider,
      Provider<UseCaseUpdateModuleInfo> useCaseUpdateModuleInfoProvider,
      Provider<EditDeviceNavigator> navigatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCaseGetCategoriesProvider = useCaseGetCategoriesProvider;
    this.useCaseUpdateModuleInfoProvider = useCaseUpdateModuleInfoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditDeviceViewModel get() {
    // Java evaluates the arguments left to right: fragment, categories use case, update use case,
    // then navigator. A provider that throws stops the chain before providesViewModel is ever
    // called.
    return proxyProvidesViewModel(module, fragmentProvider.get(), useCaseGetCategoriesProvider.get(), useCaseUpdateModuleInfoProvider.get(), navigatorProvider.get());
  }

  /**
   * Static creation path matching the constructor, which only stores the module and the four
   * providers and resolves none of them.
   */
  public static FragmentProviderModule_ProvidesViewModelFactory create(FragmentProviderModule module,
      Provider<NavigationConfigModuleFragment> fragmentProvider,
      Provider<UseCaseGetCategories> useCaseGetCategoriesProvider,
      Provider<UseCaseUpdateModuleInfo> useCaseUpdateModuleInfoProvider,
      Provider<EditDeviceNavigator> navigatorProvider) {
    return new FragmentProviderModule_ProvidesViewModelFactory(module, fragmentProvider, useCaseGetCategoriesProvider, useCaseUpdateModuleInfoProvider, navigatorProvider);
  }

  /**
   * Direct route for callers already holding all four dependencies, which bypasses the providers
   * but keeps the null check on the module's result.
   */
  public static EditDeviceViewModel proxyProvidesViewModel(FragmentProviderModule instance,
      NavigationConfigModuleFragment fragment, UseCaseGetCategories useCaseGetCategories,
      UseCaseUpdateModuleInfo useCaseUpdateModuleInfo, EditDeviceNavigator editDeviceNavigator) {
    return Preconditions.checkNotNull(instance.providesViewModel(fragment, useCaseGetCategories, useCaseUpdateModuleInfo, editDeviceNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
