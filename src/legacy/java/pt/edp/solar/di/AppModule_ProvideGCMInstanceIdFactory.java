/*
 * Dagger factory that supplies an InstanceID. get() takes a Context from the provider and passes
 * it, with the module, to proxyProvideGCMInstanceId, which calls the module's
 * provideGCMInstanceId.
 */
package pt.edp.solar.di;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGCMInstanceIdFactory implements Factory<InstanceID> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGCMInstanceIdFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstanceID get() {
    // The factory keeps no instance, so each call fetches the Context and runs the module method
    // again.
    return proxyProvideGCMInstanceId(module, contextProvider.get());
  }

  public static AppModule_ProvideGCMInstanceIdFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGCMInstanceIdFactory(module, contextProvider);
  }

  public static InstanceID proxyProvideGCMInstanceId(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGCMInstanceId(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
