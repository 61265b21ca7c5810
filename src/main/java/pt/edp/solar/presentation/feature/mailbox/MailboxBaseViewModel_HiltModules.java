/*
 * Registers MailboxBaseViewModel in two Dagger map multibindings under the same lazily resolved
 * class key. KeyModule adds a marker entry, and BindsModule maps that key to the view model typed
 * as ViewModel.
 */
package pt.edp.solar.presentation.feature.mailbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MailboxBaseViewModel_HiltModules {
  private MailboxBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MailboxBaseViewModel.class)
    public static boolean provide() {
      // Only the presence of the entry carries meaning, because the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MailboxBaseViewModel.class)
    public abstract ViewModel binds(MailboxBaseViewModel vm);
  }
}
