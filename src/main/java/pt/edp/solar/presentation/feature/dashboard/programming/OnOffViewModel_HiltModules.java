/*
 * Registers OnOffViewModel with Dagger's view model maps using a lazy class key. BindsModule maps
 * the class to the view model instance. KeyModule maps the same class to a constant true flag.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnOffViewModel_HiltModules {
  private OnOffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the OnOffViewModel, and this method exposes it as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnOffViewModel.class)
    public abstract ViewModel binds(OnOffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnOffViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
