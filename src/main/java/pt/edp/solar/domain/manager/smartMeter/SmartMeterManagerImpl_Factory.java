/*
 * Builds SmartMeterManagerImpl objects for Dagger from a Context provider. The Context is obtained
 * only at get() time, and newInstance() is the single place that calls the constructor.
 */
package pt.edp.solar.domain.manager.smartMeter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartMeterManagerImpl_Factory implements Factory<SmartMeterManagerImpl> {
  private final Provider<Context> contextProvider;

  public SmartMeterManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartMeterManagerImpl get() {
    // The provider is resolved on every call rather than once, so repeated get() calls produce
    // separate SmartMeterManagerImpl instances.
    return newInstance(contextProvider.get());
  }

  public static SmartMeterManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new SmartMeterManagerImpl_Factory(contextProvider);
  }

  public static SmartMeterManagerImpl newInstance(Context context) {
    return new SmartMeterManagerImpl(context);
  }
}
