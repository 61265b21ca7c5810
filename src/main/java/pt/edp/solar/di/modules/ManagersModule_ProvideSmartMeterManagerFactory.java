/*
 * Supplies a SmartMeterManager to Dagger by calling ManagersModule.provideSmartMeterManager with a
 * Context drawn from a Provider. Construction just stores the module and the Provider; each get()
 * resolves the Context first, then lets the static helper call the module and reject a null
 * result.
 */
package pt.edp.solar.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;

public final class ManagersModule_ProvideSmartMeterManagerFactory implements Factory<SmartMeterManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideSmartMeterManagerFactory(ManagersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartMeterManager get() {
    return provideSmartMeterManager(module, contextProvider.get());
  }

  public static ManagersModule_ProvideSmartMeterManagerFactory create(ManagersModule module,
      Provider<Context> contextProvider) {
    return new ManagersModule_ProvideSmartMeterManagerFactory(module, contextProvider);
  }

  /**
   * Can be called directly with an already resolved Context; the null check applies to the
   * returned manager, not to the Context argument.
   */
  public static SmartMeterManager provideSmartMeterManager(ManagersModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartMeterManager(context));
  }
}
