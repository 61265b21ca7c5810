/*
 * Makes SplashActivity injectable. The builder for its subcomponent is stored in the class-keyed
 * factory map, and the subcomponent supplies the activity's dependencies from the miscellaneous
 * and user management use cases.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.presentation.activity.SplashActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
    private ActivityBuilder_BindSplashActivity() { }

    /**
     * The builder is added under SplashActivity.class; a duplicate key anywhere in the graph fails
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * This is the same module pair as LoginActivity, but the two subcomponents are separate and
     * share no local instances.
     */
    @Subcomponent(
            modules = { MiscellaneousUseCaseModule.class, UserManagementUseCases.class, }
    )
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> { }
    }
}
