/*
 * Supplies a new RefreshTokenUIAPIInterceptor on each get() call. The interceptor takes no
 * dependencies, so create() hands out one shared factory.
 */
package pt.edp.solar.domain.interceptor;

import dagger.internal.Factory;

public final class RefreshTokenUIAPIInterceptor_Factory implements Factory<RefreshTokenUIAPIInterceptor> {
  @Override
  public RefreshTokenUIAPIInterceptor get() {
    return newInstance();
  }

  public static RefreshTokenUIAPIInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTokenUIAPIInterceptor newInstance() {
    return new RefreshTokenUIAPIInterceptor();
  }

  /**
   * This class loads only when create() first runs, so the JVM builds the shared factory once and
   * does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final RefreshTokenUIAPIInterceptor_Factory INSTANCE = new RefreshTokenUIAPIInterceptor_Factory();
  }
}
