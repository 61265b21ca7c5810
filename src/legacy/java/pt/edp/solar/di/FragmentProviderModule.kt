/*
 * Supplies the navigation-config fragment's view model and navigator inside that fragment's
 * injector subcomponent. The navigator binding feeds straight into the view model provider.
 */
package pt.edp.solar.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceNavigator
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment

@Module
class FragmentProviderModule {
    @Provides
    fun provideNavigator(fragment: NavigationConfigModuleFragment) = fragment as EditDeviceNavigator


    @Provides
    fun providesViewModel(fragment: NavigationConfigModuleFragment,
                          useCaseGetCategories: UseCaseGetCategories,
                          useCaseUpdateModuleInfo: UseCaseUpdateModuleInfo,
                          navigator: EditDeviceNavigator
    ): EditDeviceViewModel {
        // ViewModelProviders returns the instance already stored for this fragment if there is
        // one. Each injection therefore re-sets these fields on that same object, including after
        // a configuration change.
        return ViewModelProviders.of(fragment).get(EditDeviceViewModel::class.java).apply {
            lifeCycleOwner = fragment
            this.useCaseGetCategories = useCaseGetCategories
            this.useCaseUpdateModuleInfo = useCaseUpdateModuleInfo
            this.navigator = navigator
        }
    }



}
