/*
 * Registers EditStandByKillerViewModel in two Dagger multibinding maps under the same lazy class
 * key. BindsModule puts the view model itself into a map of ViewModel, and KeyModule puts a
 * constant true flag into a map of booleans.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditStandByKillerViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private EditStandByKillerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body. Dagger supplies the concrete view model, and this method exposes it as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditStandByKillerViewModel.class)
    public abstract ViewModel binds(EditStandByKillerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditStandByKillerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
