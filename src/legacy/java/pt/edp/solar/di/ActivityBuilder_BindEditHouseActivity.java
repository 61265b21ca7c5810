/*
 * Lets EditHouseActivity be injected through dagger.android. The module declares a subcomponent
 * for the activity and adds that subcomponent's builder to a map keyed by the activity class. The
 * injector finds the builder by the activity's class, builds the subcomponent, and fills the
 * activity's injected members from the five listed modules plus the parent graph.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.AlertsUsesCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindEditHouseActivity.EditHouseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEditHouseActivity {
    /**
     * The private constructor stops subclassing; the class only carries annotations and one
     * abstract binding.
     */
    private ActivityBuilder_BindEditHouseActivity() { }

    @Binds
    @IntoMap
    @ClassKey(EditHouseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditHouseActivitySubcomponent.Builder builder);

    /**
     * Bindings from these modules are visible only inside this subcomponent.
     */
    @Subcomponent(
            modules = { UserManagementUseCases.class, AlertsUsesCases.class, StructureUseCases.class, HouseManagementUseCases.class, MiscellaneousUseCaseModule.class, }
    )
    public interface EditHouseActivitySubcomponent extends AndroidInjector<EditHouseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditHouseActivity> { }
    }
}
