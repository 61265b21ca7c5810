/*
 * Callback that receives a module, passed as a string, from a bottom sheet.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

interface ModuleConfigBottomSheetListener {
    fun updateModule(module: String)
}
