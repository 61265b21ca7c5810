/*
 * Declares two Dagger modules that enter EditDeviceViewModel into maps keyed by its class: one
 * maps the class to a true flag, the other maps it to the view model instance as a ViewModel.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditDeviceViewModel_HiltModules {
  private EditDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditDeviceViewModel.class)
    public static boolean provide() {
      // The value is a constant; only the presence of the key matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditDeviceViewModel.class)
    public abstract ViewModel binds(EditDeviceViewModel vm);
  }
}
