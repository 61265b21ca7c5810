/*
 * Declares the injection entry point that Hilt_DynamicEmsWalkthroughActivity casts its component
 * to.
 */
package pt.edp.solar.presentation.activity;

public interface DynamicEmsWalkthroughActivity_GeneratedInjector {
  void injectDynamicEmsWalkthroughActivity(
      DynamicEmsWalkthroughActivity dynamicEmsWalkthroughActivity);
}
