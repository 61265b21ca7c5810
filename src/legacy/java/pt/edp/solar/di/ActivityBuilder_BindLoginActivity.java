/*
 * Sets up injection for LoginActivity. The subcomponent builder is placed in the class-keyed
 * factory map, and the subcomponent supplies the activity's dependencies from the miscellaneous
 * and user management use-case modules.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.presentation.activity.LoginActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
    private ActivityBuilder_BindLoginActivity() { }

    /**
     * The builder is registered as a factory, so the injector can build a fresh subcomponent for
     * each activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    /**
     * Splash uses the same module pair.
     */
    @Subcomponent(
            modules = { MiscellaneousUseCaseModule.class, UserManagementUseCases.class, }
    )
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> { }
    }
}
