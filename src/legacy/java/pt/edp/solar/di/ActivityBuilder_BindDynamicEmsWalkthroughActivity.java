/*
 * Registers DynamicEmsWalkthroughActivity for dagger-android injection. Its subcomponent combines
 * DynamicEmsWalkthroughModule with StructureUseCases, and its builder enters the injector-factory
 * map under the activity class. Injecting the activity finds that builder by class, seeds it with
 * the instance and injects fields from the built graph.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.DynamicEmsWalkthroughModule;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity;

@dagger.Module(
    subcomponents = ActivityBuilder_BindDynamicEmsWalkthroughActivity.DynamicEmsWalkthroughActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDynamicEmsWalkthroughActivity {
  private ActivityBuilder_BindDynamicEmsWalkthroughActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicEmsWalkthroughActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DynamicEmsWalkthroughActivitySubcomponent.Builder builder);

  /**
   * Only the walkthrough module and the structure use cases are local; any other dependency must
   * come from the parent.
   */
  @Subcomponent(
      modules = {
          DynamicEmsWalkthroughModule.class,
          StructureUseCases.class
      }
  )
  public interface DynamicEmsWalkthroughActivitySubcomponent extends 
      AndroidInjector<DynamicEmsWalkthroughActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DynamicEmsWalkthroughActivity> {}
  }
}
