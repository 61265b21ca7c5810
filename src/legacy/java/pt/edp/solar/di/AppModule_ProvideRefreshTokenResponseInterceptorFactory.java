/*
 * Supplies the RefreshTokenUIAPIInterceptor binding to Dagger by passing each request on to
 * AppModule.provideRefreshTokenResponseInterceptor and rejecting a null result.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor;

public final class AppModule_ProvideRefreshTokenResponseInterceptorFactory implements Factory<RefreshTokenUIAPIInterceptor> {
  private final AppModule module;

  public AppModule_ProvideRefreshTokenResponseInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenUIAPIInterceptor get() {
    // The factory keeps only the module, so each get() calls the module method again and caches no
    // interceptor itself.
    return proxyProvideRefreshTokenResponseInterceptor(module);
  }

  public static AppModule_ProvideRefreshTokenResponseInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideRefreshTokenResponseInterceptorFactory(module);
  }

  public static RefreshTokenUIAPIInterceptor proxyProvideRefreshTokenResponseInterceptor(
      AppModule instance) {
    // A null result from a method not marked @Nullable throws NullPointerException here, carrying
    // the message below.
    return Preconditions.checkNotNull(instance.provideRefreshTokenResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
