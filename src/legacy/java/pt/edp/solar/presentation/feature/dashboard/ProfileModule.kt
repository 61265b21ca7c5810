/*
 * Hands Dagger the profile view model held by the dashboard activity, after attaching the activity
 * as lifecycle owner. It also attaches five use cases covering house users, user info, house
 * access, consumption disaggregation and the house list.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel

@Module
class ProfileModule {

    @Provides
    fun provideViewModel(activity: DashboardActivity,
                         useCaseGetHouseUsers: UseCaseGetHouseUsers,
                         useCaseGetUserInfo: UseCaseGetUserInfo,
                         useCaseGetHouseAccess: UseCaseGetHouseAccess,
                         useCaseGetConsumptionDisaggregation: UseCaseGetConsumptionDisaggregation,
                         useCaseGetHouses: UseCaseGetHouses
    ): MyProfileViewModel {
        // The view model is keyed by class in the dashboard activity's store, so it coexists with
        // the other view models these modules fetch from that activity. Repeated provides reuse
        // and rewire it.
        return ViewModelProviders.of(activity).get(MyProfileViewModel::class.java).apply {
            lifeCycleOwner = activity
            this.useCaseGetHouseUsers = useCaseGetHouseUsers
            this.useCaseGetUserInfo = useCaseGetUserInfo
            this.useCaseGetHouseAccess = useCaseGetHouseAccess
            this.useCaseGetConsumptionDisaggregation = useCaseGetConsumptionDisaggregation
            this.useCaseGetHouses = useCaseGetHouses
        }
    }
}
