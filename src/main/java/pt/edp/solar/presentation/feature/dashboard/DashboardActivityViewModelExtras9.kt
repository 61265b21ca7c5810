/*
 * Supplies CreationExtras when invoked as a no-argument function. The given producer's result is
 * used whenever a producer exists, and the activity's default extras are used only when it is
 * null.
 */
package pt.edp.solar.presentation.feature.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class DashboardActivityViewModelExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
