/*
 * Acts as a function that supplies ViewModel creation extras: the given producer's result when the
 * producer exists and returns non-null, otherwise the activity's defaults.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
