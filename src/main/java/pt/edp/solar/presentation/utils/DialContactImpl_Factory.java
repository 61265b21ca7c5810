/*
 * Builds DialContactImpl objects for Dagger: get() asks the Context provider for a value on each
 * call and hands it to newInstance, so each get() returns a new instance.
 */
package pt.edp.solar.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialContactImpl_Factory implements Factory<DialContactImpl> {
  private final Provider<Context> contextProvider;

  public DialContactImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialContactImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DialContactImpl_Factory create(Provider<Context> contextProvider) {
    return new DialContactImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, bypassing the provider.
   */
  public static DialContactImpl newInstance(Context context) {
    return new DialContactImpl(context);
  }
}
