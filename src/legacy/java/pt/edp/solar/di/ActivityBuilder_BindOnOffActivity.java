/*
 * Makes OnOffActivity injectable. The subcomponent builder is entered in the injector factory map
 * under the activity class. The subcomponent supplies dependencies from OnOffProgrammingModule
 * together with the rules and equipment use cases.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffProgrammingModule;

@dagger.Module(subcomponents = ActivityBuilder_BindOnOffActivity.OnOffActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOnOffActivity {
    private ActivityBuilder_BindOnOffActivity() { }

    /**
     * The factory type is a wildcard so the builders for every activity can share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(OnOffActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnOffActivitySubcomponent.Builder builder);

    /**
     * The same rules and equipment modules also appear in the power-limit and standby-killer
     * subcomponents, but each subcomponent gets its own copy of their bindings.
     */
    @Subcomponent(
            modules = { OnOffProgrammingModule.class, RulesUseCases.class, EquipmentsUseCases.class, }
    )
    public interface OnOffActivitySubcomponent extends AndroidInjector<OnOffActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnOffActivity> { }
    }
}
