/*
 * Gives UIAPIRegistrationWorker the same map-based injection used for the activities. A
 * subcomponent builder keyed by the worker class is added to the multibound factory map, and the
 * subcomponent provides the worker's dependencies from UserManagementUseCases.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker;
import pt.edp.solar.di.usecases.UserManagementUseCases;

@dagger.Module(subcomponents = AndroidWorkerInjectionModule_BindRegistrationWorker.UIAPIRegistrationWorkerSubcomponent.class)
public abstract class AndroidWorkerInjectionModule_BindRegistrationWorker {
    private AndroidWorkerInjectionModule_BindRegistrationWorker() { }

    /**
     * The key is the worker class, so code that injects a worker must look it up in the map that
     * receives this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(UIAPIRegistrationWorker.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UIAPIRegistrationWorkerSubcomponent.Builder builder);

    /**
     * The worker can reach only UserManagementUseCases and the parent component's bindings.
     */
    @Subcomponent(
            modules = { UserManagementUseCases.class, }
    )
    public interface UIAPIRegistrationWorkerSubcomponent extends AndroidInjector<UIAPIRegistrationWorker> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UIAPIRegistrationWorker> { }
    }
}
