/*
 * Registers BatteryActivity in the injector-factory map. It keys the map by the activity class,
 * and the value is the builder of a subcomponent assembled from BatteryModule, StructureUseCases
 * and MiscellaneousUseCaseModule. Injecting a BatteryActivity looks up that key, builds the
 * subcomponent and injects the activity from it.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.BatteryModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.BatteryActivity;

@dagger.Module(
    subcomponents = ActivityBuilder_BindBatteryActivity.BatteryActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindBatteryActivity {
  private ActivityBuilder_BindBatteryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BatteryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatteryActivitySubcomponent.Builder builder);

  /**
   * A type bound by more than one of these modules is a duplicate binding, which Dagger rejects
   * when it builds the graph.
   */
  @Subcomponent(
      modules = {
          BatteryModule.class,
          StructureUseCases.class,
          MiscellaneousUseCaseModule.class
      }
  )
  public interface BatteryActivitySubcomponent extends AndroidInjector<BatteryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BatteryActivity> {}
  }
}
