/*
 * Gives CreateStandByProgrammingActivity its own injection subcomponent. The builder is registered
 * in the class-keyed factory map, and the subcomponent draws on
 * EditStandByKillerProgrammingModule, RulesUseCases and EquipmentsUseCases. Injecting the activity
 * resolves its class to this builder, seeds it with the instance, builds the graph and assigns the
 * activity's fields.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerProgrammingModule;

/**
 * The module and subcomponent names use "Standby" and "StandBy" with different capitalisation;
 * references must match each spelling exactly.
 */
@dagger.Module(
    subcomponents = ActivityBuilder_BindCreateStandbyProgrammingActivity.CreateStandByProgrammingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCreateStandbyProgrammingActivity {
  private ActivityBuilder_BindCreateStandbyProgrammingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CreateStandByProgrammingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateStandByProgrammingActivitySubcomponent.Builder builder);

  /**
   * Rules and equipment use cases are repeated per screen rather than inherited, so each
   * subcomponent gets its own instances unless those modules scope them elsewhere.
   */
  @Subcomponent(
      modules = {
          EditStandByKillerProgrammingModule.class,
          RulesUseCases.class,
          EquipmentsUseCases.class
      }
  )
  public interface CreateStandByProgrammingActivitySubcomponent extends 
      AndroidInjector<CreateStandByProgrammingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateStandByProgrammingActivity> {}
  }
}
