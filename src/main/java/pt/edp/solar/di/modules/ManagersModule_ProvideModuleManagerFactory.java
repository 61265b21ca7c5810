/*
 * Produces a ModuleManager via ManagersModule.provideModuleManager, with the Context supplied
 * lazily by a Provider. The constructor only stores references; get() pulls a Context and hands it
 * with the module to the static helper, which throws if the module returns null.
 */
package pt.edp.solar.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.module.ModuleManager;

public final class ManagersModule_ProvideModuleManagerFactory implements Factory<ModuleManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideModuleManagerFactory(ManagersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleManager get() {
    // Each call fetches the Context anew and asks the module again; no ModuleManager is cached in
    // this class.
    return provideModuleManager(module, contextProvider.get());
  }

  public static ManagersModule_ProvideModuleManagerFactory create(ManagersModule module,
      Provider<Context> contextProvider) {
    return new ManagersModule_ProvideModuleManagerFactory(module, contextProvider);
  }

  public static ModuleManager provideModuleManager(ManagersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleManager(context));
  }
}
