/*
 * Registers a subcomponent for CreateEconomicScheduleProgrammingActivity. The builder goes into
 * the injector-factory map under the activity class, so injecting the activity builds a graph from
 * EditEconomicScheduleProgrammingModule, RulesUseCases and EquipmentsUseCases. The screen uses the
 * Edit module rather than a Create one, so changes to that module reach both the create and the
 * edit flows that include it.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleProgrammingModule;

@dagger.Module(
    subcomponents = ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity.CreateEconomicScheduleProgrammingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity {
  private ActivityBuilder_BindCreateEconomicScheduleProgrammingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CreateEconomicScheduleProgrammingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEconomicScheduleProgrammingActivitySubcomponent.Builder builder);

  /**
   * Rules and equipment use cases appear together here as in the other programming screens, and
   * each subcomponent gets its own bindings from these modules.
   */
  @Subcomponent(
      modules = {
          EditEconomicScheduleProgrammingModule.class,
          RulesUseCases.class,
          EquipmentsUseCases.class
      }
  )
  public interface CreateEconomicScheduleProgrammingActivitySubcomponent extends 
      AndroidInjector<CreateEconomicScheduleProgrammingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateEconomicScheduleProgrammingActivity> {}
  }
}
