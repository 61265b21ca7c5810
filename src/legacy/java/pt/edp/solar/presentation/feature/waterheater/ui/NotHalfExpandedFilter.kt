/*
 * Predicate that accepts every sheet value except HalfExpanded. For example, Expanded and Hidden
 * return true, and HalfExpanded returns false.
 */
package pt.edp.solar.presentation.feature.waterheater.ui

import androidx.compose.material.ModalBottomSheetValue

private object NotHalfExpandedFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean =
        value != ModalBottomSheetValue.HalfExpanded
}
