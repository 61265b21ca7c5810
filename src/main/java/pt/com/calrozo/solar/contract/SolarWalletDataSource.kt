/*
 * Declares one read of a house's wallet data, selected by resolution and year passed as Strings,
 * as an RxJava Observable.
 */
package pt.com.calrozo.solar.contract

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.SolarWalletDto

/**
 * Interface created to define dataSource contract.
 */
interface SolarWalletDataSource {

    fun getWalletData(
        houseId: String,
        resolution: String,
        year: String,
    ): Observable<SolarWalletDto>
}
