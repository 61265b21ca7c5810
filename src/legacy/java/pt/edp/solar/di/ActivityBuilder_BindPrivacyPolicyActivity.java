/*
 * Lets PrivacyPolicyActivity be injected. Its subcomponent builder is added to the injector map
 * under the activity class. The subcomponent uses only PrivacyPolicyModule, and the parent
 * component supplies everything else.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.PrivacyPolicyModule;
import pt.edp.solar.presentation.activity.PrivacyPolicyActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrivacyPolicyActivity {
    private ActivityBuilder_BindPrivacyPolicyActivity() { }

    /**
     * Registering the builder is what connects the activity's class to this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyPolicyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyActivitySubcomponent.Builder builder);

    /**
     * The only local module; every other injected type must come from the parent.
     */
    @Subcomponent(
            modules = { PrivacyPolicyModule.class, }
    )
    public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> { }
    }
}
