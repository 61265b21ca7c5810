/*
 * Registers PowerLimitActivity for injection, although the class name says power limit control.
 * The builder for its subcomponent goes into the class-keyed factory map. The subcomponent then
 * resolves the activity's needs from the rules, power-limit-control and equipment modules, backed
 * by the parent component.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlModule;

@dagger.Module(subcomponents = ActivityBuilder_BindPowerLimitControlActivity.PowerLimitActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPowerLimitControlActivity {
    private ActivityBuilder_BindPowerLimitControlActivity() { }

    /**
     * The key is PowerLimitActivity.class, which is the class the injector must match.
     */
    @Binds
    @IntoMap
    @ClassKey(PowerLimitActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PowerLimitActivitySubcomponent.Builder builder);

    /**
     * Module order in this list does not affect resolution, but a type bound twice across the list
     * fails the build.
     */
    @Subcomponent(
            modules = { RulesUseCases.class, PowerLimitControlModule.class, EquipmentsUseCases.class, }
    )
    public interface PowerLimitActivitySubcomponent extends AndroidInjector<PowerLimitActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PowerLimitActivity> { }
    }
}
