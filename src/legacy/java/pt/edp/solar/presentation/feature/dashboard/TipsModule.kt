/*
 * Provides the tips view model from the dashboard activity's store, attaching use cases for
 * fetching tips, reading the house tariff and requesting an optimization, then the lifecycle
 * owner.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel

@Module
class TipsModule{

    @Provides
    fun provideViewModel(activity: DashboardActivity,
                         getRedyTipsUseCase: UseCaseGetRedyTips,
                         houseTariffUseCase: UseCaseGetHouseTariff,
                         requestOptimizationUseCase: UseCaseRequestRedyOptimization): RedyTipsViewModel {
        // Reusing the stored instance means these three use cases and the owner are overwritten on
        // every provide.
        return ViewModelProviders.of(activity).get(RedyTipsViewModel::class.java).apply {
            this.getRedyTipsUseCase = getRedyTipsUseCase
            this.houseTariffUseCase = houseTariffUseCase
            this.requestRedyOptimizationUseCase = requestOptimizationUseCase
            this.lifeCycleOwner = activity
        }
    }
}
