/*
 * Registers EditProfileActivity for dagger.android injection. A subcomponent builder is stored in
 * the class-keyed injector map, and when that builder runs it provides the activity's dependencies
 * from UserManagementUseCases and the parent graph.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEditProfileActivity {
    private ActivityBuilder_BindEditProfileActivity() { }

    /**
     * The map key must be unique across the graph, so this class can back only this one builder
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = { UserManagementUseCases.class, }
    )
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        // The map stores this builder; AndroidInjector.Builder seeds the activity instance before
        // build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> { }
    }
}
