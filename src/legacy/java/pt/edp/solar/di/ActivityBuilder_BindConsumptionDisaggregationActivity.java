/*
 * Wires ConsumptionDisaggregationActivity into dagger-android injection. Its subcomponent builder
 * is added to the class-keyed factory map, and the resulting graph combines
 * ConsumptionDisaggregationModule with StructureUseCases. When the activity asks to be injected,
 * its class selects this entry, and the builder creates a fresh subcomponent whose bindings fill
 * the activity.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.ConsumptionDisaggregationModule;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity;

@dagger.Module(
    subcomponents = ActivityBuilder_BindConsumptionDisaggregationActivity.ConsumptionDisaggregationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindConsumptionDisaggregationActivity {
  private ActivityBuilder_BindConsumptionDisaggregationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConsumptionDisaggregationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsumptionDisaggregationActivitySubcomponent.Builder builder);

  /**
   * Anything this activity injects must come from these two modules or from the parent component,
   * or graph validation fails.
   */
  @Subcomponent(
      modules = {
          ConsumptionDisaggregationModule.class,
          StructureUseCases.class
      }
  )
  public interface ConsumptionDisaggregationActivitySubcomponent extends 
      AndroidInjector<ConsumptionDisaggregationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsumptionDisaggregationActivity> {}
  }
}
