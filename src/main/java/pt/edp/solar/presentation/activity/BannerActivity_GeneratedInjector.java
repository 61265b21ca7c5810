/*
 * Declares the injection entry point that Hilt_BannerActivity casts its component to.
 */
package pt.edp.solar.presentation.activity;

public interface BannerActivity_GeneratedInjector {
  void injectBannerActivity(BannerActivity bannerActivity);
}
