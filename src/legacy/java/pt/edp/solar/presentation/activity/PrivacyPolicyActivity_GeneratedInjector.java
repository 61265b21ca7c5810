/*
 * Declares one method that injects dependencies into a PrivacyPolicyActivity instance.
 */
package pt.edp.solar.presentation.activity;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
