/*
 * Returns the activity's default view model factory on every call, usable wherever a function
 * returning ViewModelProvider.Factory is expected.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class DashboardActivityViewModelFactory7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
