/*
 * Declares a battery read plus a read and a patch of smart charging for one house, each returned
 * as an RxJava Observable, with the patch body as a free-form Gson JsonObject.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.BatteryDTO
import pt.com.calrozo.solar.remote.model.dto.DynamicEmsDTO

/**
 * Interface created to define dataSource contract.
 */
interface BatteryDataSource {

    fun getBatteryData(houseId: String): Observable<BatteryDTO>

    fun getSmartCharging(houseId: String): Observable<DynamicEmsDTO>

    fun patchSmartCharging(houseId: String, body: JsonObject): Observable<Boolean>
}
