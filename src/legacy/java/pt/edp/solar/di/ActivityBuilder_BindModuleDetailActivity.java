/*
 * Wires ModuleDetailActivity into dagger.android. It adds the subcomponent builder to the
 * class-keyed injector map. The subcomponent combines four use-case modules with
 * DeviceDetailModule and FragmentProvider. Including FragmentProvider here means any fragment
 * bindings it declares hang off this activity's subcomponent rather than off the parent graph.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.InterfaceDataUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindModuleDetailActivity {
    private ActivityBuilder_BindModuleDetailActivity() { }

    /**
     * The builder is exposed to the injector under ModuleDetailActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(ModuleDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModuleDetailActivitySubcomponent.Builder builder);

    /**
     * FragmentProvider is listed alongside the use-case modules, so its bindings can reach what
     * this subcomponent provides.
     */
    @Subcomponent(
            modules = { InterfaceDataUseCases.class, MeteringUsesCases.class, RulesUseCases.class, EquipmentsUseCases.class, FragmentProvider.class, DeviceDetailModule.class, }
    )
    public interface ModuleDetailActivitySubcomponent extends AndroidInjector<ModuleDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModuleDetailActivity> { }
    }
}
