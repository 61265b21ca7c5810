/*
 * Declares one method that injects dependencies into a BaseActivity instance.
 */
package pt.edp.solar.presentation.activity.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
