/*
 * Binds CreateOnOffProgrammingActivity to a subcomponent built from EditOnOffProgrammingModule,
 * RulesUseCases and EquipmentsUseCases. The @Binds entry puts the subcomponent builder into the
 * injector-factory map keyed by the activity class. That entry is how the activity's injection
 * call finds its graph, so a missing entry leaves the activity with no injector at runtime.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffProgrammingModule;

@dagger.Module(
    subcomponents = ActivityBuilder_BindCreateOnOffProgrammingActivity.CreateOnOffProgrammingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCreateOnOffProgrammingActivity {
  private ActivityBuilder_BindCreateOnOffProgrammingActivity() {}

  /**
   * Entries keyed by the same class in one map collide, so only one module may register
   * CreateOnOffProgrammingActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateOnOffProgrammingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateOnOffProgrammingActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          EditOnOffProgrammingModule.class,
          RulesUseCases.class,
          EquipmentsUseCases.class
      }
  )
  public interface CreateOnOffProgrammingActivitySubcomponent extends 
      AndroidInjector<CreateOnOffProgrammingActivity> {
    // AndroidInjector.Builder takes the activity instance as seed before build, so the activity
    // itself is available as a binding inside this graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateOnOffProgrammingActivity> {}
  }
}
