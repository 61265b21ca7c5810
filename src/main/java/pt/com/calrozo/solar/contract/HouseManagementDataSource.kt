/*
 * Declares reading and replacing a house's characterization, and reading and patching its
 * authorizations, each as an RxJava Observable.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.HouseCharacterizationDTO

/**
 * Interface created to define dataSource contract.
 */
interface HouseManagementDataSource {

    //<editor-fold desc="House Characterization">

    fun getHouseCharacterization(houseId: String): Observable<HouseCharacterizationDTO>

    /**
     * Emits a Boolean rather than a HouseCharacterizationDTO. A caller wanting the stored result
     * must call getHouseCharacterization again.
     */
    fun putHouseCharacterization(
        houseId: String,
        characterizationDto: JsonObject,
    ): Observable<Boolean>

    //</editor-fold>

    //<editor-fold desc="Authorizations">

    fun getAuthorizations(houseId: String): Observable<AuthorizationsDto>

    /**
     * Like the put above, takes a free-form JsonObject and emits only a Boolean.
     */
    fun patchAuthorization(
        houseId: String,
        authorization: JsonObject,
    ): Observable<Boolean>

    //</editor-fold>
}
