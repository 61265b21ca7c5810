/*
 * Makes HouseCharacterizationActivity injectable. The module adds the activity's subcomponent
 * builder to the map of injector factories under the activity class. That subcomponent draws on
 * the characterization module and the house management and structure use cases, with the parent
 * component supplying the rest.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.modules.HouseCharacterizationModule;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindHouseCharacterizationActivity.HouseCharacterizationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHouseCharacterizationActivity {
    private ActivityBuilder_BindHouseCharacterizationActivity() { }

    /**
     * The entry is keyed by HouseCharacterizationActivity.class, so lookup matches the exact
     * runtime class of the activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(HouseCharacterizationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HouseCharacterizationActivitySubcomponent.Builder builder);

    /**
     * These three modules belong to this subcomponent only; other activities do not see their
     * bindings.
     */
    @Subcomponent(
            modules = { HouseCharacterizationModule.class, HouseManagementUseCases.class, StructureUseCases.class, }
    )
    public interface HouseCharacterizationActivitySubcomponent extends AndroidInjector<HouseCharacterizationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseCharacterizationActivity> { }
    }
}
