/*
 * Behaves like DashboardActivityDefaultFactory: each invoke returns the given activity's default
 * ViewModelProvider.Factory, read at call time.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DashboardActivityDefaultFactory2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
