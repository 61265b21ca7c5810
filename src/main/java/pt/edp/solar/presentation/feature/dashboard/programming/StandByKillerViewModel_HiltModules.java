/*
 * Adds StandByKillerViewModel to two class-keyed maps: BindsModule contributes the instance as a
 * ViewModel, and KeyModule contributes true under the same key.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StandByKillerViewModel_HiltModules {
  private StandByKillerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StandByKillerViewModel.class)
    public abstract ViewModel binds(StandByKillerViewModel vm);
  }

  /**
   * The boolean entry carries no data of its own; its key marks the class as present.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StandByKillerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
