/*
 * Declares reading a house's app layout and banners, and sending actions or banner updates as Gson
 * JsonObject bodies. Every call is returned as an RxJava Observable, and writes emit a Boolean.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.structure.AppLayout
import pt.com.calrozo.solar.remote.model.dto.aws.structure.Banner

/**
 * Interface created to define dataSource contract.
 */
interface StructureDataSource {

    fun getStructure(houseId: String): Observable<AppLayout>

    fun postActions(
        houseId: String,
        updateInputModel: JsonObject,
    ): Observable<Boolean>

    fun getBanners(houseId: String): Observable<List<Banner>>

    fun updateBanners(
        houseId: String,
        updateInputModel: JsonObject,
    ): Observable<Boolean>
}
