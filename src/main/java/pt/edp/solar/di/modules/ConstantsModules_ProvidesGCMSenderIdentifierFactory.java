/*
 * Supplies a String to Dagger by calling ConstantsModules.providesGCMSenderIdentifier with the
 * Context from contextProvider, which is resolved on each get(). The static proxy method runs the
 * same call for a caller that already holds a Context.
 */
package pt.edp.solar.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantsModules_ProvidesGCMSenderIdentifierFactory implements Factory<String> {
  private final ConstantsModules module;

  private final Provider<Context> contextProvider;

  public ConstantsModules_ProvidesGCMSenderIdentifierFactory(ConstantsModules module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyProvidesGCMSenderIdentifier(module, contextProvider.get());
  }

  public static ConstantsModules_ProvidesGCMSenderIdentifierFactory create(ConstantsModules module,
      Provider<Context> contextProvider) {
    return new ConstantsModules_ProvidesGCMSenderIdentifierFactory(module, contextProvider);
  }

  public static String proxyProvidesGCMSenderIdentifier(ConstantsModules instance,
      Context context) {
    // A null return throws NullPointerException with the quoted message, so injection sites never
    // receive a null String from this factory.
    return Preconditions.checkNotNull(instance.providesGCMSenderIdentifier(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
