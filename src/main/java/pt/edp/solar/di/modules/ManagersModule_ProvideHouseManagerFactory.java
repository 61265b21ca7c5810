/*
 * Builds a HouseManager from ManagersModule for Dagger, taking the Android Context from an
 * injected Provider. Nothing is built until get(): that call first obtains a Context, then passes
 * module and Context to the static helper, which rejects a null HouseManager.
 */
package pt.edp.solar.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;

public final class ManagersModule_ProvideHouseManagerFactory implements Factory<HouseManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideHouseManagerFactory(ManagersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HouseManager get() {
    // contextProvider.get() runs on every call, before the module method, and no HouseManager is
    // kept here.
    return provideHouseManager(module, contextProvider.get());
  }

  public static ManagersModule_ProvideHouseManagerFactory create(ManagersModule module,
      Provider<Context> contextProvider) {
    return new ManagersModule_ProvideHouseManagerFactory(module, contextProvider);
  }

  public static HouseManager provideHouseManager(ManagersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHouseManager(context));
  }
}
