/*
 * Registers PrivacyPolicyViewModel in two class-keyed maps. BindsModule adds it to the map of
 * ViewModel bindings, and KeyModule adds a true entry under the same key, whose presence marks the
 * class as injectable.
 */
package pt.edp.solar.presentation.feature.policy.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacyPolicyViewModel.class)
    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivacyPolicyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
