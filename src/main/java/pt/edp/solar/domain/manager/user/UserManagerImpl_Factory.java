/*
 * Builds UserManagerImpl objects for Dagger from a Context provider. create() wraps the provider,
 * get() resolves it, and newInstance() constructs the manager.
 */
package pt.edp.solar.domain.manager.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerImpl_Factory implements Factory<UserManagerImpl> {
  private final Provider<Context> contextProvider;

  public UserManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManagerImpl get() {
    // Nothing is cached: each call fetches a Context from the provider and returns a new
    // UserManagerImpl built around it.
    return newInstance(contextProvider.get());
  }

  public static UserManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new UserManagerImpl_Factory(contextProvider);
  }

  public static UserManagerImpl newInstance(Context context) {
    return new UserManagerImpl(context);
  }
}
