/*
 * Registers ManageUserViewModel under its class key in two Dagger maps. BindsModule puts the
 * instance into a map of ViewModel, and KeyModule puts true into a map of booleans.
 */
package pt.edp.solar.presentation.feature.profile.manageuser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageUserViewModel_HiltModules {
  private ManageUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the implementation of this abstract method, which requires
     * ManageUserViewModel to be a ViewModel subtype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageUserViewModel.class)
    public abstract ViewModel binds(ManageUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageUserViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
