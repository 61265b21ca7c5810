/*
 * Builds TaxManagerImpl objects for Dagger. It keeps a Context provider and resolves it each time
 * get() is called, then passes the result to newInstance().
 */
package pt.edp.solar.domain.manager.tax;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxManagerImpl_Factory implements Factory<TaxManagerImpl> {
  private final Provider<Context> contextProvider;

  public TaxManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaxManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TaxManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new TaxManagerImpl_Factory(contextProvider);
  }

  /**
   * This is usable directly with an existing Context, bypassing the provider. It is also the
   * constructor call that get() relies on.
   */
  public static TaxManagerImpl newInstance(Context context) {
    return new TaxManagerImpl(context);
  }
}
