/*
 * Sets up injection for WaterHeaterActivity. The subcomponent builder is added to the class-keyed
 * injector factory map. The subcomponent then supplies the activity's dependencies from
 * WaterHeaterModule and WaterHeaterUseCases, with the parent component providing the rest.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.WaterHeaterModule;
import pt.edp.solar.di.usecases.WaterHeaterUseCases;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindWaterHeaterActivity.WaterHeaterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWaterHeaterActivity {
    private ActivityBuilder_BindWaterHeaterActivity() { }

    /**
     * Binding the builder as a factory lets one shared injector serve every registered activity.
     */
    @Binds
    @IntoMap
    @ClassKey(WaterHeaterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaterHeaterActivitySubcomponent.Builder builder);

    /**
     * Only these two modules are local to the subcomponent.
     */
    @Subcomponent(
            modules = { WaterHeaterModule.class, WaterHeaterUseCases.class, }
    )
    public interface WaterHeaterActivitySubcomponent extends AndroidInjector<WaterHeaterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WaterHeaterActivity> { }
    }
}
