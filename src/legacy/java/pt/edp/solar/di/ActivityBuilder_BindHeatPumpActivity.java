/*
 * Wires HeatPumpActivity into dagger.android. The builder for its subcomponent goes into the
 * class-keyed injector map, and the subcomponent resolves the activity's fields from
 * HeatpumpModule, HeatpumpUseCases and StructureUseCases, falling back to the parent component.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.HeatpumpModule;
import pt.edp.solar.di.usecases.HeatpumpUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.HeatPumpActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindHeatPumpActivity.HeatPumpActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHeatPumpActivity {
    private ActivityBuilder_BindHeatPumpActivity() { }

    /**
     * Binding the builder as AndroidInjector.Factory lets the shared injector create this
     * subcomponent without knowing its concrete type.
     */
    @Binds
    @IntoMap
    @ClassKey(HeatPumpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeatPumpActivitySubcomponent.Builder builder);

    /**
     * A dependency that none of these modules or the parent provides fails at graph build time.
     */
    @Subcomponent(
            modules = { HeatpumpModule.class, HeatpumpUseCases.class, StructureUseCases.class, }
    )
    public interface HeatPumpActivitySubcomponent extends AndroidInjector<HeatPumpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HeatPumpActivity> { }
    }
}
