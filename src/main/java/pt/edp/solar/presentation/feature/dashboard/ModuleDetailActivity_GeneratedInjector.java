/*
 * Hilt_ModuleDetailActivity casts its component to this type to inject itself.
 */
package pt.edp.solar.presentation.feature.dashboard;

public interface ModuleDetailActivity_GeneratedInjector {
  void injectModuleDetailActivity(ModuleDetailActivity moduleDetailActivity);
}
