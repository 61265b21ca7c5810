/*
 * Screen-side callbacks for module editing: an invalid name, an update error, finishing after a
 * save, progress display, loading a ModuleDTO, and enabling category editing.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.presentation.base.BaseNavigator

interface EditDeviceNavigator : BaseNavigator {

    fun invalidModuleName()
    fun errorOnUpdateModuleInfo()
    fun finishWithSave()
    fun showProgress(flag: Boolean)
    fun initModuleData(module: ModuleDTO)
    fun canEditCategoriesAndSubCategories()

}
