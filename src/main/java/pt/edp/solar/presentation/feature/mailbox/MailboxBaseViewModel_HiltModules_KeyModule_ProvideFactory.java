/*
 * Exposes the mailbox KeyModule marker through the Factory<Boolean> interface. Every call to
 * create returns one shared instance, which is held in a nested class.
 */
package pt.edp.solar.presentation.feature.mailbox;

import dagger.internal.Factory;

public final class MailboxBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MailboxBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MailboxBaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create call, so the shared instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MailboxBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MailboxBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
