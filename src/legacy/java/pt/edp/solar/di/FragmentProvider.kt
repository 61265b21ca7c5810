/*
 * Declares a single Dagger Android injector, for the navigation-config fragment. Its generated
 * subcomponent installs the view model module plus the two use-case modules that supply that
 * provider's parameters.
 */
package pt.edp.solar.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import pt.edp.solar.di.usecases.EquipmentsUseCases
import pt.edp.solar.di.usecases.InterfaceDataUseCases
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment

@Module
interface FragmentProvider {
    @ContributesAndroidInjector(modules = [FragmentProviderModule::class,
        InterfaceDataUseCases::class,
        EquipmentsUseCases::class])
    fun provideConfigurations(): NavigationConfigModuleFragment
}
