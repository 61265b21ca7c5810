/*
 * Registers SolarWalletViewModel under its class key in two Dagger maps. BindsModule adds the
 * instance to a map of ViewModel, and KeyModule adds true to a map of booleans.
 */
package pt.edp.solar.presentation.feature.solarwallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SolarWalletViewModel_HiltModules {
  private SolarWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SolarWalletViewModel.class)
    public abstract ViewModel binds(SolarWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method returns true unconditionally, so the boolean map entry for this class key is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SolarWalletViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
