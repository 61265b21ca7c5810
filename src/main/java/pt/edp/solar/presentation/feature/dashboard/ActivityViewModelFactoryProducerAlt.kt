/*
 * Function object that hands back the activity's default ViewModelProvider factory, looked up each
 * time it is invoked.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducerAlt(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
