/*
 * Supplies a BrowserService by calling BannerModule.provideCustomTabService with the
 * BannerActivity resolved from activityProvider on each get(). The static proxy method performs
 * the same call for a caller that already holds the activity. It throws NullPointerException with
 * the quoted message if the module returns null.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.core.BrowserService;
import pt.edp.solar.presentation.activity.BannerActivity;

public final class BannerModule_ProvideCustomTabServiceFactory implements Factory<BrowserService> {
  private final BannerModule module;

  private final Provider<BannerActivity> activityProvider;

  public BannerModule_ProvideCustomTabServiceFactory(BannerModule module,
      Provider<BannerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BrowserService get() {
    // The activity is fetched at call time, not when the factory is constructed.
    return proxyProvideCustomTabService(module, activityProvider.get());
  }

  public static BannerModule_ProvideCustomTabServiceFactory create(BannerModule module,
      Provider<BannerActivity> activityProvider) {
    return new BannerModule_ProvideCustomTabServiceFactory(module, activityProvider);
  }

  public static BrowserService proxyProvideCustomTabService(BannerModule instance,
      BannerActivity activity) {
    return Preconditions.checkNotNull(instance.provideCustomTabService(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
