package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] for an activity scoped view model.
 *
 * @property extrasProducer if not null and it returns extras, those are used; otherwise the
 * default extras of the activity hosting [fragment] are used.
 */
public class RealtimeFragmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The default applies only when extrasProducer is null, because its result type is non-null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
