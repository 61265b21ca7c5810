/*
 * Declares the Dagger Android injectors for the dashboard fragments. For each method,
 * @ContributesAndroidInjector makes Dagger generate a subcomponent that installs the listed
 * modules and binds the fragment being injected. Those modules can therefore take that fragment as
 * a parameter. Nothing here runs until the fragment asks for injection.
 */
package pt.edp.solar.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import pt.edp.solar.di.modules.SolarWalletFragmentProviderModule
import pt.edp.solar.di.usecases.EquipmentsUseCases
import pt.edp.solar.di.usecases.RulesUseCases
import pt.edp.solar.presentation.feature.dashboard.fragments.PeakGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.PredictionGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment

@Module
interface DashboardFragmentProvider {

    @ContributesAndroidInjector(modules = [ReportsFragmentProviderModule::class])
    fun provideReportsConfigurations(): ReportsFragment


    @ContributesAndroidInjector(modules = [ProductionConsumptionFragmentProviderModule::class])
    fun providePCConfigurations(): ProductionConsumptionChartFragment

    /**
     * Both modules are installed in one subcomponent, so their bindings share a graph and may not
     * bind the same type twice.
     */
    @ContributesAndroidInjector(modules = [ProductionConsumptionFragmentProviderModule::class, PredictionFragmentProviderModule::class])
    fun providePredictionConfigurations(): PredictionGraphFragment


    @ContributesAndroidInjector(modules = [PeakFragmentProviderModule::class])
    fun providePeakConfigurations(): PeakGraphFragment

    @ContributesAndroidInjector(modules = [SolarWalletFragmentProviderModule::class])
    fun provideSolarPlusConfigurations(): SolarWalletFragment

    /**
     * The two use-case modules sit beside the view model module so the use cases its provider asks
     * for can be resolved inside this subcomponent.
     */
    @ContributesAndroidInjector(modules = [RulesUseCases::class, SchedulesFragmentProviderModule::class, EquipmentsUseCases::class])
    fun provideSchedulesConfigurations(): SchedulesFragment



}
