/*
 * Places DynamicEmsWalkthroughViewModel in two maps keyed lazily by its class: BindsModule binds
 * it as a ViewModel, and KeyModule maps the same key to true.
 */
package pt.edp.solar.presentation.feature.dynamicems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicEmsWalkthroughViewModel_HiltModules {
  private DynamicEmsWalkthroughViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DynamicEmsWalkthroughViewModel.class)
    public abstract ViewModel binds(DynamicEmsWalkthroughViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicEmsWalkthroughViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
