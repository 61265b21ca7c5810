/*
 * Enters EditOnOffViewModel into two Dagger maps keyed by its class. KeyModule maps the class to a
 * constant true flag, and BindsModule maps it to the view model instance as a ViewModel.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditOnOffViewModel_HiltModules {
  private EditOnOffViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditOnOffViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditOnOffViewModel.class)
    public abstract ViewModel binds(EditOnOffViewModel vm);
  }
}
