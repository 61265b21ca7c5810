/*
 * Builds the power-limit-control view model for the schedules fragment. It wires in the get, post,
 * delete and retry rule use cases plus the filtered-modules lookup. These use cases must be bound
 * in the fragment's subcomponent, where the rules and equipments use-case modules are installed
 * beside this one.
 */
package pt.edp.solar.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel

@Module
class SchedulesFragmentProviderModule {

    @Provides
    fun provideViewModel(fragment: SchedulesFragment,
                         useCaseGetPowerControlRule: UseCaseGetPowerControlRule,
                         useCasePostPowerControlRule: UseCasePostPowerControlRule,
                         useCaseDeletePowerControlRule: UseCaseDeletePowerControlRule,
                         useCasePutRetryRule: UseCasePutRetryRule,
                         useCaseGetFilteredModules: UseCaseGetFilteredModules): PowerLimitControlViewModel {
        // The same view model instance comes back for as long as the fragment's ViewModel store
        // lives, so every field here is overwritten on each injection.
        return ViewModelProviders.of(fragment).get(PowerLimitControlViewModel::class.java).apply {
            lifeCycleOwner = fragment
            // The fragment is assigned as navigator directly, with no separate binding.
            // SchedulesFragment must therefore match the navigator field's type at compile time.
            this.navigator = fragment
            this.useCaseGetPowerControlRule = useCaseGetPowerControlRule
            this.useCasePostPowerControlRule = useCasePostPowerControlRule
            this.useCaseDeletePowerControlRule = useCaseDeletePowerControlRule
            this.useCaseGetFilteredModules = useCaseGetFilteredModules
            this.useCasePutRetryRule = useCasePutRetryRule

        }
    }

}
