/*
 * Registers MyProfileViewModel in two class-keyed maps. BindsModule adds it to the map of
 * ViewModel bindings, and KeyModule adds a true entry under the same key, whose presence marks the
 * class as injectable.
 */
package pt.edp.solar.presentation.feature.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyProfileViewModel.class)
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
