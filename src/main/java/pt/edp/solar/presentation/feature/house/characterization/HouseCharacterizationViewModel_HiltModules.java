/*
 * Places HouseCharacterizationViewModel in two class-keyed Dagger maps. BindsModule exposes it as
 * a ViewModel, and KeyModule adds a true marker under the same key.
 */
package pt.edp.solar.presentation.feature.house.characterization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HouseCharacterizationViewModel_HiltModules {
  private HouseCharacterizationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds with no body means Dagger builds the value through
     * HouseCharacterizationViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HouseCharacterizationViewModel.class)
    public abstract ViewModel binds(HouseCharacterizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters to whatever reads this map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HouseCharacterizationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
