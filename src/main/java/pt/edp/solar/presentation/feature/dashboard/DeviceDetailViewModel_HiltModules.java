/*
 * Registers DeviceDetailViewModel in two class-keyed maps: BindsModule adds it as a ViewModel, and
 * KeyModule adds a true entry under the same lazy class key.
 */
package pt.edp.solar.presentation.feature.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceDetailViewModel_HiltModules {
  private DeviceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
    public abstract ViewModel binds(DeviceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry is a constant true and carries no other data besides its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
