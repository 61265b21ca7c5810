/*
 * Registers RedyTipsViewModel in two Dagger multibound maps keyed lazily by its class: one holds a
 * boolean marker, and the other binds the view model as a ViewModel. Private constructors keep
 * these holder classes from being instantiated.
 */
package pt.edp.solar.presentation.feature.tips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedyTipsViewModel_HiltModules {
  private RedyTipsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedyTipsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the view model instance, exposed under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RedyTipsViewModel.class)
    public abstract ViewModel binds(RedyTipsViewModel vm);
  }
}
