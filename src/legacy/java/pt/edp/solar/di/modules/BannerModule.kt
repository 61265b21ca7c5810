/*
 * Supplies the banner screen's view model, fetched from the activity's ViewModelStore and set up
 * from the activity, plus a browser service built around that same activity.
 */
package pt.edp.solar.di.modules

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import pt.edp.solar.core.BrowserService
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.activity.BannerActivity
import pt.edp.solar.presentation.feature.banner.BannerViewModel

@Module
class BannerModule {
    /**
     * A repeat provision for the same activity returns the stored view model, but the apply block
     * still runs and rewrites its owner, params and use case.
     */
    @Provides
    fun provideViewModel(activity: BannerActivity, useCaseSendActions: UseCaseSendActions): BannerViewModel =
            ViewModelProviders.of(activity).get(BannerViewModel::class.java).apply {
                this.lifeCycleOwner = activity
                this.setParams(activity.feature, activity.serviceProvider)
                this.useCaseSendActions = useCaseSendActions
            }

    @Provides
    fun provideCustomTabService(activity: BannerActivity): BrowserService =
            BrowserService(activity)
}
