/*
 * Registers MeterReconnectionWalkthroughActivity with dagger.android. The module puts the
 * subcomponent's builder into the injector map keyed by the activity class. When that subcomponent
 * is built, it resolves the activity's dependencies from the walkthrough module and
 * StructureUseCases, plus what the parent component exposes.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMeterReconnectionWalkthroughActivity {
    private ActivityBuilder_BindMeterReconnectionWalkthroughActivity() { }

    /**
     * Without this map entry, injecting the activity would find no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MeterReconnectionWalkthroughActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeterReconnectionWalkthroughActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = { MeterReconnectionWalkthroughModule.class, StructureUseCases.class, }
    )
    public interface MeterReconnectionWalkthroughActivitySubcomponent extends AndroidInjector<MeterReconnectionWalkthroughActivity> {
        // The map holds this builder; the activity instance is seeded into it before the
        // subcomponent is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeterReconnectionWalkthroughActivity> { }
    }
}
