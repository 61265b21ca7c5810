/*
 * Fills the view model and browser service fields of a BannerActivity. injectMembers takes one
 * value from each provider and hands it to the matching static setter, the view model first and
 * then the browser service. The static setters can also be called alone to set a single field.
 */
package pt.edp.solar.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.core.BrowserService;
import pt.edp.solar.presentation.feature.banner.BannerViewModel;

public final class BannerActivity_MembersInjector implements MembersInjector<BannerActivity> {
  private final Provider<BannerViewModel> mViewModelProvider;

  private final Provider<BrowserService> browserServiceProvider;

  public BannerActivity_MembersInjector(Provider<BannerViewModel> mViewModelProvider,
      Provider<BrowserService> browserServiceProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.browserServiceProvider = browserServiceProvider;
  }

  public static MembersInjector<BannerActivity> create(Provider<BannerViewModel> mViewModelProvider,
      Provider<BrowserService> browserServiceProvider) {
    return new BannerActivity_MembersInjector(mViewModelProvider, browserServiceProvider);
  }

  @Override
  public void injectMembers(BannerActivity instance) {
    // Both providers are resolved on each injectMembers call. Nothing is cached in this injector.
    injectMViewModel(instance, mViewModelProvider.get());
    injectBrowserService(instance, browserServiceProvider.get());
  }

  public static void injectMViewModel(BannerActivity instance, BannerViewModel mViewModel) {
    // The field is assigned directly, so it must be visible to this package.
    instance.mViewModel = mViewModel;
  }

  public static void injectBrowserService(BannerActivity instance,
      BrowserService browserService) {
    instance.browserService = browserService;
  }
}
