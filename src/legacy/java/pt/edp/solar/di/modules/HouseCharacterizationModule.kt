/*
 * Provides the house characterization view model from the activity's ViewModelStore. It gives the
 * view model get and save use cases, the action-sending use case and two values copied from the
 * activity.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel

@Module
class HouseCharacterizationModule {
    @Provides
    fun provideViewModel(
        activity: HouseCharacterizationActivity,
        useCaseGetHouseCharacterization: UseCaseGetHouseCharacterization,
        useCaseSaveHouseCharacterization: UseCaseSaveHouseCharacterization,
        useCaseSendActions: UseCaseSendActions
    ): HouseCharacterizationViewModel =
        ViewModelProviders
            .of(activity)
            .get(HouseCharacterizationViewModel::class.java)
            .apply {
                this.lifeCycleOwner = activity
                this.useCaseGetHouseCharacterization = useCaseGetHouseCharacterization
                this.useCaseSaveHouseCharacterization = useCaseSaveHouseCharacterization
                this.useCaseSendActions = useCaseSendActions
                // houseId and the start flag are read from the activity when the provider runs, so
                // both must be ready before injection.
                this.houseId = activity.houseId
                // The view model's startDestination takes the activity's hasStartScreen value
                // unchanged.
                this.startDestination = activity.hasStartScreen
            }
}
