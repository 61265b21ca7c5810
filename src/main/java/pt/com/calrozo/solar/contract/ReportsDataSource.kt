package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO

/**
 * Interface created to define dataSource contract.
 */
interface ReportsDataSource {

    //<editor-fold desc="General Report">
    fun reports(): Observable<ReportListDTO>
    //</editor-fold>

    fun signInAWS(objects: JsonObject): Observable<JsonObject>
}
