package pt.com.calrozo.solar.contract

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleCategoriesList
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesList

/**
 * Interface created to define dataSource contract.
 */
interface InterfaceDataSource {

    //<editor-fold desc="module categories">
    fun getCategories(): Observable<ModuleCategoriesList>
    //</editor-fold>

    //<editor-fold desc="Module States">
    fun getModuleStateVariables(): Observable<ModuleStateVariablesList>
    //</editor-fold>
}
