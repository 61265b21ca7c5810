/*
 * Declares a Dagger-Android subcomponent for BannerActivity. The @Binds method files that
 * subcomponent's builder in the injector-factory map under BannerActivity.class. When the activity
 * asks to be injected, that entry builds a subcomponent from BannerModule and StructureUseCases
 * and fills its fields.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.BannerModule;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.BannerActivity;

@dagger.Module(
    subcomponents = ActivityBuilder_BindBannerActivity.BannerActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindBannerActivity {
  /**
   * The class only carries module declarations and is never instantiated.
   */
  private ActivityBuilder_BindBannerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerActivitySubcomponent.Builder builder);

  /**
   * These bindings exist only inside this activity's graph, on top of what the parent component
   * already provides.
   */
  @Subcomponent(
      modules = {
          BannerModule.class,
          StructureUseCases.class
      }
  )
  public interface BannerActivitySubcomponent extends AndroidInjector<BannerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BannerActivity> {}
  }
}
