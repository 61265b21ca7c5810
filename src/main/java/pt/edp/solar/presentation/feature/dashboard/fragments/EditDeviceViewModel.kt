/*
 * Backs the device edit screen. It holds one module parsed from a string, exposes its group and
 * attribute flags, and maps category and subcategory positions to names for the screen's pickers.
 * After onCreate fills categories from the local list, initModule parses the module and starts a
 * load that keeps only the categories the service also returns, then tells the navigator to show
 * the module. changeModule checks the chosen positions and sends the new name and attributes; on
 * success it copies them onto the held module before finishing.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleInfoDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories
import pt.edp.solar.extensions.createModule
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solar.presentation.base.categories.Categories
import pt.edp.solar.presentation.base.categories.Category
import pt.edp.solar.presentation.base.categories.SubCategory

class EditDeviceViewModel @Inject constructor(
    private val useCaseGetCategories: UseCaseGetCategories,
    private val useCaseUpdateModuleInfo: UseCaseUpdateModuleInfo,
    houseManager: HouseManager
) : BaseViewModel<EditDeviceNavigator>(houseManager) {

    /**
     * Set only by initModule; every accessor below throws if called before that.
     */
    private lateinit var mModule: ModuleDTO
    /**
     * Empty until onCreate. Positions in this list are the indices used by every index-based
     * method and by changeModule.
     */
    private var categories: MutableList<Category> = java.util.ArrayList()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        categories = Categories.LIST.toMutableList()

    }

    /**
     * Call after onCreate: getCategories filters the current list, so if that list is still empty
     * it stays empty.
     */
    fun initModule(model: String) {
        mModule = model.createModule()
        getCategories()
    }

    /**
     * True for producer modules, whose category and subcategory are neither sent nor stored by
     * changeModule.
     */
    fun hideCategoriesAndSubCategories(): Boolean {
        return mModule.isProducer()
    }

    fun isProduction(): Boolean {
        return mModule.hasGroups(SolarDatasourceConstants.Companion.Group.PRODUCTION_METER.value)
    }

    fun hasSwitch(): Boolean {
        return mModule.hasGroups(SolarDatasourceConstants.Companion.Group.SWITCH.value)
    }

    fun hasPowerMeter(): Boolean {
        return mModule.hasGroups(SolarDatasourceConstants.Companion.Group.METERING.value)
    }

    fun getCategory(): String? {
        return mModule.userAttributes?.getAttribute(SolarDatasourceConstants.Companion.UserAttributes.CATEGORY.value)
    }

    fun getSubCategory(): String? {
        return mModule.userAttributes?.getAttribute(SolarDatasourceConstants.Companion.UserAttributes.SUBCATEGORY.value)
    }

    /**
     * Serialises the held module with the application's Gson, including any edits applied by a
     * successful changeModule.
     */
    fun getModel(): String {
        return EdpSolarApplication.instance.gson.toJson(mModule)
    }

    fun getModule(): ModuleDTO {
        return mModule
    }

    /**
     * Matches on the stringValue key, not the displayed text. Returns -1 when the name is absent,
     * for example a category removed by getCategories.
     */
    fun getCategoryIndexByName(cat: String): Int {
        for (i in categories.indices) {
            if (categories[i].stringValue == cat) {
                return i
            }
        }
        return -1
    }

    /**
     * catIndex must be a valid position; passing the -1 from getCategoryIndexByName throws.
     */
    fun getSubCategoryIndexByName(catIndex: Int, subCat: String): Int {
        val subCategories = categories[catIndex].subCategories
        for (i in subCategories.indices) {
            if (subCategories[i].stringValue == subCat) {
                return i
            }
        }
        return -1
    }

    fun getCategoryByIndex(context: Context, index: Int): String {
        return context.getString(categories[index].stringId)
    }

    fun getSubCategoryByIndex(context: Context, indexCat: Int, indexSubCat: Int): String {
        return context.getString(categories[indexCat].subCategories[indexSubCat].stringId)
    }

    /**
     * Display names come in the same order as categories, so a picker position can be passed
     * straight back as an index.
     */
    fun getCategoriesListString(context: Context): MutableList<String> {
        return categories.map { category: Category ->
            context.getString(
                category.stringId
            )
        }.toMutableList()
    }

    fun getSubCategoriesListString(context: Context, indexCat: Int): MutableList<String> {
        val subCategories = categories[indexCat].subCategories
        return subCategories
            .map { subCategory: SubCategory -> context.getString(subCategory.stringId) }
            .toMutableList()
    }

    /**
     * Checks run in order: an empty name reports invalidModuleName, then an out-of-range category
     * or subcategory position reports errorOnUpdateModuleInfo. Both positions are checked even for
     * producers, whose values are then not sent.
     */
    fun changeModule(name: String, categoryIndex: Int, subcategoryIndex: Int, locked: Boolean) {
        if (name.isEmpty()) {
            getNavigator().invalidModuleName()
            return
        }

        if (categoryIndex < 0 || categoryIndex >= categories.size) {
            getNavigator().errorOnUpdateModuleInfo()
            return
        }

        val currentCategory = categories[categoryIndex].stringValue
        val subCategories = categories[categoryIndex].subCategories

        if (subcategoryIndex < 0 || subcategoryIndex >= subCategories.size) {
            getNavigator().errorOnUpdateModuleInfo()
            return
        }

        val currentSubCategory = subCategories[subcategoryIndex].stringValue

        // The name is always sent. Category and subcategory are sent only for non-producers, and
        // locked only for modules in the switch group, as "true" or "false".
        val moduleInfoDTO = ModuleInfoDTO()
        moduleInfoDTO.addUseAttribute("name", name)

        if (!hideCategoriesAndSubCategories()) {
            moduleInfoDTO.addUseAttribute("category", currentCategory)
            moduleInfoDTO.addUseAttribute("subcategory", currentSubCategory)
        }

        if (hasSwitch()) {
            moduleInfoDTO.addUseAttribute("locked", locked.toString())
        }

        moduleInfoDTO.houseId = houseManager.getDefaultHouseId()
        // A module without an id is sent with an empty id.
        moduleInfoDTO.moduleId = getModule().moduleId ?: ""

        getNavigator().showProgress(true)
        launch {
            val state = useCaseUpdateModuleInfo.execute(moduleInfoDTO)
            getNavigator().showProgress(false)

            // On success the same values are written to the held module, so getModel reflects the
            // edit; on failure the module is left unchanged.
            if (state) {
                getModule().name = name
                getModule().updateInitials()
                if (!hideCategoriesAndSubCategories()) {
                    getModule().addUserAttributes("category", currentCategory)
                    getModule().addUserAttributes("subcategory", currentSubCategory)
                }
                if (hasSwitch()) {
                    getModule().addUserAttributes("locked", locked.toString())
                }
                getNavigator().finishWithSave()
            } else {
                getNavigator().errorOnUpdateModuleInfo()
            }
        }
    }


    private fun getCategories() {
        getNavigator().showProgress(true)
        launch {
            val response = useCaseGetCategories.execute()
            getNavigator().showProgress(false)
            // Keep only the local categories that are also returned by the service
            val tempCategories = categories.map { it.stringValue }
            // The result follows the service's order, not the local one: local [A, B, C] with
            // response [C, A, X] gives [C, A]. A name the service returns twice is added twice.
            val result: MutableList<Category> = java.util.ArrayList()
            response.forEach { categoryDTO ->
                val index = tempCategories.indexOf(categoryDTO.name)
                if (index != -1) {
                    result.add(categories[index])
                }
            }
            // Replaces the list, so indices taken before this point may now refer to other
            // categories.
            categories = result
            // The navigator is told to show the module only after the filtered list is in place.
            getNavigator().initModuleData(mModule)
            getNavigator().canEditCategoriesAndSubCategories()
        }
    }
}
