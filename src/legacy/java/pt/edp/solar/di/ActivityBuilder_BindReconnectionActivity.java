/*
 * Wires MeterReconnectionActivity into dagger.android, under a class named for reconnection. The
 * subcomponent builder goes into the class-keyed injector map. The subcomponent combines
 * MeterReconnectionModule with the structure, equipment and meter reconnection use cases, and the
 * parent component supplies the rest.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.MeterReconnectionModule;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReconnectionActivity {
    private ActivityBuilder_BindReconnectionActivity() { }

    /**
     * The map key is MeterReconnectionActivity.class, so the builder is found for that activity
     * alone, not for the walkthrough activity.
     */
    @Binds
    @IntoMap
    @ClassKey(MeterReconnectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeterReconnectionActivitySubcomponent.Builder builder);

    /**
     * Bindings from these four modules are confined to this subcomponent.
     */
    @Subcomponent(
            modules = { MeterReconnectionModule.class, StructureUseCases.class, EquipmentsUseCases.class, MeterReconnectionUseCases.class, }
    )
    public interface MeterReconnectionActivitySubcomponent extends AndroidInjector<MeterReconnectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeterReconnectionActivity> { }
    }
}
