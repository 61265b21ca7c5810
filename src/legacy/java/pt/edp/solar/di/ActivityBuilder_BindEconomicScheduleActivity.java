/*
 * Maps EconomicScheduleActivity to a subcomponent built from EconomicScheduleProgrammingModule,
 * RulesUseCases and EquipmentsUseCases. Unlike the create screens, it uses the non-Edit
 * programming module. The builder is stored in the class-keyed injector-factory map, so injecting
 * the activity builds this graph and assigns its fields.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleProgrammingModule;

@dagger.Module(
    subcomponents = ActivityBuilder_BindEconomicScheduleActivity.EconomicScheduleActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindEconomicScheduleActivity {
  private ActivityBuilder_BindEconomicScheduleActivity() {}

  /**
   * Declared abstract and never called directly; Dagger reads it to add the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EconomicScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EconomicScheduleActivitySubcomponent.Builder builder);

  /**
   * The rules and equipment modules match the create-programming screens, so a change to them
   * affects all four schedule activities.
   */
  @Subcomponent(
      modules = {
          EconomicScheduleProgrammingModule.class,
          RulesUseCases.class,
          EquipmentsUseCases.class
      }
  )
  public interface EconomicScheduleActivitySubcomponent extends 
      AndroidInjector<EconomicScheduleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EconomicScheduleActivity> {}
  }
}
