package pt.com.calrozo.solar.contract

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.analytics.RedyTipDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.TipChangeStatusRequestDTO

/**
 * Interface created to define dataSource contract.
 */
interface TipsDataSource {

    //<editor-fold desc="Red By Tip">
    fun getTips(houseId: String): Observable<RedyTipDTO>

    /**
     * Takes a typed TipChangeStatusRequestDTO rather than the raw JsonObject most writes in these
     * contracts use.
     */
    fun putTipChangeStatus(
        houseId: String,
        request: TipChangeStatusRequestDTO,
    ): Observable<Boolean>
    //</editor-fold>
}
