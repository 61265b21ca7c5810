/*
 * Registers StandbyKillerActivity with dagger.android. The subcomponent builder is put in the
 * injector map keyed by the activity class. That subcomponent pulls in the programming module, the
 * rules, equipment and structure use cases, and DeviceDetailModule, which is also used by the
 * module detail subcomponent.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerProgrammingModule;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindStandbyKillerActivity.StandbyKillerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStandbyKillerActivity {
    private ActivityBuilder_BindStandbyKillerActivity() { }

    /**
     * The injector uses this entry to build a subcomponent for each StandbyKillerActivity it
     * injects.
     */
    @Binds
    @IntoMap
    @ClassKey(StandbyKillerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandbyKillerActivitySubcomponent.Builder builder);

    /**
     * DeviceDetailModule is listed here as well as in the module detail subcomponent, so each one
     * creates its own bindings from it.
     */
    @Subcomponent(
            modules = { StandByKillerProgrammingModule.class, RulesUseCases.class, EquipmentsUseCases.class, DeviceDetailModule.class, StructureUseCases.class, }
    )
    public interface StandbyKillerActivitySubcomponent extends AndroidInjector<StandbyKillerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StandbyKillerActivity> { }
    }
}
